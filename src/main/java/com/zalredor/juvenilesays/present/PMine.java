/*
 * Presenter for the "mine" fragment that fetches the user's profile and the number of unread
 * messages. Both requests send a GlobalSignSubmitData built with the no-argument constructor, so
 * no fields are set for the call itself. Each shows a loading indicator first and closes it from
 * onComplete, onNext and onFail, so whichever callback ends the stream also closes it.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.fragment.MineFragment;
import com.zalredor.juvenilesays.model.NoReadMsgNumResult;
import com.zalredor.juvenilesays.model.PersonInfoResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.LoadingUtil;


public class PMine extends XPresent<MineFragment> {


    public void getBannerData() {
    }

    public void getPersonInfo(Activity activity) {

        LoadingUtil.show(activity);
        // No setter chain is used, so the request carries only what the constructor itself
        // provides.
        GlobalSignSubmitData data = new GlobalSignSubmitData();


        String resultData = new Gson().toJson(data);
        XLog.e("PPersonInfo",resultData);



        Api.getGankService().getUserInfo(resultData).compose(XApi.<PersonInfoResult>getApiTransformer())
                .compose(XApi.<PersonInfoResult>getScheduler())
                .compose(getV().<PersonInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<PersonInfoResult>() {
                    // Under the RxJava contract this runs after onNext on a normal end, so a
                    // successful reply closes the indicator twice.
                    @Override
                    public void onComplete() {
                        LoadingUtil.close();
                    }

                    @Override
                    public void onNext(PersonInfoResult loginResult) {

                        LoadingUtil.close();

                        // An unsuccessful reply closes the indicator but tells the view nothing.
                        if (loginResult.isSuccess()) {


                            PersonInfoResult.RowsBean rows = loginResult.getRows();


                            // Only the rows part of the result reaches the view.
                            getV().userInfoSuccess(rows);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        // A network failure passes the NetError to the view.
                        getV().showUserInfoFail(error);
                    }
                });


    }

    public void getMessageNum(Activity activity){
        LoadingUtil.show(activity);

        GlobalSignSubmitData data = new GlobalSignSubmitData();


        String resultData = new Gson().toJson(data);
        XLog.e("getMessageNum",resultData);


        Api.getGankService().getNoReadMsgNum(resultData).compose(XApi.<NoReadMsgNumResult>getApiTransformer())
                .compose(XApi.<NoReadMsgNumResult>getScheduler())
                .compose(getV().<NoReadMsgNumResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<NoReadMsgNumResult>() {
                    @Override
                    public void onComplete() {
                        LoadingUtil.close();
                    }

                    @Override
                    public void onNext(NoReadMsgNumResult msgNumResult) {
                        LoadingUtil.close();

                        if(msgNumResult.isSuccess()){

                            // Only the count is passed; the view decides how to present it.
                            getV().setMessageNum(msgNumResult.getNum());

                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed count request only closes the indicator; no view method is
                        // called.
                        LoadingUtil.close();
                    }
                });

    }
}
