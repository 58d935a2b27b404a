/*
 * Saves, loads, edits and deletes a contestant record in a local database, and uploads an ID photo
 * to Qiniu cloud storage for the add-member screen. The role string picks the table: "0" is the
 * personal registration table and "1" the group table, and any other value only closes the loading
 * indicator. Each successful write posts an EVENT_VOICE_SHOW_EDIT_PEOPLE bus event and finishes
 * the activity so that listening screens can refresh. The upload needs intQiniu to run first,
 * because the shared uploadManager field is assigned only there, and on success the chosen file
 * name is handed back to the activity.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;
import android.util.Log;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.AddMemberActivity;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.sql.LocalPeopleModel;
import com.zalredor.juvenilesays.sql.PersonalRegistrationBean;
import com.zalredor.juvenilesays.sql.PopleModelBean;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.utils.qiniuutils.Auth;

import org.json.JSONObject;

public class AddMemberPresent extends XPresent<AddMemberActivity> {
    /**
     * Built by intQiniu and reused by every upLoadPic call; it stays null until intQiniu has run.
     */
    private UploadManager uploadManager;

    public void insertPeople(Activity activity, String role, String name, String mobile, String idCard,
                             String electunit, String sex, String idPhotoUrl) {
        // The loading indicator shown here is closed on every branch below, including an unknown
        // role.
        LoadingUtil.show(activity);
        if ("0".equals(role)) {
            try {
                //入库到个人报名数据表
                PersonalRegistrationBean personal = new PersonalRegistrationBean(null, idCard, name, sex, mobile, electunit, idPhotoUrl);
                // If this insert throws, the catch shows the error toast and skips the event and
                // finish, so the screen stays open for another try.
                BaseApplication.getDaoUtils().insertPersonalRegistration(personal);
                ToastUtils.showShort(CommonUtil.getString(R.string.add_success));
                BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_VOICE_SHOW_EDIT_PEOPLE));
                getV().finish();
            } catch (Exception e) {
                ToastUtils.showShort(CommonUtil.getString(R.string.add_error));
            }
            // Runs after both the success and failure paths of the personal insert.
            LoadingUtil.close();
        } else if ("1".equals(role)) {
            //入库到团体报名数据表,首先需要确定数据库中没有相同身份证号的人，
            // 确定不同以后再入库
            PopleModelBean teamRegistration = new PopleModelBean(null, idCard, name, sex, mobile, electunit, idPhotoUrl);
            // Looks up the group table by ID card before writing; Kits.Empty.check treats a
            // missing result as empty, which allows the insert.
            PopleModelBean people = BaseApplication.getDaoUtils().searchByIdCradInPopleModelBean(idCard);
            if (Kits.Empty.check(people)) {
                try {
                    BaseApplication.getDaoUtils().insertGroupRegistration(teamRegistration);
                    BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_VOICE_SHOW_EDIT_PEOPLE));
                    ToastUtils.showShort(CommonUtil.getString(R.string.add_success));
                    getV().finish();
                } catch (Exception e) {
                    ToastUtils.showShort(CommonUtil.getString(R.string.add_error));
                }
            } else {
                // A match means another contestant already uses this ID card, so nothing is
                // written and the toast names that stored person.
                ToastUtils.showShort("已经添加了和" + CommonUtil.getString(people.getName()) + "相同的身份证号的参赛学员");
            }
            LoadingUtil.close();
        } else {
            LoadingUtil.close();
        }

    }

    /**
     * Reads an existing record by ID card to fill the form for editing. Both lookups return types
     * usable as LocalPeopleModel; for an unknown role people stays null and the view is left
     * untouched.
     */
    public void loadData(Activity activity, String role, String idCard) {
        LoadingUtil.show(activity);
        LocalPeopleModel people = null;
        if ("0".equals(role)) {
            people = BaseApplication.getDaoUtils().searchByIdCradInPersonal(idCard);
        } else if ("1".equals(role)) {
            people = BaseApplication.getDaoUtils().searchByIdCradInPopleModelBean(idCard);
        }
        // The indicator is closed before the view is filled, and also when nothing was found.
        LoadingUtil.close();
        if (!Kits.Empty.check(people)) {
            getV().setInitData(people);
        }
    }

    /**
     * Deletes by ID card without checking the outcome, then closes the screen and posts the
     * refresh event, in that order.
     */
    public void deleteData(Activity activity, String role, String idCard) {
        LoadingUtil.show(activity);
        if ("0".equals(role)) {
            BaseApplication.getDaoUtils().deleteUserInPersonal(idCard);
        } else if ("1".equals(role)) {
            BaseApplication.getDaoUtils().deleteUserInGroup(idCard);
        }
        LoadingUtil.close();
        getV().finish();
        BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_VOICE_SHOW_EDIT_PEOPLE));
    }

    /**
     * oldIdCard locates the stored row, and idCard is the possibly changed value written into it.
     */
    public void updataPeople(Activity activity, String oldIdCard, String role, String name, String mobile, String idCard,
                             String electunit, String sex, String idPhotoUrl) {
        LoadingUtil.show(activity);
        if ("0".equals(role)) {
            try {
                //入库到个人报名数据表
                PersonalRegistrationBean personal = new PersonalRegistrationBean(null, idCard, name, sex, mobile, electunit, idPhotoUrl);
                BaseApplication.getDaoUtils().updateUserInPersonal(oldIdCard, personal);
                ToastUtils.showShort(CommonUtil.getString(R.string.edit_success));
                BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_VOICE_SHOW_EDIT_PEOPLE));
                getV().finish();
            } catch (Exception e) {
                ToastUtils.showShort(CommonUtil.getString(R.string.edit_error));
            }
            LoadingUtil.close();
        } else if ("1".equals(role)) {
            //入库到团体报名数据表,首先需要确定数据库中没有相同身份证号的其他人，
            // 确定不同以后再入库
            PopleModelBean teamRegistration = new PopleModelBean(null, idCard, name, sex, mobile, electunit, idPhotoUrl);
            PopleModelBean people = BaseApplication.getDaoUtils().searchByIdCradInPopleModelBean(idCard);
            // The write is allowed when no stored row has the new ID card, or when the card is
            // unchanged, since then the row found is the one being edited. Example: editing card A
            // to B where B already exists is rejected; saving A again with a new name passes.
            if (Kits.Empty.check(people) || idCard.equals(oldIdCard)) {
                try {
                    BaseApplication.getDaoUtils().updateUserInGroup(oldIdCard, teamRegistration);
                    BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_VOICE_SHOW_EDIT_PEOPLE));
                    ToastUtils.showShort(CommonUtil.getString(R.string.edit_success));
                    getV().finish();
                } catch (Exception e) {
                    ToastUtils.showShort(CommonUtil.getString(R.string.edit_error));
                }
            } else {
                ToastUtils.showShort("已经添加了和" + CommonUtil.getString(people.getName()) + "相同的身份证号的参赛学员");
            }
            LoadingUtil.close();
        } else {
            LoadingUtil.close();
        }
    }
//上传头像相关

    /**
     * 首先配置七牛云配置参数
     */
    public void intQiniu() {
        // Must be called before upLoadPic; it builds one upload configuration and keeps the
        // manager in the field so that later uploads reuse it.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .useHttps(ServerHost.useHttps(true))               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .zone(ServerHost.zone(FixedZone.zone0))        // 设置区域
                .build();
        // 重用uploadManager
        uploadManager = new UploadManager(config, 3);
    }

    public void upLoadPic(final Activity activity, final String filePath, final String fileName) {
        XLog.e("qiniu", "准备上传图片", new Object[0]);
        LoadingUtil.show(activity);
        String accessKey = "YOUR_QINIU_ACCESS_KEY";
        String secretKey = "YOUR_QINIU_SECRET_KEY";
        String bucket = "juvenilesays";
        final String key = fileName;
        // 密钥配置
        Auth auth = Auth.create(accessKey, secretKey);
        // The upload token is made for the fixed bucket and the file name, which is also used as
        // the object key, so the stored object is named after fileName.
        String upToken = auth.uploadToken(bucket, fileName);

        // The upload runs asynchronously; the loading indicator shown above is closed only in the
        // completion callback, on success or failure.
        uploadManager.put(filePath, key, upToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        LoadingUtil.close();
                        if (info.isOK()) {
                            XLog.e("qiniu", "上传图片成功", new Object[0]);
                            // Passes back the same fileName that was used as the key, so the view
                            // can refer to the uploaded object.
                            getV().setSuccessUpLoadPic(fileName);
                        } else {
                            Log.i("qiniu", "Upload Fail");
                            ToastUtils.showShort(R.string.up_load_error);
                        }
                        // key here is the callback parameter, which shadows the outer key.
                        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            // The options pass no extra params and no MIME type, turn CRC checking
                            // off, supply this progress handler and give no cancellation signal;
                            // percent is logged as the raw fraction reported by the SDK.
                            public void progress(String key, double percent) {
                                XLog.e("qiniu", "上传图片进度》》" + percent, new Object[0]);
                            }
                        }, null));

    }
}
