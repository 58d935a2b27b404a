/*
 * Loads the data for the group detail activity: the match details for a given match id, a
 * lookGroup call whose reply is only written to the log, and the first page of leaders and of
 * judges. Each request method turns its submit model into JSON with a new Gson and sends it
 * through Api.getGankService(). The reply then passes through the API transformer, the scheduler
 * and the activity's lifecycle binding. The three methods that fetch lists hand a successful,
 * non-empty result to one activity setter each. Every failure is only written to the log.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.GroupDetailActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.JudgesResult;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;

import java.util.List;

public class XGroupDetail extends XPresent<GroupDetailActivity> {

    /**
     * Sends the same tournamentDdetails request as VoicePresent, but with the matchId passed in,
     * and calls setData only for a successful, non-empty rows object.
     */
    public void getGroupData(Activity activity,String matchId) {
        BaseSubmitModel baseSubmitModel = new BaseSubmitModel(GlobalDataBean.getInstance().matchId(matchId));
        // A new Gson is created on every call; this presenter keeps no fields of its own.
        String s = new Gson().toJson(baseSubmitModel);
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
                                getV().setData(rows);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("getGroupData", error.getMessage());
                    }
                });
    }

    public void getBannerData() {

    }

    /**
     * Sends matchId to the lookGroup endpoint. The BaseModel reply is only written to the log, and
     * the activity is never called, whether the request succeeds or fails.
     */
    public void getGrounCount(String matchId) {
        GlobalSignSubmitData signSubmitData =
                new GlobalSignSubmitData(GlobalDataBean.getInstance().matchId(matchId));

        String json = new Gson().toJson(signSubmitData);
        XLog.e("getMessageBoardList", json);
        Api.getGankService().lookGroup(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel modelResult) {
                        XLog.e("getGrounCount",modelResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("getGrounCount",error.getMessage());
                    }
                });

    }

    /**
     * Requests page 1 with up to 20 leaders and passes a non-empty list to setLeader. The request
     * body is identical to the one getJudges sends, so only the endpoint tells the two apart.
     */
    public void getLeaders() {

        BaseSubmitModel baseSubmitModel = new BaseSubmitModel(GlobalDataBean.getInstance().page("1").rows("20").params(""));
        String s = new Gson().toJson(baseSubmitModel);
        Api.getGankService().getLeaders(s)
                .compose(XApi.<JudgesResult>getApiTransformer())
                .compose(XApi.<JudgesResult>getScheduler())
                .compose(getV().<JudgesResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<JudgesResult>() {
                    @Override
                    public void onNext(JudgesResult result) {
                        // An unsuccessful or empty reply is dropped without a log entry. Only
                        // onFail writes to the log.
                        if (result.isSuccess()) {
                            List<JudgesResult.RowsBean> rows = result.getRows();
                            if (!Kits.Empty.check(rows)) {
                                getV().setLeader(rows);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("getGroupData", error.getMessage());
                    }
                });
    }

    /**
     * Judges counterpart of getLeaders. It sends the same page-1, 20-row request and passes a
     * successful, non-empty list to setJudge.
     */
    public void getJudges() {

        BaseSubmitModel baseSubmitModel = new BaseSubmitModel(GlobalDataBean.getInstance().page("1").rows("20").params(""));
        String s = new Gson().toJson(baseSubmitModel);
        Api.getGankService().getJudges(s)
                .compose(XApi.<JudgesResult>getApiTransformer())
                .compose(XApi.<JudgesResult>getScheduler())
                .compose(getV().<JudgesResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<JudgesResult>() {
                    @Override
                    public void onNext(JudgesResult result) {
                        if (result.isSuccess()) {
                            List<JudgesResult.RowsBean> rows = result.getRows();
                            if (!Kits.Empty.check(rows)) {
                                getV().setJudge(rows);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("getGroupData", error.getMessage());
                    }
                });

    }
}
