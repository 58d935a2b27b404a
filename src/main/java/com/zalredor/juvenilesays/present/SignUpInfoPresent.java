/*
 * Loads group, match-detail and area data and checks sign-up eligibility for the attached
 * SignUpInfoActivity. Each public method builds a request body, turns it into JSON with a Gson
 * created lazily and shared across calls, posts it through the project's service, and passes the
 * parsed result to a setter on the view. Each chain runs through XApi's transformer and scheduler
 * and is bound to the view's lifecycle. Depending on the method, a failure closes the loading
 * dialog silently, is only logged, or reaches the view as a NetError.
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
import com.zalredor.juvenilesays.activity.SignUpInfoActivity;
import com.zalredor.juvenilesays.model.GroupModelResult;
import com.zalredor.juvenilesays.model.PopDataResultModelKT;
import com.zalredor.juvenilesays.model.StringModelResult;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.LoadingUtil;

public class SignUpInfoPresent extends XPresent<SignUpInfoActivity> {

    /**
     * Whichever request runs first creates this, and all four requests reuse it.
     */
    private Gson gson;

    public SignUpInfoPresent() {

    }

    /**
     * Requests the group list with an empty base model. The loading dialog closes on both success
     * and failure. The view is updated only when the call succeeds with a non-empty row list, so
     * an empty or failed result leaves the view unchanged.
     */
    public void getGrouping(Activity activity) {
        LoadingUtil.show(activity);
        BaseSubmitModel model = new BaseSubmitModel();

        if (gson == null) {
            gson = new Gson();
        }

        String json = gson.toJson(model);
        // The order matters: the API transformer runs first, then the scheduler so callbacks run
        // on the Android main thread, then the lifecycle binding so no callback reaches a
        // destroyed view.
        Api.getGankService()
                .getGrouping(json)
                .compose(XApi.<GroupModelResult>getApiTransformer())
                .compose(XApi.<GroupModelResult>getScheduler())
                .compose(getV().<GroupModelResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<GroupModelResult>() {
                    @Override
                    protected void onFail(NetError e) {
                        LoadingUtil.close();
                    }

                    @Override
                    public void onNext(GroupModelResult result) {
                        LoadingUtil.close();
                        if (result.isSuccess() && !Kits.Empty.check(result.getRows())) {
                            getV().setGroupData(result.getRows());
                        }
                    }
                });
    }


    /**
     * 获取赛事详情
     *
     * @param matchId
     */
    public void tournamentDdetails(String matchId) {

        // 填充数据
        BaseSubmitModel model = new BaseSubmitModel(GlobalDataBean.getInstance()
                .matchId(matchId));

        if (gson == null) {
            gson = new Gson();
        }
        String json = gson.toJson(model);
        XLog.e("tournamentDdetails", json);

        // No loading dialog is shown for this request, so a failure is only logged and the view is
        // never told.
        Api.getGankService()
                .tournamentDdetails(json)
                .compose(XApi.<TournamentDdetailsResult>getApiTransformer())
                .compose(XApi.<TournamentDdetailsResult>getScheduler())
                .compose(getV().<TournamentDdetailsResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<TournamentDdetailsResult>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.e("tournamentDdetails", e.getMessage());
                    }

                    @Override
                    public void onNext(TournamentDdetailsResult dataModelResult) {
                        // Rows is a single bean rather than a list. It reaches the view only when
                        // the call succeeds and the bean is non-null.
                        if (dataModelResult.isSuccess()) {
                            TournamentDdetailsResult.RowsBean rows = dataModelResult.getRows();
                            if (!Kits.Empty.check(rows)) {
                                getV().setTournamentDdetails(rows);
                            }
                        }
                    }
                });

    }


    /**
     * 校验是否可以报名
     */
    public void checkSignIn(Activity activity) {
        LoadingUtil.show(activity);
        // Built with no arguments, unlike the match-detail request, so no match id is set on the
        // body here.
        GlobalSignSubmitData submitData = new GlobalSignSubmitData();
        if (gson == null) {
            gson = new Gson();
        }
        String json = gson.toJson(submitData);
        Api.getGankService()
                .checkSignabl(json)
                .compose(XApi.<StringModelResult>getApiTransformer())
                .compose(XApi.<StringModelResult>getScheduler())
                .compose(getV().<StringModelResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<StringModelResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().setCheckError(error);
                    }

                    @Override
                    public void onNext(StringModelResult dataModelResult) {
                        LoadingUtil.close();
                        if (dataModelResult.isSuccess()) {
                            getV().setCheck(dataModelResult.getMatchstatus());
                        } else {
                            // A response that arrives but reports failure is wrapped in a NetError
                            // holding the server's status. The view then handles it through the
                            // same setCheckError path as a transport failure.
                            NetError error = new NetError(dataModelResult.getStatus(), "201");
                            getV().setCheckError(error);
                        }
                    }
                });

    }


    /**
     * Same flow as getGrouping but for area data. The loading dialog closes on both paths, and the
     * view is updated only on success with non-empty rows.
     */
    public void getArea(Activity activity) {
        LoadingUtil.show(activity);
        BaseSubmitModel baseSubmitModel = new BaseSubmitModel();
        if (gson == null) {
            gson = new Gson();
        }
        String json = gson.toJson(baseSubmitModel);
        Api.getGankService()
                .getArea(json)
                .compose(XApi.<PopDataResultModelKT>getApiTransformer())
                .compose(XApi.<PopDataResultModelKT>getScheduler())
                .compose(getV().<PopDataResultModelKT>bindToLifecycle())
                .subscribe(new ApiSubscriber<PopDataResultModelKT>() {
                    @Override
                    protected void onFail(NetError e) {
                        LoadingUtil.close();
                    }

                    @Override
                    public void onNext(PopDataResultModelKT dataModelResult) {
                        LoadingUtil.close();
                        if (dataModelResult.isSuccess() && !Kits.Empty.check(dataModelResult.getRows())) {
                            getV().setAreaPopData(dataModelResult.getRows());
                        }
                    }
                });


    }


}
