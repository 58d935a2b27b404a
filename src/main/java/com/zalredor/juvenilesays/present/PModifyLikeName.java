/*
 * Presenter that sends a new nickname and reports the outcome to the nickname-edit activity. The
 * nickname is set on GlobalDataBean, wrapped in GlobalSignSubmitData and serialised with Gson. A
 * loading indicator stays up until a reply or a failure arrives.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.ModifyLikeNameActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.LoadingUtil;


public class PModifyLikeName extends XPresent<ModifyLikeNameActivity> {



    public void modifyNickName(Activity activity,String nickname) {

        LoadingUtil.show(activity);

        GlobalSignSubmitData model=new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .nickname(nickname));

        String sData = new Gson().toJson(model);
        // Logs the outgoing JSON under the tag PpwsLogin.
        XLog.e("PpwsLogin",sData);

        Api.getGankService().setLikename(sData).compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        // An unsuccessful reply closes the indicator but calls neither view
                        // method.
                        if(baseModel.isSuccess()){

                            getV().modifyLickNameSuccess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        // The view learns only that the change failed; no error detail is passed.
                        getV().showModifyFail();
                    }
                });


    }
}
