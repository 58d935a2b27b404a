/*
 * Presenter for the followed-users list that loads it page by page and cancels following a given
 * user. Both requests set fields on GlobalDataBean, wrap them in GlobalSignSubmitData, serialise
 * them with Gson and report to the activity. Unlike the message board presenter, an unsuccessful
 * page reply is forwarded to the view instead of being dropped.
 */
package com.zalredor.juvenilesays.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.MyAttentionActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.MyAttentionListResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;


public class PMyAttention extends XPresent<MyAttentionActivity> {
    private int rows=10;//每页包含的条数

    /**
     * page is captured by the subscriber and returned to the view together with the computed page
     * count.
     */
    public void getMyAttentionList(int page){

        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .page("" + page)
                .rows("" + rows));
        String resultData = new Gson().toJson(data);
        // Logs the outgoing JSON with an empty tag.
        XLog.e("",resultData);

        Api.getGankService().submitMyAttention(resultData)
                .compose(XApi.<MyAttentionListResult>getApiTransformer())
                .compose(XApi.<MyAttentionListResult>getScheduler())
                .compose(getV().<MyAttentionListResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyAttentionListResult>() {


                    @Override
                    public void onNext(MyAttentionListResult solutionResult) {
                        if(solutionResult.isSuccess()){
                            // Ceiling division: total 10 gives (10 + 9) / 10 = 1 page and total 11
                            // gives (11 + 9) / 10 = 2 pages.
                            int pageCount = (solutionResult.getTotal() + rows - 1) / rows;
                            getV().getMyAttentionSucess(solutionResult,page,pageCount);
                        }else{
                            // The whole unsuccessful result is handed to the view rather than
                            // being ignored.
                            getV().getNoAttentionData(solutionResult);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {

                        // The view is told of the failure before the message is logged.
                        getV().getMyAttentionFail(error);
                        XLog.e("getMyAttentionList",error.getMessage());

                    }
                });
    }


    /**
     * targetUser names whom to stop following; only a successful reply reaches
     * cancelAttentionSucess.
     */
    public void cancelAttention(Context context, String targetUser){

        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .targetUser(targetUser));
        String resultData = new Gson().toJson(data);
        XLog.e("cancelAttention",resultData);
        Api.getGankService().cancelAttentionData(resultData)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // An unsuccessful reply calls nothing on the view.
                        if(baseModel.isSuccess()){
                            getV().cancelAttentionSucess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The NetError goes to the view whole and its message is then logged.
                        getV().cancelAttentionFail(error);
                        XLog.e("cancelAttention",error.getMessage());

                    }
                });
    }
}
