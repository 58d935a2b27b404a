/*
 * Presenter for the player message screen. Each public method builds a request from the
 * GlobalDataBean returned by getInstance(), serializes it with Gson and posts it through
 * Api.getGankService(). It then sends the parsed reply to the bound PlayerMessageActivity. Every
 * request uses the same three transformers, and the last one ties the subscription to the view
 * through bindToLifecycle. The like, collect, uncollect and share calls change the passed
 * CompettionWorks in place and then ask the view to redraw only that list position. The list,
 * works-info and follow calls hand results or NetError values to dedicated view callbacks.
 */
package com.zalredor.juvenilesays.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.PlayerMessageActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.model.CompettionWorksResult;
import com.zalredor.juvenilesays.model.WorksResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;

import java.util.List;

/**
 * The only state is the page size; each method call starts its own independent subscription, so
 * calls may overlap.
 */
public class PPlayerMessage extends XPresent<PlayerMessageActivity> {
    /**
     * Page size, sent as the rows parameter and also used to turn the server's total into a page
     * count; both uses must see the same value or the computed page count will not match the pages
     * actually returned.
     */
    private int rows = 10;

    /**
     * Requests one page of the target user's works; page is passed back unchanged to
     * setEntriesData together with the computed page count and the number of rows received.
     */
    public void getMyProductList(final int page, String targetUser) {
        // The request fields are strings, so page and rows are concatenated with an empty string
        // before being set on the builder chain.
        BaseSubmitModel submitModel = new BaseSubmitModel<>(GlobalDataBean.getInstance()
                .page("" + page)
                .rows("" + rows)
                .userId()
                .targetUser(targetUser)
        );
        String json = new Gson().toJson(submitModel);
        XLog.e("", json);
        Api.getGankService().getMyProductData(json)
                .compose(XApi.<CompettionWorksResult>getApiTransformer())
                .compose(XApi.<CompettionWorksResult>getScheduler())
                .compose(getV().<CompettionWorksResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompettionWorksResult>() {
                    @Override
                    public void onNext(CompettionWorksResult entity) {

                        if (entity.isSuccess()) {
                            List<CompettionWorks> worksBeans = entity.getRows();
                            // An empty or null row list is reported through setWorksError with the
                            // reply's status and the message "0", so setEntriesData is only called
                            // with at least one row.
                            if (!Kits.Empty.check(worksBeans)) {

                                int total = entity.getTotal();
                                // Ceiling division of total by rows: for a total of 23 and rows of
                                // 10, (23 + 9) / 10 = 3 pages; for a total of 20 it gives exactly
                                // 2.
                                int pageCount = (total + rows - 1) / rows;
                                getV().setEntriesData(worksBeans, page, pageCount, worksBeans.size());
                            } else {
                                getV().setWorksError(new NetError(entity.getStatus(), "0"));
                            }

                        } else {
                            // A reply that is not successful also goes to setWorksError, told
                            // apart from the empty case only by the message "201".
                            getV().setWorksError(new NetError(entity.getStatus(), "201"));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Request or parse failures reach the view with the framework's NetError
                        // as it arrived, then are logged.
                        getV().setWorksError(error);
                        XLog.e("getMyProduction", error.getMessage());
                    }
                });
    }


    /**
     * Loads detail info for the target user's works; only a successful reply reaches the view
     * through worksInfoSuccess, and an unsuccessful one leaves the view unchanged.
     */
    public void getWorksMsg(String targetUser) {

        GlobalSignSubmitData submitData = new GlobalSignSubmitData(
                GlobalDataBean.getInstance().userId().targetUser(targetUser));
        String json = new Gson().toJson(submitData);
        Api.getGankService().getWorksData(json)
                .compose(XApi.<WorksResult>getApiTransformer())
                .compose(XApi.<WorksResult>getScheduler())
                .compose(getV().<WorksResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<WorksResult>() {
                    @Override
                    public void onNext(WorksResult entity) {
                        if (entity.isSuccess()) {
                            // This local rows shadows the page-size field of the same name.
                            WorksResult.RowsBean rows = entity.getRows();
                            getV().worksInfoSuccess(rows);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().worksInfoFail(error);
                        XLog.e(error.getMessage());
                    }
                });
    }

    /**
     * Likes one work and, on success, updates the same CompettionWorks object the view holds, so
     * only its row needs redrawing; context is used only to show the loading indicator.
     */
    public void setLike(final Context context, String worksId, final CompettionWorks bean, final int position) {
        // The indicator opened here is closed in both onNext and onFail, so any new reply path
        // must also call LoadingUtil.close.
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        String json = new Gson().toJson(data);
        XLog.e("", json);
        Api.getGankService().myProductLike(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel entity) {
                        LoadingUtil.close();
                        if (entity.isSuccess()) {

                            // Example: a likenum of "7" becomes "8"; a likenum that does not
                            // parse, such as "7k", throws inside the try, the empty catch leaves
                            // numLike as it was, and the item is still marked liked.
                            String numLike = CommonUtil.getString(bean.getLikenum(), "0");
                            try {
                                int realLikeNum = Integer.parseInt(numLike);
                                numLike = "" + (realLikeNum + 1);

                            } catch (Exception e) {

                            }
                            bean.setLikenum(numLike);
                            // Flags on CompettionWorks are strings; "1" marks the work as liked
                            // for the redraw that follows.
                            bean.setIslike("1");
                            getV().itemDataChanged(position);
                        } else {
                            // An unsuccessful reply changes nothing on the item and only shows a
                            // toast; a failed request instead goes to worksInfoFail, the same
                            // callback getWorksMsg uses.
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().worksInfoFail(error);
                    }
                });
    }

    /**
     * Same flow as setLike, posted to myProductCollect and applied to the collect count and the
     * iscollect flag.
     */
    public void setCollect(final Context context, String worksId, final CompettionWorks bean, final int position) {
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        String json = new Gson().toJson(data);
        XLog.e("", json);
        Api.getGankService().myProductCollect(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel entity) {
                        LoadingUtil.close();
                        if (entity.isSuccess()) {
                            // Example: a collectnum of "3" becomes "4"; a value that does not
                            // parse is kept as it came.
                            String numCollect = CommonUtil.getString(bean.getCollectnum(), "0");
                            try {
                                int realCollectNum = Integer.parseInt(numCollect);
                                numCollect = "" + (realCollectNum + 1);

                            } catch (Exception e) {

                            }
                            bean.setCollectnum(numCollect);
                            bean.setIscollect("1");
                            getV().itemDataChanged(position);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().worksInfoFail(error);
                    }
                });
    }

    /**
     * Removes a collect through deleteCollectData and applies the reverse of setCollect to the
     * local item.
     */
    public void setUnCollect(final Context context, String worksId, final CompettionWorks bean, final int position) {
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        String json = new Gson().toJson(data);
        XLog.e("", json);
        Api.getGankService().deleteCollectData(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel entity) {
                        LoadingUtil.close();
                        if (entity.isSuccess()) {
                            String numCollect = CommonUtil.getString(bean.getCollectnum(), "0");
                            try {
                                int realCollectNum = Integer.parseInt(numCollect);
                                // The count never goes below zero: "5" becomes "4", while "0" or a
                                // negative value such as "-2" becomes "0".
                                if (realCollectNum > 0) {
                                    realCollectNum = realCollectNum - 1;
                                } else {
                                    realCollectNum = 0;
                                }
                                numCollect = "" + realCollectNum;

                            } catch (Exception e) {

                            }
                            bean.setCollectnum(numCollect);
                            // "0" clears the collected flag that setCollect sets to "1".
                            bean.setIscollect("0");
                            getV().itemDataChanged(position);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().worksInfoFail(error);
                    }
                });
    }


    /**
     * Records a share; unlike the like and collect calls it shows no loading indicator, sets no
     * flag, and reports failures only to the log.
     */
    public void shareWorks(String worksId, final CompettionWorks bean, final int position) {

        GlobalSignSubmitData submitData = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        String json = new Gson().toJson(submitData);
        XLog.e("", json);
        Api.getGankService().shareWorks(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        if (baseModel.isSuccess()) {
                            XLog.e("shareWorks", "isSuccess");

                            // As with the like and collect counts, a missing count is treated as
                            // "0". A value that does not parse is written back as it came.
                            String numShare = CommonUtil.getString(bean.getSharenum(), "0");
                            try {
                                int realShareNum = Integer.parseInt(numShare);
                                numShare = "" + (realShareNum + 1);

                            } catch (Exception e) {

                            }
                            bean.setSharenum(numShare);
                            getV().itemDataChanged(position);
                        } else {
                            XLog.e("shareWorks", baseModel.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("shareWorks", error.getMessage());
                    }
                });
    }

    /**
     * Unfollows targetUser: success calls cancelAttentionSucess, a failed request calls
     * cancelAttentionFail, and an unsuccessful reply reaches neither callback.
     */
    public void cancelAttention(final Context context, String targetUser) {
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance().targetUser(targetUser));
        String json = new Gson().toJson(data);
        XLog.e("cancelAttention", json);
        Api.getGankService().cancelAttentionData(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        if (baseModel.isSuccess()) {
                            getV().cancelAttentionSucess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().cancelAttentionFail(error);
                        XLog.e("cancelAttention", error.getMessage());
                    }
                });
    }

    /**
     * Counterpart of cancelAttention for following a user, with the same handling of success,
     * failure and an unsuccessful reply.
     */
    public void attentionUser(Context context, String targetUser) {
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance().targetUser(targetUser));
        String json = new Gson().toJson(data);
        XLog.e("attentionUser", json);
        Api.getGankService().attentionUserData(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        if (baseModel.isSuccess()) {
                            getV().attentionUserSucess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().attentionUserFail(error);
                        XLog.e("attentionUser", error.getMessage());
                    }
                });
    }
}
