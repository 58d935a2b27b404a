/*
 * Presenter for the home fragment that fetches banner entries and poetry categories and hands
 * their rows to the attached view. Each request serialises an empty BaseSubmitModel to JSON and
 * sends it through a service. The reply passes through the API transformer, the scheduler and a
 * binding to the view's lifecycle before an ApiSubscriber receives it.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.fragment.HomeFragment;
import com.zalredor.juvenilesays.model.BannerResult;
import com.zalredor.juvenilesays.model.PoetryTypeResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.TreeTalkApi;
import com.zalredor.juvenilesays.utils.CommonUtil;

import java.util.List;


public class PFragmentHome extends XPresent<HomeFragment> {



    public void getBannerData() {
    }

    /**
     * Created lazily in getBanner and reused on later calls to it; getPoetryType builds its own
     * Gson.
     */
    private Gson gson;

    public void getBanner(Activity activity){

        BaseSubmitModel model=new BaseSubmitModel();

        if(gson==null){
            gson=new Gson();
        }
        String data = gson.toJson(model);
        // The request goes to Api, while poetry types go to TreeTalkApi; the lifecycle binding
        // means results stop reaching a view whose lifecycle has ended.
        Api.getGankService().getBanner(data).
                compose(XApi.<BannerResult>getApiTransformer())
                .compose(XApi.<BannerResult>getScheduler())
                .compose(getV().<BannerResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<BannerResult>() {



                    @Override
                    public void onNext(BannerResult bannderResult) {
                        // Rows are handed to the view as received; no success check is made on
                        // this path.
                        getV().showData(bannderResult.getRows());
                    }



                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }

    public void getPoetryType(Activity activity){
        BaseSubmitModel model=new BaseSubmitModel();
        String data = new Gson().toJson(model);
        // Unlike getBanner, the JSON is passed through CommonUtil.getEncryptionParameters and the
        // result replaces data before it is sent.
        data= CommonUtil.getEncryptionParameters(data);
        TreeTalkApi.getGankService().getPoetryType(data).
                compose(XApi.<PoetryTypeResult>getApiTransformer())

                .compose(XApi.<PoetryTypeResult>getScheduler())
                .compose(getV().<PoetryTypeResult>bindToLifecycle())

                .subscribe(new ApiSubscriber<PoetryTypeResult>() {
                    @Override
                    public void onNext(PoetryTypeResult typeResult) {
                        List<PoetryTypeResult.RowsBean> rows = typeResult.getRows();
                        getV().poetryType(rows);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure here is only logged, so the view is not told.
                        XLog.e("onFail",error.getMessage());

                    }
                });
    }

}
