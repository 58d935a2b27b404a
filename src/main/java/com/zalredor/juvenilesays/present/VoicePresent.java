/*
 * Sends the voice fragment's server requests and returns their results to it: the match details,
 * one page of competition works at a time, actions on a single work (like, favourite, unfavourite,
 * share), following and unfollowing a user, and the group, schedule and area lists. Each method
 * wraps its request values in a submit model and turns it into JSON with the one shared Gson. It
 * sends that JSON through Api.getGankService() and passes the reply through the API transformer,
 * the scheduler and the fragment's lifecycle binding, in that order, before subscribing. Results
 * reach the fragment only through getV() calls. The like, favourite and share handlers first
 * change the CompettionWorks bean they were given, then ask the fragment to redraw that row.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;
import android.content.Context;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.fragment.VoiceFragment;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.model.CompettionWorksResult;
import com.zalredor.juvenilesays.model.GroupModelResult;
import com.zalredor.juvenilesays.model.PopDataResultModelKT;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;

import java.util.List;

/**
 * XPresent is typed to VoiceFragment, so getV() returns the fragment and each callback can call
 * its setters directly.
 */
public class VoicePresent extends XPresent<VoiceFragment> {

    /**
     * Page size for the works list. It is sent with each works request and is also the divisor
     * that turns the server's total into a page count. The two stay in step only because this one
     * field feeds both.
     */
    private int rows = 10;
    /**
     * Created by whichever request method runs first and reused by every later call. The null
     * check before each use is what performs that first creation.
     */
    private Gson gson;

    /**
     * Requests the match details and calls setTournamentDdetails only when the reply is successful
     * and Kits.Empty.check finds the rows object not empty. An unsuccessful reply, an empty reply
     * or a network failure never reaches the fragment. A failure is only written to the log.
     */
    public void tournamentDdetails() {
        BaseSubmitModel submitModel = new BaseSubmitModel(GlobalDataBean.getInstance().matchId(""));
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(submitModel);
        XLog.e("tournamentDdetails", s);
        // This compose chain appears in every request method. The lifecycle binding comes last and
        // is built from getV(), so the fragment must be attached when the request is made.
        Api.getGankService().tournamentDdetails(s)
                .compose(XApi.<TournamentDdetailsResult>getApiTransformer())
                .compose(XApi.<TournamentDdetailsResult>getScheduler())
                .compose(getV().<TournamentDdetailsResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<TournamentDdetailsResult>() {
                    @Override
                    public void onNext(TournamentDdetailsResult result) {
                        if (result.isSuccess()) {
                            TournamentDdetailsResult.RowsBean rows = result.getRows();
                            if (!Kits.Empty.check(rows)) {
                                getV().setTournamentDdetails(rows);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("tournamentDdetails", error.getMessage());
                    }
                });
    }

    /**
     * Loads one page of works, filtered and sorted by the region, schedule, group and sort values
     * given. page is final so that the anonymous callback can pass the same page number back to
     * the fragment with the list.
     */
    public void viewOfCompetitionWorks(final int page, String sortdate, String regionId, String scheduleId, String matchgroup, String sortrank) {
        // The filter and sort arguments go to the builder exactly as given; nothing here checks
        // them for null or empty values. Page and row count are sent as text.
        BaseSubmitModel submitModel = new BaseSubmitModel(
                GlobalDataBean
                        .getInstance()
                        .page("" + page)
                        .rows("" + rows)
                        .userId()
                        .matchgroup(matchgroup)
                        .sortdate(sortdate)
                        .sortrank(sortrank)
                        .regionId(regionId)
                        .scheduleId(scheduleId)
        );
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(submitModel);
        XLog.e("viewOfCompetitionWorks", s);
        Api.getGankService().viewOfCompetitionWorks(s)
                .compose(XApi.<CompettionWorksResult>getApiTransformer())
                .compose(XApi.<CompettionWorksResult>getScheduler())
                .compose(getV().<CompettionWorksResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompettionWorksResult>() {
                    @Override
                    public void onNext(CompettionWorksResult compettionWorksResult) {
                        if (compettionWorksResult.isSuccess()) {
                            List<CompettionWorks> rows = compettionWorksResult.getRows();
                            if (!Kits.Empty.check(rows)) {
                                // VoicePresent.this.rows is written out in full because the local
                                // list named rows hides the field. Example: total 25 with a page
                                // size of 10 gives (25 + 9) / 10 = 3 pages, and a total of 20
                                // gives 29 / 10 = 2 pages.
                                int total = compettionWorksResult.getTotal();
                                // round up to the number of pages
                                int totalPage = (total + VoicePresent.this.rows - 1) / VoicePresent.this.rows;
                                getV().setEntriesData(rows, page, totalPage);
                            } else {
                                // A successful reply with no rows still takes the error path. It
                                // carries the reply's status and "0" as the second NetError
                                // argument.
                                getV().setWorksError(new NetError(compettionWorksResult.getStatus(), "0"));
                            }
                        } else {
                            // An unsuccessful reply uses the same status but "201" as the second
                            // argument. That argument is the only difference between this case and
                            // the empty-list case.
                            getV().setWorksError(new NetError(compettionWorksResult.getStatus(), "201"));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Network and transformer failures use the same setter, so setWorksError
                        // receives all three kinds of failed page load.
                        getV().setWorksError(error);
                    }
                });
    }

    /**
     * Likes one work. On success it adds one to the bean's like count and marks the bean as liked,
     * then asks the fragment to redraw the row at position, so the page is not reloaded. bean and
     * position must refer to the same row, or the changed data and the redrawn row will not match.
     */
    public void setLike(Context context, String worksId, CompettionWorks bean, int position) {
        // Every path that follows closes this dialog, in onNext, onFail and onComplete, so it is
        // dismissed whether the call succeeds, is rejected, fails or is ended by the lifecycle.
        LoadingUtil.show(context);
        GlobalSignSubmitData submitModel = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(submitModel);
        XLog.e("", s);
        Api.getGankService().myProductLike(s)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onComplete() {
                        // On success this runs after onNext has already called close, so the
                        // dialog is closed twice.
                        LoadingUtil.close();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        if (baseModel.isSuccess()) {
                            // A missing like count falls back to "0", so the first like shows "1".
                            // A count of "12" becomes "13".
                            String likenum = CommonUtil.getString(bean.getLikenum(), "0");
                            try {
                                int data = Integer.parseInt(likenum);
                                data++;
                                likenum = data + "";
                            } catch (Exception e) {
                            }
                            // If the count is not a number, parsing throws before likenum is
                            // reassigned, so the original text is stored back while the liked flag
                            // is still set.
                            bean.setLikenum(likenum);
                            // The liked flag is set locally to "1"; it is not read back from the
                            // server.
                            bean.setIslike("1");
                            getV().itemDataChanged(position);

                        } else {
                            // A rejected request leaves the bean untouched and only shows the
                            // work_error toast.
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
     * Same flow as setLike, applied to the favourite count and flag. The loading dialog is again
     * closed from onNext, onFail and onComplete.
     */
    public void setCollect(Context context, String worksId, CompettionWorks bean, int position) {
        LoadingUtil.show(context);
        GlobalSignSubmitData submitModel = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(submitModel);
        XLog.e("", s);
        Api.getGankService().myProductCollect(s)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onComplete() {
                        LoadingUtil.close();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        if (baseModel.isSuccess()) {
                            // A favourite count of "4" becomes "5", and a missing count becomes
                            // "1".
                            String collectnum = CommonUtil.getString(bean.getCollectnum(), "0");
                            try {
                                int data = Integer.parseInt(collectnum);
                                data++;
                                collectnum = data + "";
                            } catch (Exception e) {
                            }
                            bean.setCollectnum(collectnum);
                            // The favourite flag becomes "1". setUnCollect sets it back to "0".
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
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }

    /**
     * Reverse of setCollect: a different endpoint, and on success it lowers the favourite count by
     * one and clears the flag.
     */
    public void setUnCollect(Context context, String worksId, CompettionWorks bean, int position) {
        LoadingUtil.show(context);
        GlobalSignSubmitData submitModel = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(submitModel);
        XLog.e("", s);
        Api.getGankService().deleteCollectData(s)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onComplete() {
                        LoadingUtil.close();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        if (baseModel.isSuccess()) {
                            String collectnum = CommonUtil.getString(bean.getCollectnum(), "0");
                            try {
                                int data = Integer.parseInt(collectnum);
                                // Kept at zero or above: "3" becomes "2" and "0" stays "0". A
                                // missing count is read as "0", so it also stays at "0".
                                data = data > 0 ? data - 1 : 0;
                                collectnum = data + "";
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
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }

    /**
     * Records one share of a work. It shows no loading dialog and does not show a toast on
     * failure. On success it raises the share count but sets no flag on the bean.
     */
    public void shareWorks(String worksId, CompettionWorks bean, int position) {
        GlobalSignSubmitData submitModel = new GlobalSignSubmitData(GlobalDataBean.getInstance().worksId(worksId));
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(submitModel);
        XLog.e("", s);
        Api.getGankService().shareWorks(s)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        if (baseModel.isSuccess()) {
                            XLog.e("shareWorks", "isSuccess");
                            // As with likes and favourites, a missing count is treated as "0".
                            // The value is parsed, and on a parse failure that value is
                            // stored back.
                            String sharenum = CommonUtil.getString(bean.getSharenum(), "0");
                            try {
                                int data = Integer.parseInt(sharenum);
                                data++;
                                sharenum = data + "";
                            } catch (Exception e) {
                            }
                            bean.setSharenum(sharenum);
                            // The row is redrawn in the same way as after a like or favourite,
                            // using the same position argument.
                            getV().itemDataChanged(position);
                        } else {
                            // An unsuccessful reply writes the server's message to the log and
                            // leaves the bean as it was.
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
     * Follows the user aUserId. On success the fragment is told through attentionUser(aUserId,
     * true). A rejected request and a network failure both show the work_error toast.
     */
    public void attentionUser(Context context, String aUserId) {
        LoadingUtil.show(context);
        // The follow requests send only the target user, wrapped in GlobalSignSubmitData rather
        // than BaseSubmitModel.
        GlobalSignSubmitData submitModel = new GlobalSignSubmitData(GlobalDataBean.getInstance().targetUser(aUserId));
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(submitModel);
        XLog.e("attentionUser", s);
        Api.getGankService().attentionUserData(s)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onComplete() {
                        LoadingUtil.close();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        if (baseModel.isSuccess()) {
                            // aUserId is read inside the anonymous callback, so the fragment is
                            // told about the same user that was sent.
                            getV().attentionUser(aUserId, true);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        XLog.e("attentionUser", error.getMessage());
                    }
                });
    }

    /**
     * Mirror of attentionUser. It calls the cancel endpoint and reports false to the fragment on
     * success, with the same dialog and toast handling.
     */
    public void cancelAttentionData(Context context, String aUserId) {
        LoadingUtil.show(context);
        GlobalSignSubmitData submitModel = new GlobalSignSubmitData(GlobalDataBean.getInstance().targetUser(aUserId));
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(submitModel);
        XLog.e("attentionUser", s);
        Api.getGankService().cancelAttentionData(s)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onComplete() {
                        LoadingUtil.close();
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        if (baseModel.isSuccess()) {
                            getV().attentionUser(aUserId, false);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        XLog.e("attentionUser", error.getMessage());
                    }
                });
    }


    /**
     * Fetches the group list using a BaseSubmitModel built with no arguments. The dialog is closed
     * in onNext and in onFail; this method has no onComplete override.
     */
    public void getGrouping(Activity activity) {
        LoadingUtil.show(activity);
        BaseSubmitModel baseSubmitModel = new BaseSubmitModel();
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(baseSubmitModel);
        Api.getGankService().getGrouping(s)
                .compose(XApi.<GroupModelResult>getApiTransformer())
                .compose(XApi.<GroupModelResult>getScheduler())
                .compose(getV().<GroupModelResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<GroupModelResult>() {
                    @Override
                    public void onNext(GroupModelResult bean) {
                        LoadingUtil.close();
                        // The list reaches the fragment only if the reply is successful and not
                        // empty. Otherwise the dialog closes and nothing else happens, with no
                        // toast.
                        if (bean.isSuccess() && !Kits.Empty.check(bean.getRows())) {
                            getV().setGroupPopData(bean.getRows());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                    }
                });

    }

    /**
     * Same pattern as getGrouping for the schedule list, read as PopDataResultModelKT and passed
     * to setSchedulePopData.
     */
    public void getSchedule(Activity activity) {
        LoadingUtil.show(activity);
        BaseSubmitModel baseSubmitModel = new BaseSubmitModel();
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(baseSubmitModel);
        Api.getGankService().getSchedule(s)
                .compose(XApi.<PopDataResultModelKT>getApiTransformer())
                .compose(XApi.<PopDataResultModelKT>getScheduler())
                .compose(getV().<PopDataResultModelKT>bindToLifecycle())
                .subscribe(new ApiSubscriber<PopDataResultModelKT>() {
                    @Override
                    public void onNext(PopDataResultModelKT bean) {
                        LoadingUtil.close();
                        if (bean.isSuccess() && !Kits.Empty.check(bean.getRows())) {
                            getV().setSchedulePopData(bean.getRows());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                    }
                });

    }

    /**
     * Same pattern for the area list. It shares PopDataResultModelKT with getSchedule, so the two
     * differ only in endpoint and fragment setter.
     */
    public void getArea(Activity activity) {
        LoadingUtil.show(activity);
        BaseSubmitModel baseSubmitModel = new BaseSubmitModel();
        if (gson == null) {
            gson = new Gson();
        }
        String s = gson.toJson(baseSubmitModel);
        Api.getGankService().getArea(s)
                .compose(XApi.<PopDataResultModelKT>getApiTransformer())
                .compose(XApi.<PopDataResultModelKT>getScheduler())
                .compose(getV().<PopDataResultModelKT>bindToLifecycle())
                .subscribe(new ApiSubscriber<PopDataResultModelKT>() {
                    @Override
                    public void onNext(PopDataResultModelKT bean) {
                        LoadingUtil.close();
                        if (bean.isSuccess() && !Kits.Empty.check(bean.getRows())) {
                            getV().setAreaPopData(bean.getRows());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                    }
                });

    }


}
