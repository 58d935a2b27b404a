/*
 * Drives the work detail screen: liking, collecting and uncollecting a work, recording a view or a
 * share, following or unfollowing its author, and uploading a thumbnail to Qiniu. Each network
 * action builds a GlobalDataBean carrying the work or user id, wraps it in GlobalSignSubmitData,
 * serializes it with Gson and sends it through the Api service, with the response transformer,
 * scheduler and view lifecycle binding applied in that order. Results go back to the activity
 * through callbacks such as likeSuccess, collectView and attentionUser. viewWorks and shareWorks
 * also post EVENT_ITEM_REFRESH on the bus for other screens.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.EntriesDetailActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.utils.qiniuutils.Auth;

import org.json.JSONObject;

/**
 * 作用：参赛作品/活动详情P
 */

public class EntriesDetailPresent extends XPresent<EntriesDetailActivity> {



    public void getBannerData() {



    }
    /**
     * 作品点赞
     */
    public void setLike(final Context context, String worksId) {
        // The indicator opened here is closed in both onNext and onFail, so it does not stay up
        // after the request ends.
        LoadingUtil.show(context);

        GlobalDataBean globalDataBean = GlobalDataBean.getInstance().worksId(worksId);
        GlobalSignSubmitData submitData = new GlobalSignSubmitData(globalDataBean);

        Gson gson = new Gson();
        String json = gson.toJson(submitData);
        XLog.e("" , json);
        // bindToLifecycle ties the subscription to the activity so that these callbacks do not run
        // after it is gone.
        Api.getGankService().myProductLike(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        // Only a success flag in the body counts; a reply the server marks as
                        // failed shows the same generic work error toast as a network failure.
                        if (baseModel.isSuccess()) {
                            getV().likeSuccess();
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }

    /**
     * 作品收藏
     */
    public void setCollect(final Context context, String worksId) {
        // Same request shape as setLike, but sent to the collect endpoint.
        LoadingUtil.show(context);

        GlobalDataBean globalDataBean = GlobalDataBean.getInstance().worksId(worksId);
        GlobalSignSubmitData submitData = new GlobalSignSubmitData(globalDataBean);

        Gson gson = new Gson();
        String json = gson.toJson(submitData);
        XLog.e("" , json);
        Api.getGankService().myProductCollect(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        if (baseModel.isSuccess()) {
                            // true tells the view the work is now collected; setUnCollect passes
                            // false after removing it.
                            getV().collectView(true);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }
    /**
     * 作品取消收藏
     */
    public void setUnCollect(final Context context, String worksId) {
        // Reverses setCollect through the delete-collect endpoint, using the same work id body.
        LoadingUtil.show(context);

        GlobalDataBean globalDataBean = GlobalDataBean.getInstance().worksId(worksId);
        GlobalSignSubmitData submitData = new GlobalSignSubmitData(globalDataBean);

        Gson gson = new Gson();
        String json = gson.toJson(submitData);
        XLog.e("" , json);
        Api.getGankService().deleteCollectData(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        if (baseModel.isSuccess()) {
                            getV().collectView(false);
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                    }
                });
    }
    /**
     * 作品浏览
     */
    public void viewWorks(Context context, String worksId) {
        // Records that the work was viewed; failures are only logged, so the user sees no toast
        // here.
        LoadingUtil.show(context);

        GlobalDataBean globalDataBean = GlobalDataBean.getInstance().worksId(worksId);
        GlobalSignSubmitData submitData = new GlobalSignSubmitData(globalDataBean);

        Gson gson = new Gson();
        String json = gson.toJson(submitData);
        XLog.e("" , json);
        Api.getGankService().viewWorks(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        if (baseModel.isSuccess()) {
                            // The bus event lets other screens refresh the item, and setSeeNumAdd
                            // bumps the view count shown on this screen; a reply without success
                            // does neither.
                            BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_ITEM_REFRESH));
                            getV().setSeeNumAdd();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        XLog.e("collectLike", error.getMessage());
                    }
                });
    }
    /**
     * 作品分享
     */
    public void shareWorks(String worksId) {
        // Runs without a loading indicator and never touches the view, so it does not block the
        // screen after a share; results are only logged.
        GlobalDataBean globalDataBean = GlobalDataBean.getInstance().worksId(worksId);
        GlobalSignSubmitData submitData = new GlobalSignSubmitData(globalDataBean);

        Gson gson = new Gson();
        String json = gson.toJson(submitData);
        XLog.e("" , json);
        Api.getGankService().shareWorks(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        if (baseModel.isSuccess()) {
                            XLog.e("shareWorks", "isSuccess");
                            // Same refresh event as viewWorks, so listening screens refresh the
                            // item after a successful share.
                            BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_ITEM_REFRESH));
                        } else {
                            XLog.e("shareWorks",baseModel.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("shareWorks",error.getMessage());
                    }
                });
    }


    /**
     * 关注用户
     */
    public void attentionUser(Context context, String userId)  {
        LoadingUtil.show(context);
        // The body carries targetUser rather than worksId, identifying the user to follow.
        GlobalDataBean globalDataBean = GlobalDataBean.getInstance().targetUser(userId);
        GlobalSignSubmitData submit = new GlobalSignSubmitData(globalDataBean);

        Gson gson = new Gson();
        String json = gson.toJson(submit);
        XLog.e("attentionUser" , json);
        Api.getGankService().attentionUserData(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        if (baseModel.isSuccess()) {
                            // true marks the author as followed; cancelAttentionData passes false
                            // on success.
                            getV().attentionUser(true);

                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        XLog.e("attentionUser", error.getMessage());
                    }
                });
    }


    /**
     * 取消关注
     */
    public void cancelAttentionData(Context context, String userId) {
        // Mirrors attentionUser against the cancel endpoint; both failure paths close the
        // indicator and show the work error toast.
        LoadingUtil.show(context);
        GlobalDataBean globalDataBean = GlobalDataBean.getInstance().targetUser(userId);
        GlobalSignSubmitData submit = new GlobalSignSubmitData(globalDataBean);

        Gson gson = new Gson();
        String json = gson.toJson(submit);
        XLog.e("attentionUser" , json);
        Api.getGankService().cancelAttentionData(json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        LoadingUtil.close();
                        if (baseModel.isSuccess()) {
                            getV().attentionUser(false);

                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        ToastUtils.showShort(CommonUtil.getString(R.string.work_error));
                        XLog.e("attentionUser", error.getMessage());
                    }
                });
    }

    /**
     * 首先配置七牛云配置参数，然后上传作品缩略图
     */

    public void upLoadPic(final Activity activity, final String filePath, final String fileName) {
        // Unlike the add-member presenter, a new configuration and UploadManager are built on
        // every call, so no setup call is needed first.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .useHttps(ServerHost.useHttps(true))               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .zone(ServerHost.zone(FixedZone.zone0))        // 设置区域
                .build();
        final UploadManager uploadManager = new UploadManager(config,3);
        XLog.e("作品缩略qiniu", "准备上传图片", new Object[0]);
        String message = CommonUtil.getString(R.string.upload_thumb);
        LoadingUtil.show(activity);
        String accessKey = "YOUR_QINIU_ACCESS_KEY";
        String secretKey = "YOUR_QINIU_SECRET_KEY";
        String bucket = "juvenilesays";
        final String key = fileName ;
        // 密钥配置
        Auth auth = Auth.create(accessKey, secretKey);
        // The token is made for the fixed bucket and fileName, which also serves as the object
        // key.
        String upToken = auth.uploadToken(bucket, fileName);

        // The upload completes asynchronously; the indicator is closed only inside the completion
        // callback.
        uploadManager.put(filePath, key, upToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        LoadingUtil.close();
                        // Success shows a toast and nothing is passed back to the activity;
                        // failure is only logged.
                        if (info.isOK()) {
                            XLog.e("作品缩略qiniu", "上传图片成功", new Object[0]);
                            ToastUtils.showShort( "成功" );
                        } else {
                            Log.i("作品缩略qiniu", "Upload Fail");
                        }
                        // key here is the callback parameter, which shadows the outer key.
                        Log.i("作品缩略qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            public void progress(String key, double percent) {
                                // percent is scaled to a whole percentage before logging; for
                                // example, 0.456 becomes (int) 45.6 = 45%.
                                XLog.e("作品缩略qiniu", "上传图片进度》》" + (int)(percent*100) + "%", new Object[0]);
                            }
                        }, null));

    }
}
