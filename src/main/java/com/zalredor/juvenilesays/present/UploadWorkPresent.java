/*
 * Uploads a contest video and its cover image to Qiniu storage, records the entry with the app
 * server, and reports progress and results to the attached UploadWorksActivity. intQiniu must run
 * first, because compressorVideo, upLoadData and upLoadPic all put files through the UploadManager
 * it builds. A video is compressed into the cache directory, and the compressed file, or the
 * original if compression fails, is uploaded under the given key. confirm and confirmScheduleWorks
 * post the entry as JSON. getPersonalData and getGroupData read stored participants from the local
 * database as submit models.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;
import android.util.Log;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.videocompressor.VideoCompress;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.UploadWorksActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.model.PeopleSubmitModel;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.sql.PersonalRegistrationBean;
import com.zalredor.juvenilesays.sql.PopleModelBean;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.qiniuutils.Auth;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UploadWorkPresent extends XPresent<UploadWorksActivity> {


    /**
     * Null until intQiniu runs. Both upload methods call put on it, so they depend on intQiniu
     * having been called.
     */
    private UploadManager uploadManager;


    public UploadWorkPresent() {

    }

    /**
     * Each call builds a new UploadManager and replaces any earlier one. The SDK reads the connect
     * timeout of 10 and the response timeout of 60 as seconds.
     */
    public void intQiniu() {
        Configuration config = new Configuration.Builder()
                .connectTimeout(10) // 连接超时。在移动网络下建议增大该值。
                .useHttps(ServerHost.useHttps(true)) // 是否使用https上传域名
                .responseTimeout(60) // 服务器响应超时
                .zone(ServerHost.zone(FixedZone.zone0))
                .build();
        uploadManager = new UploadManager(config, 3);
    }

    /**
     * 视频压缩 && 上传
     *
     * @param videoPathFilePath 文件路径
     * @param fileName          七牛文件名
     */
    public void compressorVideo(String videoPathFilePath, String fileName) {
        String string = CommonUtil.getString(R.string.compressor_video);
        getV().showLoadingView(string);
        // The compressed output goes into the app cache directory under the Qiniu key. For
        // example, key "a.mp4" targets "<cache>/a.mp4", so compressing twice under the same key
        // targets the same path.
        String compressorVideoDstPath = BaseApplication.getContext().getCacheDir().getAbsolutePath() + File.separator + fileName;
        VideoCompress.compressVideoLow(videoPathFilePath,
                compressorVideoDstPath, new VideoCompress.CompressListener() {
                    @Override
                    public void onStart() {
                        XLog.e("qiniu", "准备压缩视频》" + videoPathFilePath
                                + "压缩前的大小" + Kits.File.getFileSize(videoPathFilePath));
                    }

                    @Override
                    public void onSuccess() {
                        XLog.e("qiniu", "压缩视频成功》" + compressorVideoDstPath + "压缩后的大小" +
                                Kits.File.getFileSize(compressorVideoDstPath));
                        // The compression dialog is closed here before upLoadData opens its own
                        // upload dialog.
                        getV().closeLoadingView();
                        // 压缩成功-->上传
                        upLoadData(compressorVideoDstPath, fileName);
                    }

                    @Override
                    public void onFail() {
                        // Falls back to uploading the uncompressed source under the same key, so a
                        // compression failure still leads to an upload rather than an error in the
                        // view.
                        XLog.e("qiniu", "压缩视频失败哦>上传原视频");
                        getV().closeLoadingView();
                        // 压缩失败-->上传原视频
                        upLoadData(videoPathFilePath, fileName);

                    }

                    @Override
                    public void onProgress(float percent) {
                        XLog.e("qiniu", "压缩视频进度>>" + percent);
                        // The cast truncates, e.g. 37.8 shows as 37. The same progress bar later
                        // carries the upload progress.
                        getV().setPbData((int) percent);
                    }
                });
    }


    /**
     * 上传视频
     *
     * @param filePath 文件路径
     * @param fileName 七牛上传key 即文件名
     */
    public void upLoadData(String filePath, String fileName) {

        String string = CommonUtil.getString(R.string.upload_video);
        getV().showLoadingView(string);
        XLog.e("qiniu", "准备上传视频");
        // A new upload token is built on each call from the bucket name and this file key, so it
        // matches the key passed to put below.
        Auth auth = Auth.create("YOUR_QINIU_ACCESS_KEY", "YOUR_QINIU_SECRET_KEY");
        String mUploadToken = auth.uploadToken("juvenilesays", fileName);
        uploadManager.put(filePath,
                fileName, mUploadToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        getV().closeLoadingView();
                        // info.isOK decides the branch: on success the view receives the key, and
                        // on failure it receives the whole ResponseInfo.
                        if (info.isOK()) {
                            XLog.e("qiniu", "上传视频成功");
                            getV().setSuccessUpLoad(fileName);
                        } else {
                            XLog.e("qiniu", "Upload Fail");
                            getV().setUpLoadWorksError(info);
                        }
                        XLog.e("qiniucomplete", key + ",\r\n " + info + ",\r\n " + response);
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        // The SDK reports progress as a fraction from 0 to 1, scaled here to a
                        // percent, e.g. 0.42 becomes 42.
                        getV().setPbData((int) (percent * 100));
                        XLog.e("qiniuprogress", "上传视频进度》》" + percent);
                    }
                }, null));
    }


    /**
     * 上传图片
     *
     * @param filePath 文件路径
     * @param fileName 七牛上传key 即文件名
     */
    public void upLoadPic(String filePath, String fileName) {
        XLog.e("qiniu", "准备上传图片");

        String string = CommonUtil.getString(R.string.upload_thumb);
        getV().showLoadingView(string);
        Auth auth = Auth.create("YOUR_QINIU_ACCESS_KEY", "YOUR_QINIU_SECRET_KEY");
        String mUploadToken = auth.uploadToken("juvenilesays", fileName);
        uploadManager.put(filePath,
                fileName, mUploadToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        getV().closeLoadingView();
                        if (info.isOK()) {
                            XLog.e("qiniu", "上传图片成功");
                            getV().setSuccessUpLoadPic(fileName);
                        } else {
                            Log.i("qiniu", "Upload Fail");
                            getV().setUpLoadWorksError(info);
                        }
                        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        getV().setPbData((int) (percent * 100));
                        XLog.e("qiniu", "上传图片进度》》" + percent);
                    }
                }, null));
    }


    /**
     * Created on first use by confirm, confirmScheduleWorks or either database query, and then
     * shared by all of them.
     */
    private Gson gson;

    /**
     * 作品确认
     */
    public void confirm(Activity activity, String matchId, String matchgroup, String groupname,
                        String worksurl, String coverimg, ArrayList<PeopleSubmitModel> peoples,
                        String worksname, String regionId) {

        // Posts the full sign-up entry. The match, group, work and cover URLs, participant list,
        // work name and region are chained onto the bean from GlobalDataBean.getInstance() before
        // it is wrapped for submission.
        XLog.e("qiniu", "准备上传业务服务器");
        LoadingUtil.show(activity);
        GlobalSignSubmitData globalSignSubmitData = new GlobalSignSubmitData(GlobalDataBean.getInstance().matchId(matchId)
                .matchgroup(matchgroup)
                .groupname(groupname)
                .worksurl(worksurl)
                .coverimg(coverimg)
                .peoples(peoples)
                .worksname(worksname)
                .regionId(regionId));


        if (gson == null) {
            gson = new Gson();
        }
        String json = gson.toJson(globalSignSubmitData);

        Api.getGankService()
                .signUpInfo(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().setConfirmInfoError(error);
                    }

                    @Override
                    public void onNext(BaseModel dataModelResult) {
                        LoadingUtil.close();
                        if (dataModelResult.isSuccess()) {
                            getV().setConfirmSuccess();
                        } else {
                            // A server-side rejection becomes a NetError carrying its status and
                            // reaches the same setConfirmInfoError as a network failure. Only
                            // isSuccess leads to setConfirmSuccess.
                            NetError error = new NetError(dataModelResult.getStatus(), "201");
                            getV().setConfirmInfoError(error);
                        }
                    }
                });

    }

    /**
     * 查询所有个人数据
     */
    public ArrayList<PeopleSubmitModel> getPersonalData() {
        if (gson == null) {
            gson = new Gson();
        }
        // Converts database beans to submit models by serializing them to JSON and parsing back,
        // so only fields whose names match PeopleSubmitModel carry over. An empty query result
        // gives an empty list, and a parse failure returns null.
        List<PersonalRegistrationBean> searcPersonalModeAll = BaseApplication.getDaoUtils().searcPersonalModeAll();
        String jsonPeoplePersonal = gson.toJson(searcPersonalModeAll);
        if (Kits.Empty.check(jsonPeoplePersonal)) {
            return null;
        }
        try {

            // Gson builds an ArrayList for a List type, which lets the result be assigned to
            // ArrayList.
            ArrayList<PeopleSubmitModel> peoples = gson.fromJson(jsonPeoplePersonal, new TypeToken<List<PeopleSubmitModel>>() {
            }.getType());
            return peoples;
        } catch (Exception e) {
            return null;
        }


    }


    /**
     * 查询所有团体数据
     */
    public ArrayList<PeopleSubmitModel> getGroupData() {
        // Same JSON round trip as getPersonalData, but over the group records from
        // searchGroupModeAll.
        if (gson == null) {
            gson = new Gson();
        }
        List<PopleModelBean> groupModes = BaseApplication.getDaoUtils().searchGroupModeAll();
        String jsonPeople = gson.toJson(groupModes);
        if (Kits.Empty.check(jsonPeople)) {
            return null;
        }
        try {

            ArrayList<PeopleSubmitModel> peoples = gson.fromJson(jsonPeople, new TypeToken<List<PeopleSubmitModel>>() {
            }.getType());
            return peoples;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 作品确认
     */
    public void confirmScheduleWorks(Activity activity, String matchId,
                                     String worksurl, String coverimg,
                                     String worksname, String type, String id) {

        // Unlike confirm, this sends only the match id, work and cover URLs, work name, type and
        // id, and posts to the confirmScheduleWorks endpoint. Results reach the same view
        // callbacks as confirm.
        XLog.e("qiniu", "准备上传业务服务器");
        LoadingUtil.show(activity);
        GlobalSignSubmitData globalSignSubmitData = new GlobalSignSubmitData(GlobalDataBean.getInstance().matchId(matchId)
                .worksurl(worksurl)
                .coverimg(coverimg)
                .worksname(worksname)
                .type(type)
                .id(id));


        if (gson == null) {
            gson = new Gson();
        }
        String json = gson.toJson(globalSignSubmitData);

        Api.getGankService()
                .confirmScheduleWorks(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().setConfirmInfoError(error);
                    }

                    @Override
                    public void onNext(BaseModel dataModelResult) {
                        LoadingUtil.close();
                        if (dataModelResult.isSuccess()) {
                            getV().setConfirmSuccess();
                        } else {
                            NetError error = new NetError(dataModelResult.getStatus(), "201");
                            getV().setConfirmInfoError(error);
                        }
                    }
                });

    }
}
