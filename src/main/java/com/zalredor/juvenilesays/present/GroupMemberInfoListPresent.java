/*
 * Fetches the schedule member list from the server and hands its rows to the activity. The request
 * body is a GlobalDataBean with type "1", wrapped in GlobalSignSubmitData and serialized by a Gson
 * instance created on first use. Failures of either kind are only logged.
 */
package com.zalredor.juvenilesays.present;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.GroupMemberInfoListActivity;
import com.zalredor.juvenilesays.model.GroupMemberKt;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;

public class GroupMemberInfoListPresent extends XPresent<GroupMemberInfoListActivity>{

    /**
     * Created lazily in getScheduleMember and reused on later calls.
     */
    private Gson gson;

    public void getScheduleMember(){
        GlobalDataBean globalDataBean = GlobalDataBean.getInstance().type("1");

        GlobalSignSubmitData globalSignSubmitData = new GlobalSignSubmitData(globalDataBean);
        if (gson == null)
            gson = new Gson();
        String json =gson.toJson(globalSignSubmitData);

        Api.getGankService().getScheduleMember(json)
                .compose(XApi.<GroupMemberKt>getApiTransformer())
                .compose(XApi.<GroupMemberKt>getScheduler())
                .compose(getV().<GroupMemberKt>bindToLifecycle())
                .subscribe(new ApiSubscriber<GroupMemberKt>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Network errors are logged with their message and type; the view is not
                        // told.
                        XLog.e(error.getMessage()+"_____"+error.getType());
                    }

                    @Override
                    public void onNext(GroupMemberKt data) {
                        if (data.isSuccess()){
                            // Only a successful reply reaches the view; otherwise the status is
                            // logged and the view keeps its current data.
                            getV().setData(data.getRows());
                        }else {
                            XLog.e(data.getStatus());
                        }
                    }
                });
    }

}
