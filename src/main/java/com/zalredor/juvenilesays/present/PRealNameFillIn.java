/*
 * Presenter for RealNameFillInactivity that sends a new real name to the server and reports the
 * outcome to the activity.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.RealNameFillInactivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.LoadingUtil;

public class PRealNameFillIn extends XPresent<RealNameFillInactivity> {

    /**
     * 修改真实姓名
     */
    public void modifyRealName(Activity context, String importName) {
        // The indicator shown here is closed on every reply before the view is told anything. A
        // successful reply calls modifyRealNameSuccess, a failed request calls showModifyFail, and
        // an unsuccessful reply only closes the indicator. importName is sent through
        // GlobalDataBean's name field.
        LoadingUtil.show(context);
        GlobalSignSubmitData submitData = new GlobalSignSubmitData(
                GlobalDataBean.getInstance().name(importName));
        String json = new Gson().toJson(submitData);
        XLog.e("PpwsLogin",json);
        Api.getGankService().setRealname(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        LoadingUtil.close();
                        if(model.isSuccess()){
                            getV().modifyRealNameSuccess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().showModifyFail();
                    }
                });
    }
}
