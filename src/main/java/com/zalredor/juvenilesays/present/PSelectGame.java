/*
 * Presenter that loads one page of the tournament list for SelectGameActivity, using a fixed page
 * size held in a field. The request is built from the GlobalDataBean singleton, serialized with
 * Gson and sent through Api's service with XApi's transformer, scheduler and lifecycle binding.
 */
package com.zalredor.juvenilesays.present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.SelectGameActivity;
import com.zalredor.juvenilesays.model.TournameListResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;

public class PSelectGame extends XPresent<SelectGameActivity> {

    /**
     * Page size sent with every request and also used as the divisor for the page count.
     */
    private int rows = 10;

    /**
     * 诗词大赛列表
     *
     * @param page
     */
    public void tournamentList(final int page) {
        BaseSubmitModel<GlobalDataBean> data = new BaseSubmitModel<>(GlobalDataBean.getInstance().page("" + page).rows("" + rows));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        XLog.e("tournamentList", json);
        Api.getGankService().tournamentList(json)
                .compose(XApi.<TournameListResult>getApiTransformer())
                .compose(XApi.<TournameListResult>getScheduler())
                .compose(getV().<TournameListResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<TournameListResult>() {
                    @Override
                    public void onNext(TournameListResult result) {
                        if (result.isSuccess()) {
                            // Ceiling division: a total of 25 with 10 rows gives (25 + 9) / 10 = 3
                            // pages, and a total of 0 gives 0. A non-success response triggers no
                            // view callback, and a network failure is only logged.
                            int totalNum = (result.getTotal() + rows - 1) / rows;
                            getV().setData(result.getRows(), page, totalNum);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        XLog.e("tournamentList", e.getMessage());

                    }
                });
    }
}
