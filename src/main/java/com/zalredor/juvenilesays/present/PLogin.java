/*
 * Presenter for the login screen covering three requests: asking for a verification code, logging
 * in with a password and logging in with that code. Each builds its fields through chained setters
 * on GlobalDataBean.getInstance(), wraps them in a BaseSubmitModel and serialises them with Gson.
 * A loading indicator is shown before the call and closed in both onNext and onFail. Both login
 * flows share MobileLoginResult and report to the same view methods, so the view handles success,
 * business errors and network failures the same way for either.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.LoginActivity;
import com.zalredor.juvenilesays.model.MobileLoginResult;
import com.zalredor.juvenilesays.model.ValidatecodeResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.utils.LoadingUtil;


public class PLogin extends XPresent<LoginActivity> {


    /**
     * Requests a code for mobile; type is forwarded unchanged to the server.
     */
    public void getCode(Activity activity, String mobile, String type){
        LoadingUtil.show(activity);

        BaseSubmitModel model=new BaseSubmitModel(GlobalDataBean.getInstance().mobile(mobile).type(type));
        String sData = new Gson().toJson(model);
        // Logs the outgoing JSON payload under the tag getCode.
        XLog.e("getCode",sData);

        Api.getGankService().getCode(sData).
                compose(XApi.<ValidatecodeResult>getApiTransformer())
                .compose(XApi.<ValidatecodeResult>getScheduler())
                .compose(getV().<ValidatecodeResult>bindToLifecycle())

                .subscribe(new ApiSubscriber<ValidatecodeResult>() {
                    @Override
                    public void onNext(ValidatecodeResult codeResult) {
                        // Closed before the success check, so the indicator also goes away when
                        // isSuccess is false.
                        LoadingUtil.close();
                        if(codeResult.isSuccess()){
                            // Concatenating with an empty string turns the returned code into
                            // text, whatever type getValidatecode returns.
                            getV().setValidateData(""+codeResult.getValidatecode());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        // Only the message text of the NetError reaches the view.
                        getV().showGetCodeFail(error.getMessage());

                    }
                });
    }


    /**
     * Password login, which adds deviceinfo and devicetype to the chain before mobile and
     * password.
     */
    public void pwsLoginSubmitData(Activity activity,String mobile, String password) {

        LoadingUtil.show(activity);

        BaseSubmitModel model=new BaseSubmitModel(GlobalDataBean.getInstance()
                .deviceinfo().devicetype().mobile(mobile).password(password));

        String sData = new Gson().toJson(model);

        Api.getGankService().mobileLogin(sData).compose(XApi.<MobileLoginResult>getApiTransformer())
                .compose(XApi.<MobileLoginResult>getScheduler())
                .compose(getV().<MobileLoginResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MobileLoginResult>() {
                    @Override
                    public void onNext(MobileLoginResult loginResult) {
                        LoadingUtil.close();
                       // A reply that arrives but is not successful goes to loginError with its
                       // status and message, kept apart from network failures, which go to
                       // showloginFail.
                       if(loginResult.isSuccess()){
                            MobileLoginResult.RowsBean rows = loginResult.getRows();
                            getV().loginSuccess(rows);

                       }else{
                           getV().loginError(loginResult.getStatus(),loginResult.getMsg());
                       }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        // The whole NetError is passed here, while getCode passes only its
                        // message.
                        getV().showloginFail(error);
                    }
                });


    }

    /**
     * Same flow as pwsLoginSubmitData except that the validation code replaces the password and
     * the request goes to codeLogin.
     */
    public void codeLoginSubmitData(Activity activity, String mobile, String validateCode) {
        LoadingUtil.show(activity);

        BaseSubmitModel model=new BaseSubmitModel(GlobalDataBean.getInstance()
                .deviceinfo().devicetype().mobile(mobile).validatecode(validateCode));

        String sData = new Gson().toJson(model);

        Api.getGankService().codeLogin(sData).compose(XApi.<MobileLoginResult>getApiTransformer())
                .compose(XApi.<MobileLoginResult>getScheduler())
                .compose(getV().<MobileLoginResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MobileLoginResult>() {
                    @Override
                    public void onNext(MobileLoginResult loginResult) {
                        LoadingUtil.close();
                        if(loginResult.isSuccess()){
                            MobileLoginResult.RowsBean rows = loginResult.getRows();
                            getV().loginSuccess(rows);
                        }else{
                            getV().loginError(loginResult.getStatus(),loginResult.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().showloginFail(error);
                    }
                });

    }
}
