/*
 * Lets the user pick one local video, makes a cover image from it, and submits both as a work
 * entry through the presenter. initData reads the intent extras: "work_edit_type" picks one of
 * three modes ("0", "1", "2") and "type" picks the group or personal participant list. The play
 * button either previews the chosen video or asks for storage permission and opens the gallery,
 * and onActivityResult stores the path and builds the cover file. Submitting checks the fields,
 * disables the button and uploads the video, then the cover, then the entry, through
 * setSuccessUpLoad, setSuccessUpLoadPic and setConfirmSuccess. The path, name and URL fields carry
 * state between these steps, and error callbacks re-enable the button.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.BlurTransformation;
import cn.droidlover.xdroidmvp.imageloader.ColorFilterTransformation;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.imageloader.LoadCallback;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.global.CommonRandom;
import com.zalredor.juvenilesays.model.PeopleSubmitModel;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.present.UploadWorkPresent;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.GlideEngine;
import com.zalredor.juvenilesays.utils.StringUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadWorksActivity extends XActivity<UploadWorkPresent> {
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.tv_video_length)
    TextView tvVideoLength;
    @BindView(R.id.iv_video_view)
    ImageView ivVideoView;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.pb_view)
    ProgressBar pbView;
    @BindView(R.id.tv_pb_percent)
    TextView tvPbPercent;
    @BindView(R.id.tv_pb_str)
    TextView tvPbStr;
    @BindView(R.id.et_works_name)
    EditText etWorksName;
    @BindView(R.id.bt_confirm_sign_up)
    Button btConfirmSignUp;
    /**
     * Storage permissions that must be granted before the gallery picker opens.
     */
    private String[] needUpdatePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Empty until a video is picked. While it is empty, the play button opens the picker and
     * submitting is refused. The delete event sets it back to empty.
     */
    private String videoPathStr = "";
    /**
     * Path of the saved cover file. The cover upload reads it, and the delete event and onDestroy
     * remove the file.
     */
    private String thumbPathStr = "";
    /**
     * File name of the picked video. It becomes the tail of the upload key and the source of
     * thumbName.
     */
    private String videoName = "";
    private String thumbName = "";
    /**
     * Filled in order: videoUrl after the video upload succeeds, then thumbUrl after the cover
     * upload succeeds. Both are sent in the final submission.
     */
    private String videoUrl = "";
    private String thumbUrl = "";
    private String workName;
    /**
     * "1" selects the group flow: a 10 limit in the hint text, the presenter's group data, and
     * group-only checks on submit.
     */
    private String type;
    /**
     * "0" is the audition flow, "1" uploads to a match and "2" edits a match work. Any other value
     * leaves the default title and makes the submit button do nothing.
     */
    private String editType;
    private String groupName;
    private String matchId;
    /**
     * Participants taken from the presenter in initData and sent with an audition submission.
     */
    ArrayList<PeopleSubmitModel> peopleSubmitModels;
    private String groupId;
    private String regionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_works;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        // Readies the presenter's uploader before any upload can start.
        getP().intQiniu();
        Intent intent = getIntent();
        editType = intent.getStringExtra("work_edit_type");
        type = CommonUtil.getString(getIntent().getStringExtra("type"));
        String editName = intent.getStringExtra("edit_name");
        // Each mode sets its own title. Modes "1" and "2" put edit_name in front of a fixed suffix
        // and relabel the button.
        if ("0".equals(editType)) {
            topTvTitleMiddle.setText(CommonUtil.getString(R.string.upload_works_title));
        } else if ("1".equals(editType)) {
            topTvTitleMiddle.setText(CommonUtil.getString(editName) + "作品上传");
            btConfirmSignUp.setText("提交");
        } else if ("2".equals(editType)) {
            topTvTitleMiddle.setText(CommonUtil.getString(editName) + "作品修改");
            btConfirmSignUp.setText("提交");
        }
        // Example: type "1" makes the hint read with "10", any other type with "3". The value is
        // formatted into the video_length string.
        String maxLimit = "3";
        if ("1".equals(type)) {
            peopleSubmitModels = getP().getGroupData();
            maxLimit = "10";
        } else {
            peopleSubmitModels = getP().getPersonalData();
        }
        tvVideoLength.setText(String.format(CommonUtil.getString(R.string.video_length), maxLimit));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.include).init();
    }

    @OnClick({R.id.top_iv_icon_left, R.id.iv_video_play, R.id.bt_confirm_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.iv_video_play:
                // Once a video is chosen, the button previews it with its cover. Before that, it
                // asks for both permissions, and the consumer gets one granted flag for the whole
                // set.
                if (!Kits.Empty.check(videoPathStr)) {
                    PreViewVideoActivity.launch(context, videoPathStr, thumbPathStr);
                } else {
                    getRxPermissions()
                            .request(needUpdatePermissions)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) {
                                    if (granted) {
                                        selectorVideo();
                                    } else {
                                        ToastUtils.showLong("未开启权限");
                                    }
                                }
                            });
                }
                break;
            case R.id.bt_confirm_sign_up:
                // Modes "1" and "2" share one check path. They differ only later, in
                // setSuccessUpLoadPic.
                if ("0".equals(editType)) {
                    confirmAuditions();
                } else if ("1".equals(editType)) {
                    confirmScheduleWorks();
                } else if ("2".equals(editType)) {
                    confirmScheduleWorks();
                }
                break;
        }
    }

    /**
     * 提交专场作品
     */
    private void confirmScheduleWorks() {
        // Reads match_id when the user submits. setSuccessUpLoadPic reuses it afterwards.
        matchId = CommonUtil.getString(getIntent().getStringExtra("match_id"));
        workName = CommonUtil.getString(etWorksName.getText().toString().trim());
        // Checks run in order, and only the first failure shows a toast, so one submit reports
        // only one problem.
        if (Kits.Empty.check(workName)) {
            ToastUtils.showShort(CommonUtil.getString(R.string.input_work_name_hint));
        } else if (Kits.Empty.check(matchId)) {
            ToastUtils.showShort(CommonUtil.getString(R.string.match_id_null));
        } else if (Kits.Empty.check(videoPathStr)) {
            ToastUtils.showShort(CommonUtil.getString(R.string.video_path_str_null));
        } else {
            //上传七牛 videoPathStr本地路径
            btConfirmSignUp.setEnabled(false);
            // The upload key is "android_video_", then 32 random characters, then the file name.
            // For "clip.mp4" that gives "android_video_" + 32 characters + "clip.mp4".
            String rom = CommonRandom.createRandom(false, 32);
            getP().upLoadData(videoPathStr, "android_video_" + rom + videoName);
        }
    }

    /**
     * 提交海选视频
     */
    private void confirmAuditions() {
        Intent intent = getIntent();
        // The audition flow needs every extra that the first launch overload puts in.
        matchId = CommonUtil.getString(intent.getStringExtra("match_id"));
        groupName = CommonUtil.getString(intent.getStringExtra("group_name"));
        groupId = CommonUtil.getString(intent.getStringExtra("group_id"));
        regionId = CommonUtil.getString(intent.getStringExtra("regionId"));
        workName = CommonUtil.getString(etWorksName.getText().toString().trim());
        if (Kits.Empty.check(workName)) {
            ToastUtils.showShort(CommonUtil.getString(R.string.input_work_name_hint));
        } else if (Kits.Empty.check(matchId)) {
            ToastUtils.showShort(CommonUtil.getString(R.string.match_id_null));
        } else if ("1".equals(type) && Kits.Empty.check(groupName)) {
            ToastUtils.showShort(CommonUtil.getString(R.string.group_name_null));
        } else if (Kits.Empty.check(groupId)) {
            ToastUtils.showShort(CommonUtil.getString(R.string.group_id_null));
        } else if (Kits.Empty.check(regionId)) {
            ToastUtils.showShort(CommonUtil.getString(R.string.region_id_null));
        } else if (Kits.Empty.check(peopleSubmitModels)) {
            ToastUtils.showShort(CommonUtil.getString(R.string.people_models_null));
        } else if ("1".equals(type) && peopleSubmitModels.size() < 2) {
            ToastUtils.showShort(CommonUtil.getString(R.string.people_group_models_max_error));
        } else if (Kits.Empty.check(videoPathStr)) {
            ToastUtils.showShort(CommonUtil.getString(R.string.video_path_str_null));
        } else {
            //上传七牛 videoPathStr本地路径
            btConfirmSignUp.setEnabled(false);
            String rom = CommonRandom.createRandom(false, 32);
            // Same key scheme as the match flow. Success continues in setSuccessUpLoad.
            getP().upLoadData(videoPathStr, "android_video_" + rom + videoName);
        }
    }

    /**
     * 选取视频
     */
    private void selectorVideo() {
        // Opens a gallery that shows videos only, allows one selection and has no camera option.
        // The result comes back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .maxVideoSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the earlier selection as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        tvVideoLength.setVisibility(View.GONE);
                        LocalMedia localMedia = selectList.get(0);
                        // On Android Q and later it uses getAndroidQToPath, and getPath before
                        // that.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            videoPathStr = localMedia.getAndroidQToPath();
                        } else {
                            videoPathStr = localMedia.getPath();
                        }
                        videoName = CommonUtil.getString(localMedia.getFileName());
                        if (!Kits.Empty.check(videoPathStr)) {
                            // The loader builds a Drawable from the video path in a callback. The
                            // cover is saved only inside this callback, so thumbPathStr stays
                            // empty until it fires.
                            ILFactory.getLoader().loadNet(context, videoPathStr, ILoader.Options.defaultOptions()
                                    .scaleType(ImageView.ScaleType.CENTER_INSIDE), new LoadCallback() {
                                @Override
                                public void onLoadReady(Drawable resource) {
                                    Bitmap bitmap = CommonUtil.drawableToBitmap(resource);
                                    // Without a video name, no cover file is made, and the cover
                                    // upload later gets an empty path and name.
                                    if (!Kits.Empty.check(videoName)) {
                                        //保存图片
                                        thumbName = StringUtils.getCharBeforeString(videoName, ".");
                                        File file = CommonUtil.saveBitmapAsFile(thumbName, bitmap);
                                        thumbPathStr = file.getPath();
                                        //模糊本地照片
                                        setThumbBg(file);
                                        ILoader.Options options = ILoader.Options.defaultOptions()
                                                .scaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        ILFactory.getLoader().loadFile(ivVideoView, file, options);
                                    }
                                }
                            });
                        }
                    }
                    break;
                default:
            }
        }
    }

    /**
     * 设置背景图片
     *
     * @param file file 文件
     */
    private void setThumbBg(File file) {
        // A null file clears the background. The delete event uses this.
        if (!Kits.Empty.check(file)) {
            // Blurs the image, then applies a colour filter with color_bb000000.
            MultiTransformation<Bitmap> multi = new MultiTransformation<>(
                    new BlurTransformation(),
                    new ColorFilterTransformation(CommonUtil.getColor(R.color.color_bb000000)));
            Glide.with(context)
                    .load(file)
                    .apply(RequestOptions.bitmapTransform(multi))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ivVideoView.setBackground(resource);
                        }
                    });
        } else {
            ivVideoView.setBackground(null);
        }
    }

    /**
     * 七牛上传成功
     *
     * @param key key
     */
    public void setSuccessUpLoad(String key) {
        // Forms the video URL from the ServerHost base plus the returned key. The cover upload
        // starts only after the video upload succeeds.
        videoUrl = ServerHost.url("http://files.example/") + key;
        //上传封面
        getP().upLoadPic(thumbPathStr, thumbName);
    }

    /**
     * 上传封面成功
     *
     * @param key key
     */
    public void setSuccessUpLoadPic(String key) {
        thumbUrl = ServerHost.url("http://files.example/") + key;
        //上传作品
        if ("0".equals(editType)) {
            getP().confirm(context, matchId, groupId, groupName, videoUrl, thumbUrl, peopleSubmitModels, workName, regionId);
        } else if ("1".equals(editType)) {
            getP().confirmScheduleWorks(context, matchId, videoUrl, thumbUrl, workName, type, "");
        } else if ("2".equals(editType)) {
            String workId = getIntent().getStringExtra("work_id");
            getP().confirmScheduleWorks(context, matchId, videoUrl, thumbUrl, workName, type, workId);
        }
    }

    @Override
    public void bindEvent() {
        // Listens for VoiceShowEvent while the activity is subscribed. Only EVENT_VOICE_DELETE
        // acts here.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<VoiceShowEvent>() {
            @Override
            public void onEvent(VoiceShowEvent event) {
                int tag = event.getTag();
                if (TagUtils.EVENT_VOICE_DELETE == tag) {
                    // The cover file is deleted before thumbPathStr is cleared, because the path
                    // is needed to find it. videoName and thumbName keep their old values.
                    boolean isDelete = Kits.File.deleteFile(thumbPathStr);
                    XLog.e("delete", isDelete + "");
                    videoPathStr = "";
                    thumbPathStr = "";
                    setThumbBg(null);
                    // thumbPathStr is already empty here, so the File has an empty path. The
                    // options carry the shape_corner_f9f9f9_5 drawables.
                    ILFactory.getLoader().loadFile(ivVideoView, new File(thumbPathStr), new ILoader.Options(R.drawable.shape_corner_f9f9f9_5, R.drawable.shape_corner_f9f9f9_5));
                    tvVideoLength.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 作品上传成功
     */
    public void setConfirmSuccess() {
        // Only the audition flow posts EVENT_SIGN_IN_SUCCESS on the bus. Every mode shows the
        // success toast and closes.
        if ("0".equals(editType)) {
            BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_SIGN_IN_SUCCESS));
        }
        ToastUtils.showShort(CommonUtil.getString(R.string.up_load_success));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen's cover file and the picker's cache files when the activity is
        // destroyed.
        Kits.File.deleteFile(thumbPathStr);
        //清空图片缓存
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    /**
     * 作品上传失败
     */
    public void setUpLoadWorksError(ResponseInfo info) {
        ToastUtils.showShort(CommonUtil.getString(R.string.up_load_error));
        // Re-enables submit so the user can try again, whether the video or the cover upload
        // failed.
        btConfirmSignUp.setEnabled(true);
    }

    /**
     * 作品提交失败
     */
    public void setConfirmInfoError(NetError error) {
        // The button comes back before the error is read, so a null error still allows a retry.
        btConfirmSignUp.setEnabled(true);
        if (error != null) {
            // "-5" clears the stored user info before the login dialog. "-4" shows the dialog
            // without clearing. "200" gets the no-connection toast, and any other type the generic
            // one.
            if ("-5".equals(error.getType())) {
                CommonUtil.clearUserInfo();
                showLoginError(CommonUtil.getString(R.string.other_login_hint));
            } else if ("200".equals(error.getType())) {
                ToastUtils.showShort(CommonUtil.getString(R.string.no_connect_error));
            } else if ("-4".equals(error.getType())) {
                showLoginError(CommonUtil.getString(R.string.no_login_error));
            } else {
                ToastUtils.showShort(CommonUtil.getString(R.string.other_error));
            }
        }
    }

    /**
     * 登录错误
     *
     * @param title 提示内容
     */
    private void showLoginError(String title) {
        // A two-button dialog. The right button opens LoginActivity and dismisses, and the left
        // button does nothing in its handler.
        DialogCustom.newInstance()
                .contentString(title)
                .setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
                    @Override
                    public void onRightClick(DialogFragment dialog) {
                        LoginActivity.launch(context);
                        dialog.dismiss();
                    }
                })
                .setOnLeftClickListener(new AbstractCustomDialogFragment.OnLeftClickListener() {
                    @Override
                    public void onLeftClick() {
                    }
                })
                .show(getSupportFragmentManager(), "showContentDouble");
    }

    @Override
    public UploadWorkPresent newP() {
        return new UploadWorkPresent();
    }

    /**
     * Entry for the audition flow. It passes the group and region extras that confirmAuditions
     * requires, but no work_id or edit_name.
     */
    public static void launch(Activity from, String matchId, String groupName, String type, String groupId, String regionId, String workEditType) {
        Router.newIntent(from).to(UploadWorksActivity.class)
                .putString("match_id", matchId)
                .putString("group_name", groupName)
                .putString("type", type)
                .putString("group_id", groupId)
                .putString("regionId", regionId)
                .putString("work_edit_type", workEditType)
                .launch();
    }

    /**
     * Entry for the match flows. It passes work_id and edit_name, and leaves out the group and
     * region extras that confirmScheduleWorks never reads.
     */
    public static void launch(Activity from, String matchId, String workId, String workEditType, String editName, String type) {
        Router.newIntent(from).to(UploadWorksActivity.class)
                .putString("match_id", matchId)
                .putString("work_id", workId)
                .putString("work_edit_type", workEditType)
                .putString("edit_name", editName)
                .putString("type", type)
                .launch();
    }

    public void showLoadingView(String str) {
        llLoading.setVisibility(View.VISIBLE);
        // The bar's range is 0–100, and the label starts at 0 percent. The bar itself is not reset
        // here; closeLoadingView does that.
        pbView.setMax(100);
        tvPbStr.setText(str);
        String progressStr = String.format(CommonUtil.getString(R.string.percent_str), 0);
        tvPbPercent.setText(progressStr);

    }

    /**
     * Hides the panel and resets the bar and both labels for the next upload.
     */
    public void closeLoadingView() {
        llLoading.setVisibility(View.GONE);
        pbView.setMax(100);
        tvPbStr.setText("");
        pbView.setProgress(0);
        tvPbPercent.setText("");
    }

    public void setPbData(int percent) {
        // percent is expected in 0–100, matching the max set when the panel is shown.
        String progressStr = String.format(CommonUtil.getString(R.string.percent_str), percent);
        tvPbPercent.setText(progressStr);
        pbView.setProgress(percent);
    }
}
