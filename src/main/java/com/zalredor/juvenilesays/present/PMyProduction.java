/*
 * Presenter for a user's works list: it pages through the works of a target user and sends like,
 * collect, uncollect and share requests for single works. Each method serialises a submit model
 * built on GlobalDataBean.getInstance() with Gson and posts it via Api.getGankService(). Each
 * request composes the API transformer, the scheduler and the view's lifecycle binding. Success
 * handlers change the given CompettionWorks in place and redraw its row through
 * itemDataChanged(position). The list request reports failures to the view, but failures of the
 * like, collect and uncollect requests only show a toast, and share failures are only logged.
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
import com.zalredor.juvenilesays.activity.MyProductionActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.model.CompettionWorksResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;

import java.util.List;

public class PMyProduction extends XPresent<MyProductionActivity> {

    /**
     * Page size sent with each list request and reused as the divisor when the server total is
     * turned into a page count.
     */
    private int rows = 10;

    /**
     * The list request is wrapped in BaseSubmitModel, while the per-work requests use
     * GlobalSignSubmitData. The chain calls the no-argument userId() and then sets targetUser to
     * the userId parameter.
     */
    public void getMyProductList(final int page, String userId) {

        BaseSubmitModel<GlobalDataBean> submitModel
                = new BaseSubmitModel(GlobalDataBean.getInstance()
                .page("" + page)
                .rows("" + rows)
                .userId()
                .targetUser(userId)
        );
        String Json = new Gson().toJson(submitModel);
        XLog.e("", Json);
        Api.getGankService().getMyProductData(Json)
                .compose(XApi.<CompettionWorksResult>getApiTransformer())
                .compose(XApi.<CompettionWorksResult>getScheduler())
                .compose(getV().<CompettionWorksResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompettionWorksResult>() {
                    @Override
                    public void onNext(CompettionWorksResult rb) {
                        // A successful non-empty page goes to setEntriesData, a successful empty
                        // page to setWorksNoData, and a non-success status to setWorksError with
                        // the status and a fixed marker string.
                        if (rb.isSuccess()) {
                            List<CompettionWorks> rows = rb.getRows();
                            if (!Kits.Empty.check(rows)) {
                            // Rounds up: 31 works give (31 + 9) / 10 = 4 pages and 30 give 3. The
                            // local rows list shadows the field, hence the qualified
                            // PMyProduction.this.rows.
                            int mTotalPages = (rb.getTotal() + PMyProduction.this.rows - 1) / PMyProduction.this.rows;
                                getV().setEntriesData(rows, page, mTotalPages);
                            } else {
                                getV().setWorksNoData(new NetError(rb.getStatus(), "0"));
                            }
                        } else {
                            getV().setWorksError(new NetError(rb.getStatus(), "201"));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    // Network failures use the same view callback as a non-success status, passing
                    // the framework's NetError instead of one built here.
                    getV().setWorksError(error);
                        XLog.e("getMyProduction", error.getMessage());
                    }
                });
    }

    /**
     * Likes one work; on success it raises the like count, sets the liked flag and redraws the row
     * at position.
     */
    public void setLike(final Context context, String worksId, final CompettionWorks bean, final int position) {
        // Closed again at the start of both onNext and onFail.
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
                            // "5" becomes "6", with "0" as the CommonUtil.getString fallback. An
                            // unparsable count is kept as it was, but the liked flag is still set.
                            String likeNum = CommonUtil.getString(bean.getLikenum(), "0");
                            try {
                                 likeNum = ((Integer.parseInt(likeNum) + 1) + "") ;
                            } catch (Exception e) {
                            }
                            bean.setLikenum(likeNum);
                            bean.setIslike("1");
                            getV().itemDataChanged(position);
                        }else{
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        // On failure only the dialog closes and a toast appears; the bean and its
                        // row stay as they were.
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }


    /**
     * Same flow as setLike against the collect endpoint, updating the collect count and the
     * collected flag.
     */
    public void setCollect(final Context context, String worksId, final CompettionWorks bean, final int position) {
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
                                // "3" becomes "4"; if parsing throws, the old text is written back
                                // while the flag still changes.
                                favoriteNum = ((Integer.parseInt(favoriteNum) + 1) + "");
                            } catch (Exception e) {
                            }
                            bean.setCollectnum(favoriteNum);
                            bean.setIscollect("1");
                            getV().itemDataChanged(position);
                        }else{
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }


    /**
     * Calls the delete-collect endpoint but keeps the item listed, lowering its collect count and
     * clearing its collected flag.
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
                                // Clamped at zero: "3" becomes "2", and "0" or a negative value
                                // becomes "0".
                                favoriteNum = ((num > 0 ? num - 1 : 0) + "");
                            } catch (Exception e) {
                            }
                            bean.setCollectnum(favoriteNum);
                            bean.setIscollect("0");
                            getV().itemDataChanged(position);

                        }else{
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }

    /**
     * Records a share with no loading dialog. Only success touches the bean; non-success and
     * failure are just logged.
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
                            // A missing count is treated as "0". If the value does not parse, the
                            // share count is written back unchanged.
                            String shareNum = CommonUtil.getString(bean.getSharenum(), "0");
                            try {
                                shareNum = ((Integer.parseInt(shareNum) + 1) + "");
                            } catch (Exception e) {
                            }
                            bean.setSharenum(shareNum);
                            getV().itemDataChanged(position);
                        }else{
                            XLog.e("shareWorks",bs.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("shareWorks",error.getMessage());
                    }
                });
    }

}
