/*
 * Screen for adding a member record or, when opened with an id card, viewing, editing and deleting
 * an existing one. initData picks the mode from the intent extras and, in view mode, asks the
 * AddMemberPresent to load the record, while setInitData fills the form from a LocalPeopleModel.
 * On confirm, onViewClicked validates the fields and copies them into instance fields, then either
 * saves at once or uploads the chosen photo first. After an upload, setSuccessUpLoadPic builds the
 * photo URL and calls saveData, which inserts or updates using those copied fields. The photo is
 * either a remote URL (idPhotoUrl) or a picked local path (idPhotoLocalPath), and deletePhoto
 * clears both.
 */
package com.zalredor.juvenilesays.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.GlideRoundTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.global.CommonRandom;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.present.AddMemberPresent;
import com.zalredor.juvenilesays.sql.LocalPeopleModel;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.GlideEngine;
import com.zalredor.juvenilesays.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * @Description: 添加成员
 */
public class AddMemberActivity extends XActivity<AddMemberPresent> {

    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.et_add_member_name)
    EditText etAddMemberName;
    @BindView(R.id.rg_add_member_sex)
    RadioGroup rgAddMemberSex;
    @BindView(R.id.et_add_member_phone)
    EditText etAddMemberPhone;
    @BindView(R.id.et_add_member_id_card)
    EditText etAddMemberIdCard;
    @BindView(R.id.et_add_member_company)
    EditText etAddMemberCompany;
    @BindView(R.id.cb_add_member_agreement)
    CheckBox cbAddMemberAgreement;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_tv_right)
    TextView topTvRight;
    @BindView(R.id.tv_id_phone_hint)
    TextView tvIdPhoneHint;
    @BindView(R.id.tv_delete_id_photo)
    TextView tvDeleteIdPhoto;
    @BindView(R.id.iv_id_photo)
    ImageView ivIdPhoto;

    /**
     * Starts at the same value as sexCheckBoy and changes only through the radio-group listener,
     * so it holds that value until the listener reports another button.
     */
    private String sex = "男";
    private final String sexCheckBoy = "男";
    private final String sexCheckGirls = "女";
    /**
     * type and idCards come from the intent extras and are passed unchanged to the presenter
     * calls; a non-empty idCards puts the screen in view mode (isView).
     */
    private String type;
    private String idCards;
    private boolean isView;
    /**
     * name, mobile, idcard and electunit are set on each confirm click and read later by saveData,
     * so saveData sends what the last confirm click validated.
     */
    private String name;
    private String mobile;
    private String idcard;
    private String electunit;
    /**
     * idPhotoUrl holds a remote photo (loaded or just uploaded) and idPhotoLocalPath a picture
     * picked from the gallery; submit needs at least one of them non-empty.
     */
    private String idPhotoUrl;
    private String idPhotoLocalPath;
    /**
     * Storage permissions requested before the gallery picker is opened.
     */
    private String[] needUpdatePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};


    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.add_member_title));
        // Maps the checked radio button to the stored sex value; any other id leaves sex
        // unchanged.
        rgAddMemberSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_add_member_sex_boy:
                        sex = sexCheckBoy;
                        break;
                    case R.id.rb_add_member_sex_girls:
                        sex = sexCheckGirls;
                        break;
                    default:
                        break;
                }
            }
        });
        type = getIntent().getStringExtra("type");
        idCards = CommonUtil.getString(getIntent().getStringExtra("id_card"));
        // An empty id card means add mode; otherwise the screen is in view mode and the record is
        // requested from the presenter at once.
        if (Kits.Empty.check(idCards)) {
            isView = false;
        } else {
            isView = true;
            getP().loadData(context, type, idCards);
        }
        // The right title button shows the delete text in both modes; onViewClicked decides
        // whether it deletes the record or only clears the form.
        topTvRight.setVisibility(View.VISIBLE);
        topTvRight.setTextColor(CommonUtil.getColor(R.color.color_ff3939));
        topTvRight.setText(CommonUtil.getString(R.string.delete));
        // intQiniu runs on every open, before the confirm button can start any upload.
        getP().intQiniu();
    }

    /**
     * true shows the delete-photo link and hides the hint; false does the reverse.
     */
    private void setPicChoose(boolean status) {
        if (status) {
            tvIdPhoneHint.setVisibility(View.GONE);
            tvDeleteIdPhoto.setVisibility(View.VISIBLE);
        } else {
            tvIdPhoneHint.setVisibility(View.VISIBLE);
            tvDeleteIdPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the screen in add mode: without an id_card extra, initData leaves isView false.
     */
    public static void launch(Activity activity, String type) {
        Router.newIntent(activity)
                .to(AddMemberActivity.class)
                .putString("type", type)
                .launch();
    }

    /**
     * Opens the screen for the member identified by idCard; an empty idCard still gives add mode.
     */
    public static void launch(Activity activity, String type, String idCard) {
        Router.newIntent(activity)
                .to(AddMemberActivity.class)
                .putString("type", type)
                .putString("id_card", idCard)
                .launch();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the immersion bar adjust the layout when the soft keyboard opens, so
        // the lower fields stay reachable.
        mImmersionBar.titleBar(R.id.include).keyboardEnable(true).init();
    }

    @Override
    public AddMemberPresent newP() {
        return new AddMemberPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_member;
    }

    @Override
    public boolean useEventBus() {
        // Turns on event-bus support in the base activity; bindEvent subscribes for photo-delete
        // events.
        return true;
    }

    @OnClick({R.id.top_iv_icon_left, R.id.bt_confirm_sign_up, R.id.tv_add_member_agreement, R.id.top_tv_right,
            R.id.iv_id_photo, R.id.tv_delete_id_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.top_tv_right:
                // In view mode the right button deletes the stored record through the presenter;
                // in add mode it only resets the text fields and the radio group, and the radio
                // reset sets sex back through the listener.
                if (isView) {
                    getP().deleteData(context, type, idCards);
                } else {
                    etAddMemberName.setText("");
                    etAddMemberPhone.setText("");
                    etAddMemberPhone.setText("");
                    etAddMemberIdCard.setText("");
                    etAddMemberCompany.setText("");
                    rgAddMemberSex.check(R.id.rb_add_member_sex_boy);
                }
                break;
            case R.id.bt_confirm_sign_up:
                name = etAddMemberName.getText().toString().trim();
                mobile = etAddMemberPhone.getText().toString().trim();
                idcard = etAddMemberIdCard.getText().toString().trim();
                // The company field is optional; CommonUtil.getString is given the fallback 无 for
                // it.
                electunit = CommonUtil.getString(etAddMemberCompany.getText().toString().trim(), "无");
                // Checks run in field order and stop at the first failure, each with its own
                // toast.
                if (Kits.Empty.check(name)) {
                    ToastUtils.showShort(CommonUtil.getString(R.string.input_name_hint));
                    return;
                }
                if (Kits.Empty.check(mobile)) {
                    ToastUtils.showShort(CommonUtil.getString(R.string.input_mobile_hint));
                    return;
                }
                // Only minimum lengths are checked: a 7-character mobile such as 1380000 is
                // rejected and 11 or more characters pass; the id card check works the same way
                // with 18.
                if (mobile.length() < 11) {
                    ToastUtils.showShort(CommonUtil.getString(R.string.input_mobile_check_hint));
                    return;
                }
                if (Kits.Empty.check(idcard)) {
                    ToastUtils.showShort(CommonUtil.getString(R.string.input_idcard_hint));
                    return;
                }
                if (idcard.length() < 18) {
                    ToastUtils.showShort(CommonUtil.getString(R.string.input_idcard_check_hint));
                    return;
                }
                // A photo is required, either already remote (idPhotoUrl) or newly picked
                // (idPhotoLocalPath).
                if (Kits.Empty.check(idPhotoUrl) && Kits.Empty.check(idPhotoLocalPath)) {
                    ToastUtils.showShort(CommonUtil.getString(R.string.choose_photo_hint));
                    return;
                }
                if (!cbAddMemberAgreement.isChecked()) {
                    ToastUtils.showShort(CommonUtil.getString(R.string.agreement_check_hint));
                    return;
                } else {
                    // The upload name is the mobile number with the string from
                    // createRandom(false, 32) appended, so two uploads for the same number differ
                    // only by that suffix.
                    String picStr = CommonRandom.createRandom(false, 32);
                    String picName = mobile + picStr;
                    // In view mode with a remote photo still set, the record is updated without an
                    // upload. If that photo was deleted, or in add mode, the local file is
                    // uploaded first and saving continues in setSuccessUpLoadPic.
                    if (isView) {
                        if (Kits.Empty.check(idPhotoUrl)) {
                            getP().upLoadPic(context, idPhotoLocalPath, picName);
                        } else {
                            getP().updataPeople(context, idCards, type, name, mobile, idcard, electunit, sex, idPhotoUrl);
                        }
                    } else {
                        getP().upLoadPic(context, idPhotoLocalPath, picName);
                    }
                }
                break;
            case R.id.tv_delete_id_photo:
                deletePhoto();
                break;
            case R.id.iv_id_photo:
                // Tapping the photo previews the remote image in view mode (flag "1") or the local
                // pick (flag "0"). Only when no local photo is chosen does it request storage
                // permissions and then open the picker.
                if (isView && !Kits.Empty.check(idPhotoUrl)) {
                    PreViewImageActivity.launch(context, idPhotoUrl, "1");
                    return;
                }
                if (Kits.Empty.check(idPhotoLocalPath)) {
                    getRxPermissions()
                            .request(needUpdatePermissions)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) {
                                    if (aBoolean) {
                                        selectorPhoto();
                                    } else {
                                        ToastUtils.showLong("未开启权限");
                                    }
                                }
                            });
                } else {
                    PreViewImageActivity.launch(context, idPhotoLocalPath, "0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets both photo sources so that submit demands a new photo, shows the rounded placeholder
     * and restores the hint.
     */
    private void deletePhoto() {
        idPhotoUrl = "";
        idPhotoLocalPath = "";
        ILFactory.getLoader().loadResource(
                ivIdPhoto,
                R.drawable.shape_corner_fafafa_5,
                new ILoader.Options(new GlideRoundTransform(5)));
        setPicChoose(false);
    }

    /**
     * Single-image gallery picker with a camera button; the pick comes back to onActivityResult
     * with CHOOSE_REQUEST.
     */
    private void selectorPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isCamera(true)// 是否显示拍照按钮
                .maxSelectNum(1)// 最大图片选择数量
                .previewImage(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Fills the form from a stored member; only idPhotoUrl is kept in a field, and the other
     * values go into the views to be read back on confirm. Any sex other than sexCheckBoy,
     * including an empty one, checks the girls button, and the agreement box starts checked.
     */
    public void setInitData(LocalPeopleModel localPeopleModel) {
        String name = CommonUtil.getString(localPeopleModel.getNamestr());
        String sex = CommonUtil.getString(localPeopleModel.getSexstr());
        String mobile = CommonUtil.getString(localPeopleModel.getMobilestr());
        String idCards = CommonUtil.getString(localPeopleModel.getIdcardtr());
        String electUnit = CommonUtil.getString(localPeopleModel.getElectunitstr());
        idPhotoUrl = CommonUtil.getString(localPeopleModel.getIdPhotoUrl());
        etAddMemberName.setText(name);
        etAddMemberPhone.setText(mobile);
        etAddMemberPhone.setText(mobile);
        etAddMemberIdCard.setText(idCards);
        etAddMemberCompany.setText(electUnit);
        if (sexCheckBoy.equals(sex)) {
            rgAddMemberSex.check(R.id.rb_add_member_sex_boy);
        } else {
            rgAddMemberSex.check(R.id.rb_add_member_sex_girls);
        }
        cbAddMemberAgreement.setChecked(true);
        // The remote photo loads only when a URL exists, with the placeholder shown while loading
        // and on error.
        if (!Kits.Empty.check(idPhotoUrl)) {
            setPicChoose(true);
            ILFactory.getLoader()
                    .loadNet(ivIdPhoto, idPhotoUrl,
                            new ILoader.Options(R.drawable.shape_corner_fafafa_5,
                                    R.drawable.shape_corner_fafafa_5,
                                    new GlideRoundTransform(5)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; only the first selected item is
        // used.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && result.size() > 0) {
                    setPicChoose(true);
                    LocalMedia localMedia = result.get(0);
                    // From Android Q on, the path from getAndroidQToPath is used instead of
                    // getPath.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        idPhotoLocalPath = localMedia.getAndroidQToPath();
                    } else {
                        idPhotoLocalPath = localMedia.getPath();
                    }
                    if (!Kits.Empty.check(idPhotoLocalPath)) {
                        ILFactory.getLoader().loadFile(
                                ivIdPhoto,
                                new File(idPhotoLocalPath),
                                new ILoader.Options(R.drawable.shape_corner_fafafa_5,
                                        R.drawable.shape_corner_fafafa_5,
                                        new GlideRoundTransform(5)));
                    }

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除所有缓存
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    @Override
    public void bindEvent() {
        // A VoiceShowEvent tagged EVENT_PHOTO_DELETE clears the photo the same way as the delete
        // link.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<VoiceShowEvent>() {
            @Override
            public void onEvent(VoiceShowEvent event) {
                if (TagUtils.EVENT_PHOTO_DELETE == event.getTag()) {
                    deletePhoto();
                }
            }
        });
    }

    /**
     * Runs after the upload of picName succeeds: it builds the remote URL from the ServerHost base
     * and picName, then saves the record with it.
     */
    public void setSuccessUpLoadPic(String picName) {
        idPhotoUrl = ServerHost.url("http://file.example/") + picName;
        saveData();
    }

    /**
     * Inserts in add mode and updates in view mode, using the fields set by the last confirm click
     * and the current idPhotoUrl.
     */
    public void saveData() {
        if (isView) {
            getP().updataPeople(context, idCards, type, name, mobile, idcard, electunit, sex, idPhotoUrl);
        } else {
            getP().insertPeople(context, type, name, mobile, idcard, electunit, sex, idPhotoUrl);
        }
    }
}
