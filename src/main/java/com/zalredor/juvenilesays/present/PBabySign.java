/*
 * Sends the user's edited signature to the server for BabySignActivity, with a loading dialog
 * shown for the length of the request. A successful status calls modifySignSuccess, and a
 * transport error calls modifySignFail.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.BabySignActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.LoadingUtil;

public class PBabySign extends XPresent<BabySignActivity> {
    public void modifysign(Activity context,String modifySign) {
        LoadingUtil.show(context);
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .usersign(modifySign));
        Gson gson = new Gson();
        String paramJsonString = gson.toJson(data);
        XLog.e("PModifysign",paramJsonString);
        Api.getGankService()
                .setSign(paramJsonString)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel data) {
                        // Closes the dialog before the status is checked, so it is dismissed on
                        // every response.
                        LoadingUtil.close();
                        // A response with a failure status closes the dialog but calls neither
                        // view method, so the screen gets no success or failure signal for it.
                        if (data.isSuccess()){
                            getV().modifySignSuccess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().modifySignFail();
                    }
                });
    }
}
