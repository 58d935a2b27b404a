/*
 * Presenter for ReadWorksFragment that fetches one page of poems by type and filter from
 * TreeTalkApi. The Gson body passes through CommonUtil.getEncryptionParameters before it is sent,
 * and the rows plus a page count are handed back to the fragment.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.fragment.ReadWorksFragment;
import com.zalredor.juvenilesays.model.ReadingPartResult;
import com.zalredor.juvenilesays.model.ReadingPartSubmit;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.TreeTalkApi;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;

import java.util.List;

public class PReadWorks extends XPresent<ReadWorksFragment> {
    /**
     * Page size sent with each request and the divisor for the page count: a total of 41 gives (41
     * + 9) / 10 = 5 pages.
     */
    private static final int COUNT = 10;

    /**
     * page must hold a decimal integer, since it is sent as text and parsed again with
     * Integer.parseInt when the reply arrives.
     */
    public void getPoetrySort(Activity context, final String page, String type, String filter) {
        LoadingUtil.show(context);
        BaseSubmitModel<ReadingPartSubmit> readingPart = new BaseSubmitModel<>(
                new ReadingPartSubmit(page, COUNT + "", type, filter, "")
        );
        String json = new Gson().toJson(readingPart);

        String sendJson = CommonUtil.getEncryptionParameters(json);
        TreeTalkApi.getGankService().getPoetrySort(sendJson)
                .compose(XApi.<ReadingPartResult>getApiTransformer())
                .compose(XApi.<ReadingPartResult>getScheduler())
                .compose(getV().<ReadingPartResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<ReadingPartResult>() {
                    @Override
                    public void onComplete() {
                        // On success LoadingUtil.close runs here and in onNext, so it is called
                        // twice for one reply.
                        LoadingUtil.close();
                    }

                    @Override
                    public void onNext(ReadingPartResult result) {
                        LoadingUtil.close();
                        List<ReadingPartResult.RowsBean> list = result.getRows();
                        int total = (result.getTotal() + COUNT - 1) / COUNT;
                        getV().showPoetrySort(
                                list, Integer.parseInt(page), total);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().showPoemError(error, 2);
                        XLog.e("onFail", error.getMessage());
                    }
                });
    }

}
