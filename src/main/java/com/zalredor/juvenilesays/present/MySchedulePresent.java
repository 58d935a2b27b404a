/*
 * Drives the schedule screen by sending JSON requests to the app's HTTP service and passing
 * results back to MyScheduleActivity through getV(). Each method builds its parameters on the
 * GlobalDataBean singleton, wraps them in GlobalSignSubmitData and serializes them with Gson. It
 * then runs the same Rx chain: service call, XApi's API transformer, XApi's scheduler, and the
 * view's lifecycle binding. Several calls show a loading dialog with LoadingUtil before the
 * request and close it in both onNext and onFail. The collect, like and share calls change the
 * CompettionWorks bean they are given in place, then ask the view to redraw that row by position.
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
import com.zalredor.juvenilesays.activity.MyScheduleActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.model.CompettionWorksResult;
import com.zalredor.juvenilesays.model.GroupMemberKt;
import com.zalredor.juvenilesays.model.MyScheduleResultModel;
import com.zalredor.juvenilesays.model.StringModelResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;

import java.util.List;

public class MySchedulePresent extends XPresent<MyScheduleActivity> {
    /**
     * Shared serializer that most methods create on first use and then reuse; getScheduleWorks
     * creates its own local Gson instead.
     */
    private Gson gson;

    /**
     * Loads the user's schedule for the given type. The type is captured as final so that the
     * success callback can return it to setScheduleData alongside the rows.
     */
    public void getMySchedule(Activity context, final String type) {
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .type(type));
        String paramJsonString;
        // Creates the Gson lazily, so whichever method runs first pays for building it.
        gson = gson == null ? new Gson() : gson;
        paramJsonString = gson.toJson(data);


        // The lifecycle binding is composed last, which ties the subscription to the activity's
        // lifecycle after the transformer and scheduler steps are in place.
        Api.getGankService()
                .getMySchedule(paramJsonString)
                .compose(XApi.<MyScheduleResultModel>getApiTransformer())
                .compose(XApi.<MyScheduleResultModel>getScheduler())
                .compose(getV().<MyScheduleResultModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyScheduleResultModel>() {
                    @Override
                    public void onNext(MyScheduleResultModel data) {
                        // A response can reach onNext and still report failure. That case becomes
                        // a NetError carrying the server message and the fixed type "201", so the
                        // view handles it through the same setGetMyScheduleError path as a
                        // transport failure.
                        if (data.isSuccess()) {
                            MyScheduleResultModel.RowsBean scheduleData = data.getRows();
                            // When Kits.Empty.check finds the rows empty, the view shows its
                            // no-data state instead of being given an empty schedule.
                            if (!Kits.Empty.check(scheduleData)){
                                getV().setScheduleData(scheduleData, type);
                            }else {
                                getV().setNoData();
                            }
                        } else {
                            getV().setGetMyScheduleError(new NetError(data.getMsg(), "201"));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().setGetMyScheduleError(error);
                    }
                });
    }

    /**
     * Fetches the members attached to the schedule of the given type. Failure statuses and network
     * errors are only written to the log, so on any error the view keeps whatever member data it
     * already shows.
     */
    public void getScheduleMember(final String type) {
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .type(type));
        String paramJsonString;
        gson = gson == null ? new Gson() : gson;
        paramJsonString = gson.toJson(data);
        Api.getGankService()
                .getScheduleMember(paramJsonString)
                .compose(XApi.<GroupMemberKt>getApiTransformer())
                .compose(XApi.<GroupMemberKt>getScheduler())
                .compose(getV().<GroupMemberKt>bindToLifecycle())
                .subscribe(new ApiSubscriber<GroupMemberKt>() {

                    @Override
                    public void onNext(GroupMemberKt data) {
                        if (data.isSuccess()){
                            getV().setMemberData(data.getRows());
                        }else {
                            XLog.e(data.getStatus());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e(e.getMessage()+"_____"+e.getType());
                    }
                });
    }

    /**
     * Asks the server whether signing up is open. It uses the no-argument GlobalSignSubmitData, so
     * no field is set on GlobalDataBean for this request. The match status goes to setCheck, and
     * every failure goes to setCheckError.
     */
    public void checkSignIn(Activity activity) {
        GlobalSignSubmitData data = new GlobalSignSubmitData();
        String paramJsonString;
        gson = gson == null ? new Gson() : gson;
        paramJsonString = gson.toJson(data);


        Api.getGankService()
                .checkSignabl(paramJsonString)
                .compose(XApi.<StringModelResult>getApiTransformer())
                .compose(XApi.<StringModelResult>getScheduler())
                .compose(getV().<StringModelResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<StringModelResult>() {
                    @Override
                    public void onNext(StringModelResult data) {
                        if (data.isSuccess()) {
                            getV().setCheck(data.getMatchstatus());
                        } else {
                            // Unlike getMySchedule, this path puts the response status, not its
                            // message, into the NetError it builds.
                            getV().setCheckError(new NetError(data.getStatus(), "201"));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().setCheckError(error);
                    }
                });
    }

    /**
     * Loads the works entered for the given schedule type. Only a successful response with a
     * non-empty row list reaches the view. A failure status or an empty list leaves the view
     * unchanged, and a transport error shows the work_error toast.
     */
    public void getScheduleWorks(String type) {
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .type(type));
        Gson gson = new Gson();
        String paramJsonString = gson.toJson(data);
        XLog.e("viewOfCompetitionWorks", paramJsonString);
        Api.getGankService()
                .getScheduleWorks(paramJsonString)
                .compose(XApi.<CompettionWorksResult>getApiTransformer())
                .compose(XApi.<CompettionWorksResult>getScheduler())
                .compose(getV().<CompettionWorksResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompettionWorksResult>() {

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("viewOfCompetitionWorks", error.getMessage());
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }

                    @Override
                    public void onNext(CompettionWorksResult data) {
                        if (data.isSuccess()) {
                            List<CompettionWorks> myEntriesData = data.getRows();
                            if (!Kits.Empty.check(myEntriesData)) {
                                getV().setMyEntriesData(myEntriesData);
                            }
                        }
                    }
                });
    }

    /**
     * Follows the user aUserId. On success the view is told attentionUser(aUserId, true) so it can
     * show the new follow state. A failure status or a transport error shows the work_error toast
     * and leaves the view unchanged.
     */
    public void attentionUser(Context context, String aUserId) {
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .targetUser(aUserId));
        String paramJsonString;
        gson = gson == null ? new Gson() : gson;
        paramJsonString = gson.toJson(data);
        XLog.e("attentionUser", paramJsonString);
        Api.getGankService()
                .attentionUserData(paramJsonString)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        // The dialog opened by LoadingUtil.show is closed first in both callbacks,
                        // so it is dismissed whether the call succeeds, fails on status or fails
                        // in transport.
                        LoadingUtil.close();
                        if (data.isSuccess()) {
                            getV().attentionUser(aUserId,true);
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
     * 取消关注
     *
     * @param context
     * @param aUserId
     */
    public void cancelAttentionData(Context context, String aUserId) {
        // Mirrors attentionUser against the cancel endpoint. It reports false to the same view
        // callback, so one view method handles both directions.
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .targetUser(aUserId));
        String paramJsonString;
        gson = gson == null ? new Gson() : gson;
        paramJsonString = gson.toJson(data);
        XLog.e("attentionUser", paramJsonString);
        Api.getGankService()
                .cancelAttentionData(paramJsonString)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        LoadingUtil.close();
                        if (data.isSuccess()) {
                            getV().attentionUser(aUserId,false);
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
     * 收藏帖子
     *
     * @param context
     * @param worksId
     */
    public void setCollect(Context context, String worksId, final CompettionWorks bean, final int position) {
        // Collects the work worksId. On success it adds one to the bean's collect count, marks the
        // bean as collected with "1" and redraws the row at position. The bean and the position
        // must refer to the same item in the view's list.
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .worksId(worksId));
        String paramJsonString;
        gson = gson == null ? new Gson() : gson;
        paramJsonString = gson.toJson(data);
        XLog.e("", paramJsonString);
        Api.getGankService()
                .myProductCollect(paramJsonString)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        LoadingUtil.close();
                        if (data.isSuccess()) {
                            // Reads the current count through CommonUtil.getString, with "0" as
                            // its second argument.
                            String COLLECT_NUM = CommonUtil.getString(bean.getCollectnum(),"0");
                            try {
                                // For example, "12" becomes "13". If the text is not a number,
                                // parseInt throws, the empty catch swallows the exception, and the
                                // original text is written back unchanged.
                                int colNum = Integer.parseInt(COLLECT_NUM)+1;
                                COLLECT_NUM = colNum+"";
                            }catch (Exception e){

                            }
                            // The bean is changed in place before itemDataChanged, so the redraw
                            // reads the new count and flag.
                            bean.setCollectnum(COLLECT_NUM);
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
     * 取消收藏
     *
     * @param context
     * @param worksId
     */
    public void setUnCollect(Context context, String worksId, final CompettionWorks bean, final int position) {
        // Reverses setCollect. It calls the delete endpoint, lowers the collect count by one and
        // sets the flag to "0".
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .worksId(worksId));
        String paramJsonString;
        gson = gson == null ? new Gson() : gson;
        paramJsonString = gson.toJson(data);
        XLog.e("", paramJsonString);
        Api.getGankService()
                .deleteCollectData(paramJsonString)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        LoadingUtil.close();
                        if (data.isSuccess()) {
                            String COLLECT_NUM = CommonUtil.getString(bean.getCollectnum(),"0");
                            try {
                                int colNum = Integer.parseInt(COLLECT_NUM);
                                // The count never goes below zero: "3" becomes "2" and "0" stays
                                // "0".
                                colNum = colNum > 0 ? colNum - 1 : 0;
                                COLLECT_NUM = colNum+"";
                            }catch (Exception e){

                            }
                            bean.setCollectnum(COLLECT_NUM);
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
     * 点赞
     *
     * @param context
     * @param worksId
     */
    public void setLike(Context context, String worksId, final CompettionWorks bean, final int position) {
        // Same flow as setCollect, but against the like endpoint, working on likenum and the
        // islike flag "1".
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .worksId(worksId));
        String paramJsonString;
        gson = gson == null ? new Gson() : gson;
        paramJsonString = gson.toJson(data);
        XLog.e("", paramJsonString);
        Api.getGankService()
                .myProductLike(paramJsonString)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        LoadingUtil.close();
                        if (data.isSuccess()) {
                            String likeNum = CommonUtil.getString(bean.getLikenum(),"0");
                            try {
                                // For example, "7" becomes "8". Non-numeric text is kept as it
                                // was, because the exception is caught.
                                int colNum = Integer.parseInt(likeNum)+1;
                                likeNum = colNum+"";
                            }catch (Exception e){

                            }
                            bean.setLikenum(likeNum);
                            bean.setIslike("1");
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
     * Records a share of the work worksId. No loading dialog is shown, and errors are only logged
     * with no toast. On success the share count rises by one and the row at position is redrawn.
     */
    public void shareWorks(String worksId, final CompettionWorks bean, final int position) {
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .worksId(worksId));
        String paramJsonString;
        gson = gson == null ? new Gson() : gson;
        paramJsonString = gson.toJson(data);
        XLog.e("", paramJsonString);
        Api.getGankService()
                .shareWorks(paramJsonString)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        if (data.isSuccess()) {
                            XLog.e("shareWorks","isSuccess");
                            String shareNum = CommonUtil.getString(bean.getSharenum(), "0");
                            try {
                                // "4" becomes "5". Unlike collect and like, no flag is set on the
                                // bean, so only the number changes.
                                int colNum = Integer.parseInt(shareNum)+1;
                                shareNum = colNum+"";
                            }catch (Exception e){

                            }
                            bean.setSharenum(shareNum);
                            getV().itemDataChanged(position);
                        }else{
                            XLog.e("shareWorks",data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("shareWorks",error.getMessage());
                    }
                });
    }
}
