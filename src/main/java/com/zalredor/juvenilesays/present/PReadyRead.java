/*
 * Presenter for ReadyReadActivity with three separate jobs: loading the reading mode for a poem,
 * downloading files into app storage, and offering an app package download through
 * AllenVersionChecker. The two TreeTalkApi calls use the usual pattern of an encoded Gson body and
 * a lifecycle-bound subscription. sendDownloadRequest instead subscribes with a plain Observer
 * that is not bound to the view, so its callbacks check getV() before use. It also deletes the
 * target file when a download fails.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.google.gson.Gson;
import com.mob.tools.utils.FileUtils;
import com.zalredor.juvenilesays.activity.ReadyReadActivity;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.model.DownloadResult;
import com.zalredor.juvenilesays.model.ReadyReadResult;
import com.zalredor.juvenilesays.model.ReadyReadSubmit;
import com.zalredor.juvenilesays.model.VersionResult;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.net.TreeTalkApi;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.DownloadHandler;
import com.zalredor.juvenilesays.utils.NetApi;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PReadyRead extends XPresent<ReadyReadActivity> {

    /**
     * 获取朗读模式
     */
    public void getReadModel(Activity activity, final String poemId) {
        // Rows are passed straight to showReadModel without checking a success flag; any request
        // failure goes to showPoemError.
        BaseSubmitModel<ReadyReadSubmit> baseSubmitModel = new BaseSubmitModel<>(
                new ReadyReadSubmit(poemId)
        );
        String json = new Gson().toJson(baseSubmitModel);
        String param = CommonUtil.getEncryptionParameters(json);
        TreeTalkApi.getGankService().getReadModel(param)
                .compose(XApi.<ReadyReadResult>getApiTransformer())
                .compose(XApi.<ReadyReadResult>getScheduler())
                .compose(getV().<ReadyReadResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<ReadyReadResult>() {
                    @Override
                    public void onNext(ReadyReadResult result) {
                        ReadyReadResult.RowsBean rows = result.getRows();
                        getV().showReadModel(rows);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showPoemError(error);
                        XLog.e("onFail", error.getMessage());
                    }
                });
    }


    /**
     * 下载文件
     *
     * @param url      下载路径
     * @param filepath 所在文件夹地址
     * @param fileName 要保存的文件名称
     * @param type     1、云端评测加载小的歌词文件
     *                 2、加载背景大的下载文件
     *                 3、准备朗读时加载评测标准文件
     */
    public void sendDownloadRequest(String url, final String filepath, final String fileName, final int type) {
        // The response is handed to DownloadHandler.downloadFile inside flatMap, so the file is
        // written on the io thread that ran the request, and only the resulting events are
        // observed on the main thread.
        NetApi.retrofit().doDownload(url)
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<DownloadResult>>() {
                    @Override
                    public ObservableSource<DownloadResult> apply(Response<ResponseBody> responseBodyResponse) {

                        return DownloadHandler.downloadFile(responseBodyResponse, filepath, fileName);
                    }
                })
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果

                .subscribe(new Observer<DownloadResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DownloadResult s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // No lifecycle binding guards this subscription, so the view may already
                        // be gone; type is passed back so the view knows which of its downloads
                        // failed.
                        if (getV() != null) {
                            getV().showLoadingFileError(type);
                        }

                        // Deletes the partly written fileName from the app's external files
                        // directory for filepath, so a later attempt does not find a truncated
                        // file.
                        File file = new File(BaseApplication.getContext()
                                .getExternalFilesDir(filepath).getPath());
                        if (file.exists()) {
                            FileUtils.deleteFile(file + "/" + fileName);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The file is whole; a view collected since then has nothing to show.
                        if (getV() == null) {
                            return;
                        }

                        // A type other than 1, 2 or 3 matches no case, and only the log line below
                        // runs.
                        switch (type) {
                            case 1:
                                getV().showLyricContent();
                                break;
                            case 2:
                                getV().isBgDownloadComplete();
                                break;
                            case 3:
                                getV().isStandardComplete();
                                break;
                        }
                        XLog.e("TTTTTT", "下载完成！！！！！");
                    }
                });
    }


    /**
     * Fetches package info with an empty request body and, when a file url is present, starts
     * AllenVersionChecker's download-only flow with a confirmation dialog shown in context.
     */
    public void getAppAddress(final Activity context) {

        BaseSubmitModel<Object> baseSubmitModel = new BaseSubmitModel<>();
        String json = new Gson().toJson(baseSubmitModel);
        String param = CommonUtil.getEncryptionParameters(json);
        TreeTalkApi.getGankService().getPackageVersion(param)
                .compose(XApi.<VersionResult>getApiTransformer())
                .compose(XApi.<VersionResult>getScheduler())
                .compose(getV().<VersionResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<VersionResult>() {
                    @Override
                    public void onNext(VersionResult result) {
                        String fileurl = result.getRows().getFileurl();
                        if(CommonUtil.isNoNull(fileurl)){
                            // The first character of fileurl is dropped before it is joined to the
                            // base from ServerHost.url: a fileurl of "/pkg/app.apk" becomes
                            // "pkg/app.apk".
                            String url = fileurl.substring(1,fileurl.length());
                            AllenVersionChecker
                                    .getInstance()
                                    .downloadOnly(
                                            UIData.create().setTitle("")
                                                    .setContent("是否前往《言树朗读》开启你的朗读之旅？")
                                                    .setDownloadUrl(ServerHost.url("https://app-host.example") + url)
                                    ).executeMission(context);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures are only logged, and the user sees no dialog.
                        XLog.e("getAppAddress", error.getMessage());
                    }
                });

    }


}
