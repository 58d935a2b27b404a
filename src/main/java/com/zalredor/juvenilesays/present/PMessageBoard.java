/*
 * Presenter for the message board that loads pages of messages and posts a new message. Each
 * request sets fields on GlobalDataBean, wraps them in GlobalSignSubmitData and serialises them
 * with Gson. The request then goes through the API transformer, the scheduler and the lifecycle
 * binding, and results go back to the activity. One field holds the page size, so the size sent
 * and the page-count arithmetic stay in step.
 */
package com.zalredor.juvenilesays.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.MessageBoardActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.MessageBoardListResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;


public class PMessageBoard extends XPresent<MessageBoardActivity> {

    private int rows=10;//每页包含的条数

    /**
     * page and rows are sent as strings; page is also captured by the subscriber and returned with
     * the result, so the view knows which page arrived.
     */
    public void getMessageBoardList(Context context,int page){
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .page("" + page).rows(""+rows));
        String resultData = new Gson().toJson(data);
        XLog.e("getMessageBoardList",resultData);
        Api.getGankService().getMessageBoardData(resultData)
                .compose(XApi.<MessageBoardListResult>getApiTransformer())
                .compose(XApi.<MessageBoardListResult>getScheduler())
                .compose(getV().<MessageBoardListResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<MessageBoardListResult>() {

                    @Override
                    public void onNext(MessageBoardListResult messageBoardListResult) {
                        // An unsuccessful reply calls nothing on the view.
                        if (messageBoardListResult.isSuccess()) {

                            // Ceiling division: with total 23 and rows 10, (23 + 9) / 10 = 3
                            // pages; total 20 gives 2 and total 0 gives 0.
                            int pageCount = (messageBoardListResult.getTotal() + rows - 1) / rows;
                            getV().getMessageBoardSucess(messageBoardListResult,page,pageCount);

                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getMessageBoardFail(error);
                    }
                });
    }

    /**
     * Sends content in the question field.
     */
    public void submitMessage(Context context,String content){
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .question(content));
        String resultData = new Gson().toJson(data);
        XLog.e("getMessageBoardList", resultData);

        Api.getGankService().submitMessage(resultData)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        if (baseModel.isSuccess()) {

                            // On success the input is cleared and hidden before the view is told
                            // the post succeeded.
                            getV().clearEdit();
                            getV().hideInput();
                            getV().commiteMessageSucess();

                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                        // The NetError is handed to the view whole.
                        getV().commiteMessageFail(error);

                    }
                });
    }
}
