/*
 * Requests one page of system messages from the server and hands the view the items, the requested
 * page and the total number of pages. The page number and fixed page size are serialized to JSON
 * through GlobalDataBean and GlobalSignSubmitData before the call. Server-reported failures and
 * network errors both reach showSystemMsgListFail together with the page.
 */
package com.zalredor.juvenilesays.present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.fragment.AttentionMineFragment;
import com.zalredor.juvenilesays.model.SystemMsgListResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;

/**
 * 作用：我的_系统消息P
 */

public class AttentionMinePresent extends XPresent<AttentionMineFragment> {



    /**
     * Page size sent with every request and used again to turn the item total into a page count.
     */
    private int rows = 10;



    public void getBannerData() {

    }

    public void getSystemMsgList(final int page) {
        GlobalDataBean globalDataBean = GlobalDataBean.getInstance().page(page + "").rows(rows + "");
        GlobalSignSubmitData submitData = new GlobalSignSubmitData(globalDataBean);

        Gson gson = new Gson();
        String json = gson.toJson(submitData);
        XLog.e("getSystemMsgList", json);
        Api.getGankService().getSystemMsgData(json)
                .compose(XApi.<SystemMsgListResult>getApiTransformer())
                .compose(XApi.<SystemMsgListResult>getScheduler())
                .compose(getV().<SystemMsgListResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<SystemMsgListResult>() {
                    @Override
                    public void onNext(SystemMsgListResult result) {
                        if (result.isSuccess()) {

                            // 总页数，向上取整
                            int total = (result.getTotal() + rows -1)/rows;

                            getV().showSystemMsgListSucess(result , page , total);
                        } else {
                            // A response without success is turned into a NetError so the view
                            // handles it the same way as a network failure.
                            getV().showSystemMsgListFail(page , new NetError("未知错误", "201"));
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showSystemMsgListFail(page , error);
                        XLog.e("getAttentionMineList", error.getMessage());
                    }

                });
    }


}
