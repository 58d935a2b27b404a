/*
 * Handles the forgot-password screen in two steps. getCode asks the server to send a validation
 * code for the phone number and type. forgotPwsComplete then sends the phone number, the new
 * password and the entered code to the reset endpoint. Both steps show a loading dialog and close
 * it in every callback before telling ForgotPasswordActivity the outcome.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.ForgotPasswordActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.ValidatecodeResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.utils.LoadingUtil;

public class PForgotPassword extends XPresent<ForgotPasswordActivity> {

    public void getCode(Activity context, String phone, String type) {
        LoadingUtil.show(context);
        // The request is built on the GlobalDataBean singleton with mobile and type set, then
        // wrapped in BaseSubmitModel.
        BaseSubmitModel model = new BaseSubmitModel<>(GlobalDataBean.getInstance().mobile(phone).type(type));
        Gson gson = new Gson();
        String paramJsonString = gson.toJson(model);
        XLog.e("getCode",paramJsonString);
        Api.getGankService()
                .getCode(paramJsonString)
                .compose(XApi.<ValidatecodeResult>getApiTransformer())
                .compose(XApi.<ValidatecodeResult>getScheduler())
                .compose(getV().<ValidatecodeResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<ValidatecodeResult>() {

                    @Override
                    protected void onFail(NetError error) {
                        // A transport error passes its message to showGetCodeFail.
                        LoadingUtil.close();
                        getV().showGetCodeFail(error.getMessage());
                    }

                    @Override
                    public void onNext(ValidatecodeResult data) {
                        LoadingUtil.close();
                        if (data.isSuccess()){
                            // The returned validation code is turned into a string by
                            // concatenation before it is passed on. A response with a failure
                            // status closes the dialog and calls no view method.
                            getV().setValidateData(data.getValidatecode()+"");
                        }
                    }
                });
    }
    /**
     * 忘记密码
     * @param context
     * @param phone
     * @param pws
     * @param code
     */
    public void forgotPwsComplete(Activity context, String phone, String pws, String code) {
        LoadingUtil.show(context);
        // The phone number, new password and validation code are all set on the same
        // GlobalDataBean chain and sent as one JSON body.
        BaseSubmitModel model = new BaseSubmitModel<>(GlobalDataBean.getInstance().mobile(phone).password(pws).validatecode(code));
        Gson gson = new Gson();
        String paramJsonString = gson.toJson(model);
        // Only a fixed label is logged here, not the serialized body, which contains the password.
        XLog.e("getCode","findPassword");
        Api.getGankService()
                .findPassword(paramJsonString)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().showFindPwsFail(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        LoadingUtil.close();
                        if (data.isSuccess()){
                            getV().setFindPwsSuccess(data.getMsg());
                        }else {
                            // A failure status passes both the status and the message, so the view
                            // can react to the status value as well as show the text.
                            getV().setFindPwsError(data.getStatus(),data.getMsg());
                        }
                    }
                });
    }
}
