/*
 * Shows a child's profile (avatar, nickname, real name, birthday, sex and sign) and lets the user
 * edit each item. Network work goes through the PPersonInfo presenter, which reports back through
 * the public callbacks such as userInfoSuccess, showUserInfoFail, setBirthdaySuccess and
 * uploadHeadImgSuccess. onResume fetches the profile again, so the screen refreshes after
 * returning from the edit screens. Edits made here are guarded by a stored user id check: if it is
 * empty, the user is sent to LoginActivity instead. Birthday editing uses a date picker built once
 * in initData. Sex uses a popup, and the avatar is chosen with PictureSelector, uploaded in
 * onActivityResult, and then shown.
 */
package com.zalredor.juvenilesays.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideCircleTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.PersonInfoResult;
import com.zalredor.juvenilesays.present.PPersonInfo;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.GlideEngine;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.utils.StringUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;
import com.zalredor.juvenilesays.widget.libcycleviewpager.CustomDatePicker;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PersonInfoActivity extends XActivity<PPersonInfo> {

    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_likeName)
    TextView tvLikeName;
    @BindView(R.id.iv_nickname_more)
    ImageView ivNicknameMore;
    @BindView(R.id.iv_baby_sign)
    ImageView ivBabySign;
    @BindView(R.id.tv_baby_sign)
    TextView tvBabySign;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.iv_birthday)
    ImageView ivBirthday;
    @BindView(R.id.my_real_name)
    TextView tvRealname;
    @BindView(R.id.my_birthday)
    TextView tvChildBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.lay_birthday)
    RelativeLayout layBirthday;

    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;

    /**
     * The profile values from the last userInfoSuccess are cached here and passed on to the edit
     * screens, such as nickName to ModifyLikeNameActivity and userSign to BabySignActivity.
     */
    private String userId;
    private String userPhoto;
    private String nickName;
    private String userRealName;
    private String userBirthday;
    private String userSex;
    private String userSign;
    private String userUserident;
    /**
     * The image chosen last is kept so uploadHeadImgSuccess can display it without downloading it
     * again.
     */
    private File headFile;
    /**
     * Starts at 0 and is set to 1 on the first birthday click; it selects the initial date and the
     * mode passed to customDatePicker.show.
     */
    int type = 0;
    @BindView(R.id.layout_sex)
    RelativeLayout layoutSex;
    @BindView(R.id.my_sex)
    TextView mySex;

    @Override
    public void initData(Bundle savedInstanceState) {

        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_person_info));
        // setElevation exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topLlParents.setElevation(0);
        }
        // Must run here, since the lay_birthday click handler uses customDatePicker without a null
        // check.
        initPicker();
    }

    @Override
    public PPersonInfo newP() {
        return new PPersonInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs only when a network is available; otherwise the views keep whatever they
        // already show.
        if (CommonUtil.isNetworkAvailable(context)) {
            getP().getPersonInfo(context);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Registers the top bar as the title bar for the immersion bar set up by the base class.
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(PersonInfoActivity.class).launch();
    }

    /**
     * Copies each field of the profile row into the cache through CommonUtil.getString, then fills
     * the views. Any empty value shows a prompt text instead.
     */
    public void userInfoSuccess(PersonInfoResult.RowsBean result) {
        userId = result.getId();
        userPhoto = CommonUtil.getString(result.getUserimg());
        nickName = CommonUtil.getString(result.getNickname());
        userRealName = CommonUtil.getString(result.getName());
        userBirthday = CommonUtil.getString(result.getBirthday());
        userSex = CommonUtil.getString(result.getSex());
        userSign = CommonUtil.getString(result.getSign());
        userUserident = CommonUtil.getString(result.getUserident());
        if (!StringUtils.isEmpty(userPhoto)) {
            // The stored photo value is turned into a full URL by CommonUtil.getImgUrl and drawn
            // cropped to a circle.
            ILFactory.getLoader().loadNet(ivLogo, CommonUtil.getImgUrl(userPhoto),
                    new ILoader.Options(new GlideCircleTransform()));
        } else {
            ivLogo.setBackground(CommonUtil.getDrawable(R.drawable.my_image_defaulthead));
        }
        tvLikeName.setText(nickName);
        if (!StringUtils.isEmpty(nickName)) {
            tvLikeName.setText(nickName);
        } else {
            // Without a nickname, a fixed prefix followed by userUserident is shown.
            tvLikeName.setText("\u6e38\u5ba2ID" + userUserident);
        }
        if (!StringUtils.isEmpty(userRealName)) {
            tvRealname.setText(userRealName);
        } else {
            tvRealname.setText("请填写宝贝的真实姓名");
        }
        if (!StringUtils.isEmpty(userBirthday)) {
            tvChildBirthday.setText(userBirthday);
        } else {
            tvChildBirthday.setText("请填写宝贝出生日期");
        }
        if (!StringUtils.isEmpty(userSex)) {
            mySex.setText(userSex);
        } else {
            mySex.setText("请填写宝贝性别");
        }
        if (!StringUtils.isEmpty(userSign)) {
            tvBabySign.setText(userSign);
        } else {
            tvBabySign.setText("请给宝贝写点寄语吧~");
        }
    }

    /**
     * Error types are compared as strings. "-4" opens login directly, and "-5" clears the stored
     * user info and shows a dialog offering re-login. "200" shows the no-network toast, and any
     * other type shows the error's own message. A null error returns without any feedback.
     */
    public void showUserInfoFail(NetError error) {
        if (error == null) {
            return;
        } else {
            String msg = error.getMessage();
            switch (error.getType()) {
                case "-4":
                    LoginActivity.launch(context);
                    break;
                case "-5":
                    CommonUtil.clearUserInfo();
                    showLoginError(CommonUtil.getString(R.string.no_login_error));
                    break;
                case "200":
                    ToastUtils.showShort(R.string.no_network);
                    break;
                default:
                    ToastUtils.showShort(msg);
                    break;
            }
        }
    }

    /**
     * A two-button dialog: the right button opens LoginActivity and dismisses the dialog, and the
     * left button has no action of its own.
     */
    private void showLoginError(String error) {
        DialogCustom.newInstance()
                .contentString(error)
                .rightString("重新登录")
                .rightTextColor(CommonUtil.getColor(R.color.theme_yellow))
                .setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
                    @Override
                    public void onRightClick(DialogFragment fragment) {
                        LoginActivity.launch(context);
                        fragment.dismiss();
                    }
                }).setOnLeftClickListener(new AbstractCustomDialogFragment.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
            }
        }).show(getSupportFragmentManager(), "showContentDouble");
    }

    /**
     * Holds the date part ("yyyy-MM-dd") of the last picked time and is used as the initial date
     * when the picker is reopened.
     */
    private String nDate;
    private String rTime;
    /**
     * Formatted date 18 years before now; it serves as the picker's start bound and as its initial
     * date on the first opening.
     */
    private String currentData;
    private CustomDatePicker customDatePicker;

    /**
     * 日期选择器
     */
    private void initPicker() {
        String now;


        // The upper bound of the picker's range is the current time in the same "yyyy-MM-dd HH:mm"
        // pattern as the start bound.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());

        // Shows the prompt until userInfoSuccess replaces it with the stored birthday.
        tvChildBirthday.setText(R.string.tv_write_baby_birthday);

        Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        /**
         *@dec:设置全局时间
         */
        Calendar calendar = Calendar.getInstance();
        // Moves the calendar back 18 years; the following two adds of 0 leave it unchanged.
        calendar.add(Calendar.YEAR, -18);
        calendar.add(Calendar.MONTH, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        currentData = format.format(calendar.getTime());

        customDatePicker = new CustomDatePicker(this, currentData, now, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // time arrives as "yyyy-MM-dd HH:mm", so splitting at the space keeps only the
                // date part.
                rTime = time.split(" ")[0];
                // The fixed-width pattern puts the year at indexes 0–3, the month at 5–6 and the
                // day at 8–9. Hence substring(0,4), (5,7) and (8,10), with the dashes at indexes 4
                // and 7 skipped.
                String year = time.substring(0, 4);
                String month = time.substring(5, 7);
                String day = time.substring(8, 10);
                tvChildBirthday.setText(year + "年" + month + "月" + day + "日");
                // The label is updated before the request completes; the presenter reports the
                // outcome through setBirthdaySuccess or setBirthdayFail.
                getP().setBirthday(PersonInfoActivity.this.context, year + "年" + month + "月" + day + "日");
                nDate = time.split(" ")[0];

            }
        });

        // 不显示时和分
        customDatePicker.showSpecificTime(false);
        // 不允许循环滚动
        customDatePicker.setIsLoop(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    public void setBirthdaySuccess() {
        ToastUtils.showShort("出生年月设置成功!");
    }

    public void setBirthdayFail() {
        ToastUtils.showShort("出生年月设置失败!");
    }

    @OnClick({R.id.top_iv_icon_left, R.id.iv_logo, R.id.iv_more, R.id.layout_real_name, R.id.layout_nick_name,
            R.id.lay_birthday, R.id.layout_sex, R.id.iv_baby_sign, R.id.lay_sign})
    public void onViewClicked(View view) {
        // In each guarded case, the break inside the if leaves the switch right after launching
        // login, so the edit action is skipped.
        switch (view.getId()) {
            case R.id.iv_logo:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(this);
                    break;
                }
                // Requests all three permissions together; the Boolean is true only when every one
                // is granted, and only then does the picker open.
                getRxPermissions().request(needPermissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            setHeadPortraits();
                            //已授权,就要做特定的工作
                        } else {
                            //用户拒绝授权,弹弹框或者执行其他操作
                            ToastUtils.showShort(R.string.get_cammer_permission_faile);
                        }
                    }
                });
                break;
            case R.id.lay_birthday:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(this);
                    break;
                }
                // The first click opens at currentData in mode 0 and sets type to 1. A later click
                // uses mode 1 from currentData only while the label equals the given prompt
                // string; otherwise it uses mode 2 from nDate.
                if (type == 0) {
                    customDatePicker.show(currentData, 0);
                    type = 1;
                } else if (type == 1
                        && "请填写宝贝生日".equals(tvChildBirthday.getText().toString().trim())) {
                    customDatePicker.show(currentData, 1);
                } else {
                    customDatePicker.show(nDate, 2);
                }
                break;
            case R.id.lay_sign:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(this);
                    break;
                }
                BabySignActivity.launch(this, userSign);
                break;
            case R.id.top_iv_icon_left:
                this.finish();
                break;
            case R.id.layout_sex:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(this);
                    break;
                }
                // Building the popup is enough to show it, because its constructor calls
                // showAtLocation.
                new sexPopupWindows(PersonInfoActivity.this, layoutSex);

                break;
            case R.id.layout_nick_name:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(this);
                    break;
                }
                ModifyLikeNameActivity.launch(this, nickName);
                break;
            case R.id.layout_real_name:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(this);
                    break;
                }
                RealNameFillInactivity.launch(this, userRealName);
                break;
            default:
                break;
        }
    }

    /**
     * @desc 头像选择所需权限
     */

    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Opens the gallery for a single image, with a camera option and cropping enabled. The result
     * comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private void setHeadPortraits() {
        PictureSelector.create(PersonInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)

                .isWeChatStyle(true)
                .isCamera(true)
                .imageFormat(".png")
                .enableCrop(true)
                .showCropFrame(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                    // Single selection mode means only the first item is used.
                    if (selectListPic != null && selectListPic.size() > 0) {
                        LocalMedia media = selectListPic.get(0);
                        String path;
                        // The cropped file is preferred when cropping was applied; otherwise the
                        // original path is used.
                        if (media.isCut()) {
                            path = media.getCutPath();
                        } else {
                            path = media.getPath();
                        }
                        // The file is stored before the upload so the success callback can show
                        // the same file.
                        headFile = new File(path);
                        getP().uploadHeadImg(context, headFile);
                    }
                    break;
            }
        }
    }

    public void uploadHeadImgSuccess() {
        // Shows the local file at once, then fetches the profile again so userPhoto and the other
        // cached values match the server.
        ILFactory.getLoader().loadFile(ivLogo, headFile,
                new ILoader.Options(R.mipmap.logo_round, R.mipmap.logo_round, new GlideCircleTransform()));
        ToastUtils.showShort("更换头像成功！");
        getP().getPersonInfo(context);
    }

    public void setSexSuccess(String sex) {
        // Any value other than "男" is shown as "女".
        if ("男".equals(sex)) {
            mySex.setText("男");
        } else {
            mySex.setText("女");
        }
    }

    public void setuploadHeadImgFail(NetError error) {
        // The error is not inspected; a fixed toast is shown for every failure.
        ToastUtils.showShort("更换头像失败，请重新上传！");
    }

    /**
     * @desc 个人信息的性别选择PopWindow
     */
    public class sexPopupWindows extends PopupWindow {

        /**
         * Inflates the sex choice layout, plays its entry animations and shows itself at the
         * bottom of parent. Each of the two choice buttons sends the value to the presenter and
         * dismisses the popup, and cancel only dismisses it.
         */
        public sexPopupWindows(final Context pContext, View parent) {
            //加载布局
            View view = View.inflate(pContext, R.layout.sex_chice_popupwindows, null);
            //加载动画
            view.startAnimation(AnimationUtils.loadAnimation(pContext,
                    R.anim.fade_ins));
            //给布局添加动画效果
            LinearLayout ll_popup = (LinearLayout) view
                    .findViewById(R.id.sex_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(pContext,
                    R.anim.push_bottom_in_2));
            // The popup fills the window, so touches outside the choice panel land on the popup
            // itself. Together with outside touch being enabled, this lets the popup be dismissed.
            this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            this.setBackgroundDrawable(new BitmapDrawable());
            this.setFocusable(true);
            this.setTouchable(true);
            this.setOutsideTouchable(true);
            //设置弹窗的背景颜色
            ColorDrawable dw = new ColorDrawable(0x00000000);
            this.setBackgroundDrawable(dw);
            this.setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            //设置选择框里面的内容
            Button man = (Button) view
                    .findViewById(R.id.pop_man);
            Button woman = (Button) view
                    .findViewById(R.id.pop_woman);
            Button cancel = (Button) view
                    .findViewById(R.id.pop_cancel);
            man.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is updated later by setSexSuccess, once the presenter reports
                    // success.
                    getP().setSex(PersonInfoActivity.this.context, "男");
                    dismiss();
                }
            });

            woman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getP().setSex(PersonInfoActivity.this.context, "女");
                    dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
