/*
 * A settings screen: initData fills in the header, the cache-size label and the version label, and
 * onViewClicked sends taps to closing the screen, changing the password, web pages, clearing the
 * cache, logging out or a version hint. The cache-size label is the state they share. initData and
 * the confirm button of popwindowClearAllCache write it, and the clean-cache branch reads it to
 * choose between a confirmation dialog and a short "no cache" hint. Views and the click handler
 * are attached by SetActivity_ViewBinding.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DataCleanManager;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.mob.pushsdk.MobPush;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.present.PSet;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SetActivity extends XActivity<PSet> {

    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_more1)
    ImageView ivMore1;
    @BindView(R.id.setting_cache_count_tv)
    TextView settingCacheCountTv;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.top_bar)
    LinearLayout topLlParents;
    @BindView(R.id.rel_pws_manage)
    RelativeLayout relPwsManage;
    @BindView(R.id.rel_clean_cache)
    RelativeLayout relCleanCache;
    @BindView(R.id.rel_current_version)
    RelativeLayout relCurrentVersion;
    @BindView(R.id.rel_exit_login)
    RelativeLayout relExitLogin;
    @BindView(R.id.rel_privacy_policy)
    RelativeLayout relPrivacyPolicy;

    /**
     * Each popup call puts a new Dialog here, and the listeners and timer task read the field when
     * they run, so they act on whichever dialog it holds at that moment.
     */
    private Dialog dialog, dialogNo;

    /**
     * Sets up the header, then shows the total cache size. A total of exactly "0.0Byte" leaves the
     * label empty, which the clean-cache click later reads as "nothing to clear". If the size
     * lookup throws, the stack trace is printed and the label keeps its layout text.
     */
    @Override
    public void initData(Bundle bundle) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_set));
        // setElevation exists only from API 21, so older devices keep the default elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topLlParents.setElevation(0);
        }
        try {
            String cache = DataCleanManager.getTotalCacheSize(context);
            if (cache.equals("0.0Byte")) {
                settingCacheCountTv.setText("");
            } else {
                settingCacheCountTv.setText(cache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shows the int from CommonUtil.packageCode with a "V" prefix, so a code of 12 is
        // displayed as "V12".
        int packageCode = CommonUtil.packageCode(context);
        tvCurrentVersion.setText("V" + String.valueOf(packageCode));
    }

    @Override
    public PSet newP() {
        return new PSet();
    }

    /**
     * Opens this screen from the given activity through the Router intent builder.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(SetActivity.class)
                .launch();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Registers top_bar as the immersion bar's title bar before init applies the bar settings.
        mImmersionBar.titleBar(R.id.top_bar).init();
    }

    /**
     * One handler serves seven views and branches on the view id. rl_service_agreement has no
     * bound field, only this click.
     */
    @OnClick({R.id.top_iv_icon_left, R.id.rel_pws_manage, R.id.rel_clean_cache, R.id.rl_service_agreement, R.id.rel_current_version, R.id.rel_privacy_policy, R.id.rel_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.rel_pws_manage:
                ModifyPasswordActivity.launch(this);
                break;
            case R.id.rel_privacy_policy:
                WebActivity.launch(context, ServerHost.url("https://app.example/juvenilesays/userfiles/static-html/privacy_policy.html"), "隐私政策");
                break;
            case R.id.rel_clean_cache:
                // Empty text means the last size check gave "0.0Byte", so a hint is shown instead
                // of asking for confirmation.
                if (settingCacheCountTv.getText().toString().trim().equals("")) {
                    popwindowNoCache(context, "暂无缓存~");
                } else {
                    popwindowClearAllCache(context);
                }
                break;
            case R.id.rel_exit_login:
                // Logging out clears the stored user info, removes the push alias, and then closes
                // the screen.
                CommonUtil.clearUserInfo();
                ToastUtils.showShort("退出成功");
                MobPush.deleteAlias();
                finish();
                break;
            case R.id.rel_current_version:
                // This row performs no check; it always shows the same hint.
                popwindowNoCache(context, "已经是最新版本~");
                break;
            case R.id.rl_service_agreement:
                WebActivity.launch(context, ServerHost.url("https://app.example/juvenilesays/userfiles/static-html/user_agreement.html"), "用户协议");
                break;
        }
    }


    /**
     * A confirmation dialog that ignores outside touches, so one of its two buttons closes it.
     * Cancel only dismisses it. Confirm clears the caches, recomputes the label with the same
     * "0.0Byte" rule as initData, shows a toast and then dismisses.
     */
    private void popwindowClearAllCache(Activity context) {
        dialog = new Dialog(context, R.style.popDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.comm_popwindow, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvNo = inflate.findViewById(R.id.tv_no);
        TextView tvYes = inflate.findViewById(R.id.tv_yes);
        tvTitle.setText(CommonUtil.getString(R.string.tv_no_yes_clear_all_cache));
        tvNo.setText(CommonUtil.getString(R.string.tv_no));
        tvYes.setText(CommonUtil.getString(R.string.tv_yes));
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caches are cleared before the size is read again, so the label shows the
                // size left after clearing.
                DataCleanManager.clearAllCache(context);
                CommonUtil.clearData();
                try {
                    String cache = DataCleanManager.getTotalCacheSize(context);
                    if (cache.equals("0.0Byte")) {
                        settingCacheCountTv.setText("");
                    } else {
                        settingCacheCountTv.setText(cache);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtils.showShort("清除成功");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows s in a popup with no buttons that ignores outside touches, and schedules a timer task
     * to close it.
     */
    private void popwindowNoCache(Activity activity, String s) {
        dialogNo = new Dialog(activity, R.style.popDialog);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.comm_no_btn_popwindow, null);
        dialogNo.setContentView(inflate);
        dialogNo.setCanceledOnTouchOutside(false);
        TextView tvTitle = inflate.findViewById(R.id.tv_con_title);
        tvTitle.setText(s);
        dialogNo.show();
        // Auto-dismiss the hint after two seconds
        final Timer time = new Timer();
        // The task runs on the Timer's own thread after 2000 ms. It cancels the Timer once it has
        // dismissed the dialog, so no timer thread is left running.
        time.schedule(new TimerTask() {
            @Override
            public void run() {
                dialogNo.dismiss();
                time.cancel();
            }
        }, 2000);
    }

    @Override
    public int getLayoutId() {
        // Layout id that this screen inflates; its ids must include every id looked up by
        // SetActivity_ViewBinding.
        return R.layout.activity_set;
    }
}
