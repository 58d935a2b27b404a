/*
 * Loads one page of notifications for NotificationsFragment. It sends the page number and a fixed
 * page size as strings, and on success it works out the total page count from the server's total.
 * Transport errors go to getNotificationFail. A response with a failure status is only logged.
 */
package com.zalredor.juvenilesays.present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.fragment.NotificationsFragment;
import com.zalredor.juvenilesays.model.NotificationResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;

public class NotificationsPresent extends XPresent<NotificationsFragment> {
    /**
     * Page size sent as rows in every request, and also the divisor used for the page count.
     */
    private int rows = 10;
    public void getNotificationsList(final int page) {
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .page(""+page)
                .rows(""+rows)
                );
        Gson gson = new Gson();
        String paramJsonString = gson.toJson(data);
        XLog.e("getNotificationsList",paramJsonString);
        Api.getGankService()
                .getNotificationData(paramJsonString)
                .compose(XApi.<NotificationResult>getApiTransformer())
                .compose(XApi.<NotificationResult>getScheduler())
                .compose(getV().<NotificationResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<NotificationResult>() {

                    @Override
                    public void onNext(NotificationResult data) {
                        if (data.isSuccess()){
                            // Ceiling division of total by rows. A total of 25 gives (25 + 9) / 10
                            // = 3 pages, a total of 20 gives 29 / 10 = 2, and a total of 0 gives
                            // 0.
                            int p = (data.getTotal() + rows-1) / rows;
                            getV().getNotificationSucess(data, page, p);
                        }else {
                            XLog.e("getNotificationsList","");
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().getNotificationFail(e);
                        XLog.e("getNotificationsList",e.getMessage());
                    }
                });
    }
}
