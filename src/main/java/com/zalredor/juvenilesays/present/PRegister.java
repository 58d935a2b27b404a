/*
 * Presenter for the registration screen: it requests a validation code and submits a new user.
 * Each method shows a loading dialog on the given activity, builds the request from the
 * GlobalDataBean singleton, serializes it with Gson and sends it through Api's service. Responses
 * pass through XApi's transformer and scheduler and are bound to the view's lifecycle before the
 * anonymous ApiSubscriber routes the outcome back to RegisterActivity. The dialog is closed in
 * both the result and the failure callback.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.RegisterActivity;
import com.zalredor.juvenilesays.model.RegisterUserResult;
import com.zalredor.juvenilesays.model.ValidatecodeResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.utils.LoadingUtil;

public class PRegister extends XPresent<RegisterActivity> {

    /**
     * 获取验证码
     *
     * @param activity
     * @param mobile
     * @param type
     */
    public void getCode(Activity activity, String mobile, String type) {
        // Shown before the request is built so the dialog covers the whole round trip; onNext and
        // onFail below each close it.
        LoadingUtil.show(activity);
        BaseSubmitModel<GlobalDataBean> data = new BaseSubmitModel<>(GlobalDataBean.getInstance().mobile(mobile).type(type));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        XLog.e("getCode", json);
        // The transformers apply in the order written, and the lifecycle binding ties delivery of
        // both callbacks to RegisterActivity's lifecycle.
        Api.getGankService().getCode(json)
                .compose(XApi.<ValidatecodeResult>getApiTransformer())
                .compose(XApi.<ValidatecodeResult>getScheduler())
                .compose(getV().<ValidatecodeResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<ValidatecodeResult>() {
                    @Override
                    public void onNext(ValidatecodeResult result) {
                        LoadingUtil.close();
                        // A non-success result only closes the dialog and the view gets no
                        // callback. Appending "" turns the code into text, so a null reference
                        // would reach the view as "null".
                        if (result.isSuccess()) {
                            getV().setValidateData(result.getValidatecode() + "");
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        LoadingUtil.close();
                        getV().showGetCodeFail(e.getMessage());
                    }
                });

    }

    /**
     * 注册用户
     *
     * @param activity
     * @param mobile
     * @param password
     * @param validateCode
     */
    public void registerUser(Activity activity, String mobile, String password, String validateCode) {
        LoadingUtil.show(activity);
        // Unlike getCode, this request also chains deviceinfo() and devicetype() onto the
        // singleton before the user's fields.
        BaseSubmitModel<GlobalDataBean> data = new BaseSubmitModel<>(GlobalDataBean.getInstance().
                deviceinfo().devicetype().mobile(mobile).password(password).validatecode(validateCode));
        Gson gson = new Gson();
        String json = gson.toJson(data);
        // Logs a fixed message rather than the JSON body, which holds the password.
        XLog.e("PRegister", "registerUser request sent");
        Api.getGankService().registerUser(json)
                .compose(XApi.<RegisterUserResult>getApiTransformer())
                .compose(XApi.<RegisterUserResult>getScheduler())
                .compose(getV().<RegisterUserResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<RegisterUserResult>() {
                    @Override
                    public void onNext(RegisterUserResult result) {
                        LoadingUtil.close();
                        // Success passes only the rows payload. A non-success response goes to
                        // registerError with the server's status and message, kept apart from
                        // transport failures in onFail, which receive the whole NetError.
                        if (result.isSuccess()) {
                            RegisterUserResult.RowsBean rows = result.getRows();
                            getV().registerSuccess(rows);
                        } else {
                            getV().registerError(result.getStatus(), result.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        LoadingUtil.close();
                        getV().showRegisterFail(e);
                    }
                });

    }

}
