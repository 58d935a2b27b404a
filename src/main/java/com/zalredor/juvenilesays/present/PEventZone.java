/*
 * Loads one page of tournaments for EventZoneActivity. It wraps the page and a fixed page size in
 * BaseSubmitModel rather than GlobalSignSubmitData. On success it gives the rows, the requested
 * page and the total page count to setData. Both failure statuses and transport errors go to
 * setCheckError.
 */
package com.zalredor.juvenilesays.present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.EventZoneActivity;
import com.zalredor.juvenilesays.model.TournameListResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;

public class PEventZone extends XPresent<EventZoneActivity> {
    private int rows = 10;
    public void tournamentList(final int page) {
        // Page and rows are sent as strings, built by string concatenation from the ints.
        BaseSubmitModel model = new BaseSubmitModel<>(GlobalDataBean.getInstance().page("" + page).rows("" + rows));
        Gson gson = new Gson();
        String paramJsonString = gson.toJson(model);
        XLog.e("tournamentList",paramJsonString);
        Api.getGankService()
                .tournamentList(paramJsonString)
                .compose(XApi.<TournameListResult>getApiTransformer())
                .compose(XApi.<TournameListResult>getScheduler())
                .compose(getV().<TournameListResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<TournameListResult>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().setCheckError(error);
                        XLog.e("tournamentList",error.getMessage());
                    }

                    @Override
                    public void onNext(TournameListResult data) {
                        if (data.isSuccess()){
                            // Rounds up, so a total of 31 with rows 10 gives (31 + 9) / 10 = 4
                            // pages, and a total of 0 gives 0.
                            int p = (data.getTotal() + rows-1)/ rows;
                            getV().setData(data.getRows(),page,p);
                        }else {
                            // The server status is wrapped with the fixed type "201", so the view
                            // handles it through the same callback as a transport error.
                            getV().setCheckError(
                                    new NetError(data.getStatus(),"201"));
                        }
                    }
                });
    }
}
