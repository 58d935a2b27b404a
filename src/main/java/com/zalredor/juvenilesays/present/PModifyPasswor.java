/*
 * Presenter for the password-change screen with a two-step flow. getCode first requests a
 * verification code for a mobile number, then ModifyPws sends the mobile, the new password and
 * that code. getCode wraps its fields in a BaseSubmitModel, as the login presenter does, while
 * ModifyPws uses GlobalSignSubmitData. Each shows a loading indicator and closes it in both onNext
 * and onFail.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.ModifyPasswordActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.ValidatecodeResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.LoadingUtil;


public class PModifyPasswor extends XPresent<ModifyPasswordActivity> {


    /**
     * type is forwarded unchanged to the server.
     */
    public void getCode(Activity activity, String mobile, String type){
        LoadingUtil.show(activity);

        BaseSubmitModel model=new BaseSubmitModel(GlobalDataBean.getInstance().mobile(mobile).type(type));
        String sData = new Gson().toJson(model);
        XLog.e("getCode",sData);

        Api.getGankService().getCode(sData).
                compose(XApi.<ValidatecodeResult>getApiTransformer())
                .compose(XApi.<ValidatecodeResult>getScheduler())
                .compose(getV().<ValidatecodeResult>bindToLifecycle())

                .subscribe(new ApiSubscriber<ValidatecodeResult>() {
                    @Override
                    public void onNext(ValidatecodeResult codeResult) {
                        LoadingUtil.close();
                        if(codeResult.isSuccess()){
                            // On success the returned code reaches the view as text through string
                            // concatenation.
                            getV().setValidateData(""+codeResult.getValidatecode());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        // Only the message string of the NetError is passed.
                        getV().showGetCodeFail(error.getMessage());

                    }
                });
    }

    /**
     * The validation code is sent as given, with no local check that it matches the one returned
     * by getCode.
     */
    public void ModifyPws(Activity activity, String mobile, String password,String validateCode) {

        LoadingUtil.show(activity);

        GlobalSignSubmitData model=new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .mobile(mobile).password(password).validatecode(validateCode));

        String sData = new Gson().toJson(model);

        Api.getGankService().modifyPassword(sData).compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();

                        // An unsuccessful reply closes the indicator without calling the view.
                        if(baseModel.isSuccess()){

                            // The server's message is passed on, so the view can show that text
                            // rather than a fixed one.
                            getV().modifyPasswordSuccess(baseModel.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        // A network failure passes only the error message, the same shape getCode
                        // uses.
                        getV().modifyPasswordFail(error.getMessage());
                    }
                });


    }
}
