/*
 * Presenter for the search results screen: it runs two paged searches, for readers and for
 * competition works, and four actions on a single CompettionWorks item: like, collect, uncollect
 * and share. Each method builds a request from the GlobalDataBean singleton, serializes it with
 * Gson and sends it through Api's service with XApi's transformer, scheduler and lifecycle
 * binding. Search results reach the view with the requested page and a page count from ceiling
 * division, while empty and failed searches both go to setWorksError. The item actions change the
 * passed bean's counters and flags in place only after a success response, then ask the view to
 * refresh that position.
 */
package com.zalredor.juvenilesays.present;

import android.content.Context;
import android.util.Log;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.SearchResultActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.model.CompettionWorksResult;
import com.zalredor.juvenilesays.model.ReaderResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;

import java.util.List;

public class PSearchResult extends XPresent<SearchResultActivity> {

    /**
     * 搜索朗读者
     */
    public void getSearchData(final int page, final int count, String keyword) {
        // page and count are sent as strings and keyword as params. count is also the divisor for
        // the page count, so a count of zero throws ArithmeticException in onNext once the total
        // is positive.
        BaseSubmitModel<GlobalDataBean> data = new BaseSubmitModel<>(GlobalDataBean.getInstance().page("" + page).rows("" + count).params(keyword));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        XLog.e("getCollectList", json);
        Api.getGankService().searchReaders(json)
                .compose(XApi.<ReaderResult>getApiTransformer())
                .compose(XApi.<ReaderResult>getScheduler())
                .compose(getV().<ReaderResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<ReaderResult>() {
                    @Override
                    public void onNext(ReaderResult result) {
                        if (result.isSuccess()) {
                            // Ceiling division: a total of 21 with count 10 gives (21 + 9) / 10 =
                            // 3 pages, and a total of 20 gives 29 / 10 = 2. A total of zero skips
                            // the division and reports the response status with the message "0",
                            // so an empty search reaches the view through the error callback.
                            if (result.getTotal() > 0) {
                                int totalNum = (result.getTotal() + count - 1) / count;
                                getV().setReaderData(result.getRows(), page, totalNum);
                            } else {
                                getV().setWorksError(new NetError(result.getStatus(), "0"));
                            }
                        } else {
                            // A non-success response is reported with the response status and the
                            // fixed message "201", which differs from the "0" used for an empty
                            // result.
                            getV().setWorksError(new NetError(result.getStatus(), "201"));
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Transport failures are logged and forwarded unchanged to the same error
                        // callback. Neither search uses a loading dialog.
                        XLog.e("getSearchData", e.getMessage());
                        getV().setWorksError(e);
                    }
                });
    }


    /**
     * 搜索参赛作品
     *
     * @param page
     * @param count
     * @param keyword
     */
    public void getSearchGroup(final int page, final int count, String keyword) {
        // Unlike the reader search, this request also chains userId() between rows and params.
        BaseSubmitModel<GlobalDataBean> data = new BaseSubmitModel<>
                (GlobalDataBean.getInstance().page("" + page).rows("" + count).userId().params(keyword));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        Log.i("5555555555555", "getSearchGroup: " + json);
        Api.getGankService().viewOfCompetitionWorks(json).compose(XApi.<CompettionWorksResult>getApiTransformer())
                .compose(XApi.<CompettionWorksResult>getScheduler())
                .compose(getV().<CompettionWorksResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompettionWorksResult>() {
                    @Override
                    public void onNext(CompettionWorksResult result) {
                        if (result.isSuccess()) {
                            List<CompettionWorks> rows = result.getRows();
                            // Emptiness is judged on the returned rows, not on getTotal as in
                            // getSearchData. A response with rows but a total of 0 is still
                            // delivered, with a page count of (0 + 9) / 10 = 0 for count 10.
                            if (!Kits.Empty.check(rows) && rows.size() > 0) {
                                int totalNum = (result.getTotal() + count - 1) / count;
                                getV().setEntriesData(rows, page, totalNum);
                            } else {
                                getV().setWorksError(new NetError(result.getStatus(), "0"));
                            }
                        } else {
                            getV().setWorksError(new NetError(result.getStatus(), "201"));
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().setWorksError(e);
                    }
                });

    }

    /**
     * 对作品点赞
     *
     * @param bean
     */
    public void setLike(Context context, String worksId, final CompettionWorks bean, final int position) {
        // worksId identifies the work on the server, and bean and position are the local list item
        // to update. The request body is a GlobalSignSubmitData instead of a BaseSubmitModel.
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        XLog.e("", json);
        Api.getGankService().myProductLike(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        LoadingUtil.close();
                        if (result.isSuccess()) {
                            // The like count is stored as a string. It is read with "0" as the
                            // fallback argument, then parsed and incremented, so "12" becomes
                            // "13". If parsing throws, the exception is ignored and the original
                            // string is written back unchanged.
                            String likenum = CommonUtil.getString(bean.getLikenum(), "0");
                            try {
                                int like = Integer.parseInt(likenum) + 1;
                                likenum = like + "";
                            } catch (Exception e) {
                            }
                            bean.setLikenum(likenum);
                            // Setting islike to "1" and refreshing only this position updates the
                            // row without reloading the list. A non-success response changes
                            // nothing locally and only shows the work_error toast.
                            bean.setIslike("1");
                            getV().itemDataChanged(position);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        LoadingUtil.close();
                        XLog.e("collectLike", e.getMessage());
                        // A network failure shows the same toast as a non-success response.
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }

    /**
     * 收藏作品
     *
     * @param context
     * @param worksId
     * @param bean
     * @param position
     */
    public void setCollect(Context context, String worksId, final CompettionWorks bean, final int position) {
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        XLog.e("", json);
        Api.getGankService().myProductCollect(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        LoadingUtil.close();
                        if (result.isSuccess()) {
                            // Same counting as in setLike, applied to collectnum: "4" becomes "5",
                            // and an unparsable value is kept as it was.
                            String collectnum = CommonUtil.getString(bean.getCollectnum(), "0");
                            try {
                                int count = Integer.parseInt(collectnum) + 1;
                                collectnum = count + "";
                            } catch (Exception e) {
                            }
                            bean.setCollectnum(collectnum);
                            // iscollect "1" marks the item as collected; setUnCollect sets it back
                            // to "0".
                            bean.setIscollect("1");
                            getV().itemDataChanged(position);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        LoadingUtil.close();
                        XLog.e("collectLike", e.getMessage());
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param context
     * @param worksId
     * @param bean
     * @param position
     */
    public void setUnCollect(Context context, String worksId, final CompettionWorks bean, final int position) {
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        XLog.e("", json);
        // Sends to the deleteCollectData endpoint. The response handling mirrors setCollect,
        // except that the count goes down.
        Api.getGankService().deleteCollectData(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        LoadingUtil.close();
                        if (result.isSuccess()) {
                            String collectnum = CommonUtil.getString(bean.getCollectnum(), "0");
                            try {
                                int count = Integer.parseInt(collectnum);
                                // The decrement is clamped at zero: "5" becomes "4", "0" stays
                                // "0", and a negative value such as "-2" becomes "0".
                                collectnum = (count > 0 ? count - 1 : 0) + "";
                            } catch (Exception e) {
                            }
                            bean.setCollectnum(collectnum);
                            bean.setIscollect("0");
                            getV().itemDataChanged(position);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        LoadingUtil.close();
                        XLog.e("collectLike", e.getMessage());
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }

    /**
     * 分享作品
     *
     * @param worksId
     * @param bean
     * @param position
     */
    public void shareWorks(String worksId, final CompettionWorks bean, final int position) {
        // Unlike the other item actions, sharing shows no loading dialog and no toast; a
        // non-success response or a failure is only logged.
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        XLog.e("", json);
        Api.getGankService().shareWorks(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel result) {
                        if (result.isSuccess()) {
                            XLog.e("shareWorks", "isSuccess");
                            // On success the share count goes up by one, so "7" becomes "8". No
                            // share flag is set on the bean.
                            String shareNum = CommonUtil.getString(bean.getSharenum(), "0");
                            try {
                                int share = Integer.parseInt(shareNum);
                                share = share + 1;
                                shareNum = share + "";
                            } catch (Exception e) {
                            }
                            bean.setSharenum(shareNum);
                            getV().itemDataChanged(position);
                        } else {
                            XLog.e("shareWorks", result.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e("shareWorks", e.getMessage());
                    }
                });
    }

}
