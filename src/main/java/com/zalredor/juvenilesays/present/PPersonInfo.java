/*
 * Presenter for the profile screen: it fetches the user's profile, saves birthday and sex changes,
 * and uploads a new head image. The JSON calls build a GlobalSignSubmitData, serialise it with
 * Gson and post it. The upload instead sends the image and that JSON as multipart parts. Results
 * go back to PersonInfoActivity. The first three methods close their loading dialog on both
 * success and failure.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;
import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.PersonInfoActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.model.PersonInfoResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.LoadingUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class PPersonInfo extends XPresent<PersonInfoActivity> {

    public PPersonInfo() {
    }

    /**
     * Sends a GlobalSignSubmitData built with the no-argument constructor, so no fields are set
     * through GlobalDataBean here.
     */
    public void getPersonInfo(Activity activity) {
        LoadingUtil.show(activity);
        GlobalSignSubmitData baseSubmitModel = new GlobalSignSubmitData();
        String Json = new Gson().toJson(baseSubmitModel);
        XLog.e("PPersonInfo", Json);
        Api.getGankService().getUserInfo(Json)
                .compose(XApi.<PersonInfoResult>getApiTransformer())
                .compose(XApi.<PersonInfoResult>getScheduler())
                .compose(getV().<PersonInfoResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<PersonInfoResult>() {
                    @Override
                    public void onNext(PersonInfoResult result) {
                        LoadingUtil.close();
                        // A non-success status only closes the dialog; the view gets no callback
                        // in that case.
                        if (result.isSuccess()) {
                            PersonInfoResult.RowsBean rows = result.getRows();
                            getV().userInfoSuccess(rows);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().showUserInfoFail(error);
                    }
                });
    }

    /**
     * Success is reported through setBirthdaySuccess and transport failure through
     * setBirthdayFail. A non-success status only closes the dialog.
     */
    public void setBirthday(Activity activity, String birthday) {

        LoadingUtil.show(activity);
        GlobalSignSubmitData baseSubmitModel
                = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .birthday(birthday)
        );
        String Json = new Gson().toJson(baseSubmitModel);
        XLog.e("PSetBabyBirthday", Json);
        Api.getGankService().setBabyBirthday(Json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel bs) {
                        LoadingUtil.close();
                        if (bs.isSuccess()) {
                            getV().setBirthdaySuccess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LoadingUtil.close();
                        getV().setBirthdayFail();
                    }
                });
    }

    /**
     * mSex is final so the success handler can pass the same value back to the view through
     * setSexSuccess.
     */
    public void setSex(Activity activity, final String mSex) {
        LoadingUtil.show(activity);
        GlobalSignSubmitData baseSubmitModel
                = new GlobalSignSubmitData(GlobalDataBean.getInstance()
                .sex(mSex)
        );
        String Json = new Gson().toJson(baseSubmitModel);
        XLog.e("PSetBabyBirthday", Json);
        Api.getGankService().setBabySex(Json)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel bs) {
                        LoadingUtil.close();
                        if (bs.isSuccess()) {
                            getV().setSexSuccess(mSex);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failure only closes the dialog and does not notify the view.
                        LoadingUtil.close();
                    }
                });
    }

    /**
     * Uploads headImg with no loading dialog. A non-success response gives no view callback, while
     * a transport failure goes to setuploadHeadImgFail.
     */
    public void uploadHeadImg(Context context, File headImg) {
        HashMap<String, File> fileMap = new HashMap<>();
        // The image goes under the part name "file". The JSON from the data bean is then appended
        // as another part by stringToMultipartBodyParts.
        fileMap.put("file", headImg);
        List<MultipartBody.Part> part = Api.filesToMultipartBodyParts(fileMap);
        GlobalSignSubmitData baseSubJsondata=new GlobalSignSubmitData(GlobalDataBean.getInstance());
        String json = new Gson().toJson(baseSubJsondata);
        part = Api.stringToMultipartBodyParts(part, json);

        XLog.e("uploadHeadImg", json);
        Api.getGankService().uploadUserHeadImg(part)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        if (model.isSuccess()) {
                            getV().uploadHeadImgSuccess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    getV().setuploadHeadImgFail(error);
                        XLog.e("uploadHeadImg", error.getMessage());
                    }
                });
    }
}
