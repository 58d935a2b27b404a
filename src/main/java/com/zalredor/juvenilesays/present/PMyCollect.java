/*
 * Presenter for the user's collected-works screen: it loads the collection one page at a time and
 * sends like, collect, uncollect, share and delete requests for single works. Every method sets
 * request fields on GlobalDataBean.getInstance(), wraps them in a GlobalSignSubmitData, serialises
 * that with Gson and posts the JSON through Api.getGankService(). Each request then composes the
 * API transformer, the scheduler and the view's lifecycle binding before subscribing. Success
 * handlers edit the passed CompettionWorks in place and redraw the row at position, so the bean
 * and position must refer to the same adapter item.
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
import com.zalredor.juvenilesays.activity.MyCollectActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.model.CompettionWorksResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;

import java.util.List;

public class PMyCollect extends XPresent<MyCollectActivity> {
    /**
     * Page size sent as the rows field of each list request and reused as the divisor of the page
     * count, so both stay in step if it changes.
     */
    private int rows = 10;
    /**
     * Requests one page of collected works and hands the page number back to the view unchanged,
     * together with the rows and the total page count.
     */
    public void getCollectList(final int page) {

        GlobalSignSubmitData submitModel
                = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .page("" + page)
                .rows("" + rows)
        );
        String Json = new Gson().toJson(submitModel);
        XLog.e("getCollectList", Json);
        Api.getGankService().getMyCollectData(Json)
                .compose(XApi.<CompettionWorksResult>getApiTransformer())
                .compose(XApi.<CompettionWorksResult>getScheduler())
                .compose(getV().<CompettionWorksResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompettionWorksResult>() {
                    @Override
                    public void onNext(CompettionWorksResult rb) {
                        // A successful non-empty page goes to getCollectSucess, a successful empty
                        // page to setWorksNoData, and a non-success status to setWorksError. Both
                        // NetErrors carry the response status plus a fixed marker string.
                        if (rb.isSuccess()) {
                            // This local shadows the rows page-size field, which is why the page
                            // size below is read as PMyCollect.this.rows.
                            List<CompettionWorks> rows = rb.getRows();
                            if (!Kits.Empty.check(rows)) {
                                // Ceiling division of the total by the page size: a total of 25
                                // gives (25 + 9) / 10 = 3 pages, while 20 gives 29 / 10 = 2.
                                int mTotalPages = (rb.getTotal() + PMyCollect.this.rows - 1) / PMyCollect.this.rows;
                                getV().getCollectSucess(rows,page,mTotalPages);
                            } else {
                                getV().setWorksNoData(new NetError(rb.getStatus(), "0"));
                            }
                        } else {
                            getV().setWorksError(new NetError(rb.getStatus(), "201"));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Transport or API failures reach the view through getMycollectFail, the
                        // same callback the like, collect and delete requests below use.
                        getV().getMycollectFail(error);
                        XLog.e("getCollectList", error.getMessage());
                    }
                });
    }

    /**
     * Likes one work and, on success, bumps the bean's like count and marks it liked before
     * redrawing its row.
     */
    public void setLike(final Context context, final String worksId, final CompettionWorks bean, final int position) {
        // The loading dialog opened here is closed first thing in both onNext and onFail.
        LoadingUtil.show(context);
        GlobalSignSubmitData collectSubModel
                = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .worksId(worksId)
        );
        String Json = new Gson().toJson(collectSubModel);
        XLog.e("", Json);
        Api.getGankService().myProductLike(Json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel bs) {
                        LoadingUtil.close();
                        if (bs.isSuccess()) {
                            // "5" becomes "6", with "0" passed to CommonUtil.getString as the
                            // fallback. If the count is not an integer, the exception is swallowed
                            // and the old text is kept, but the liked flag is still set and the
                            // row redrawn.
                            String likeNum = CommonUtil.getString(bean.getLikenum(), "0");
                            try {
                                likeNum = ((Integer.parseInt(likeNum) + 1) + "");
                            } catch (Exception e) {
                            }
                            bean.setLikenum(likeNum);
                            bean.setIslike("1");
                            getV().itemDataChanged(position);
                        } else {
                            // A non-success response leaves the bean untouched and only shows the
                            // generic work error.
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        getV().getMycollectFail(error);
                    }
                });
    }


    /**
     * Follows the same flow as setLike against the collect endpoint, raising the collect count and
     * setting the collected flag instead.
     */
    public void setCollect(final Context context, final String worksId, final CompettionWorks bean, final int position) {
        LoadingUtil.show(context);
        GlobalSignSubmitData collectSubModel
                = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .worksId(worksId)
        );
        String Json = new Gson().toJson(collectSubModel);
        XLog.e("", Json);
        Api.getGankService().myProductCollect(Json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel bs) {
                        LoadingUtil.close();
                        if (bs.isSuccess()) {
                            String favoriteNum = CommonUtil.getString(bean.getCollectnum(), "0");
                            try {
                                favoriteNum = ((Integer.parseInt(favoriteNum) + 1) + "");
                            } catch (Exception e) {
                            }
                            bean.setCollectnum(favoriteNum);
                            bean.setIscollect("1");
                            getV().itemDataChanged(position);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        getV().getMycollectFail(error);
                    }
                });
    }


    /**
     * Un-collects through the delete endpoint but keeps the item in the list, only lowering its
     * count and clearing its flag. deleteCollect calls the same endpoint but removes the item
     * instead.
     */
    public void setUnCollect(final Context context, String worksId, final CompettionWorks bean, final int position) {
        LoadingUtil.show(context);
        GlobalSignSubmitData collectSubModel
                = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .worksId(worksId)
        );
        String Json = new Gson().toJson(collectSubModel);
        XLog.e("", Json);
        Api.getGankService().deleteCollectData(Json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel bs) {
                        LoadingUtil.close();
                        if (bs.isSuccess()) {
                            String favoriteNum = CommonUtil.getString(bean.getCollectnum(), "0");
                            try {
                                int num = Integer.parseInt(favoriteNum);
                                // The count never drops below zero: "3" becomes "2", while "0" or
                                // a negative value becomes "0".
                                favoriteNum = ((num > 0 ? num - 1 : 0) + "");
                            } catch (Exception e) {
                            }
                            bean.setCollectnum(favoriteNum);
                            bean.setIscollect("0");
                            getV().itemDataChanged(position);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        getV().getMycollectFail(error);
                    }
                });
    }

    /**
     * Records a share without a loading dialog. A failure is only logged, so nothing is shown to
     * the user.
     */
    public void shareWorks(final String worksId, final CompettionWorks bean, final int position) {

        GlobalSignSubmitData collectSubModel
                = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .worksId(worksId)
        );
        String Json = new Gson().toJson(collectSubModel);
        XLog.e("", Json);
        Api.getGankService().shareWorks(Json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel bs) {
                        if (bs.isSuccess()) {
                            XLog.e("shareWorks", "isSuccess");
                            // As with the like and collect counts, a missing count is treated as
                            // "0". If the value does not parse, the share count is written back
                            // unchanged.
                            String shareNum = CommonUtil.getString(bean.getSharenum(), "0");
                            try {
                                shareNum = ((Integer.parseInt(shareNum) + 1) + "");
                            } catch (Exception e) {
                            }
                            bean.setSharenum(shareNum);
                            getV().itemDataChanged(position);
                        } else {
                            // On a non-success status the server message is logged and the bean is
                            // left as it was.
                            XLog.e("shareWorks", bs.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("shareWorks", error.getMessage());
                    }
                });
    }

    /**
     * Uses the same endpoint as setUnCollect, but on success leaves the bean alone and calls
     * itemDeleteCollete so the view drops the entry itself.
     */
    public void deleteCollect(final Context context, String worksId,final  CompettionWorks works, final int position) {
        LoadingUtil.show(context);
        GlobalSignSubmitData collectSubModel
                = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .worksId(worksId)
        );
        String Json = new Gson().toJson(collectSubModel);
        XLog.e("", Json);
        Api.getGankService().deleteCollectData(Json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel bs) {
                        LoadingUtil.close();
                        if (bs.isSuccess()) {
                            getV().itemDeleteCollete();
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        getV().getMycollectFail(error);
                    }
                });
    }
}
