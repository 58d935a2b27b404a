/*
 * Runs the launch screen. At each start a stored flag decides the path: either an agreement dialog
 * is shown, or after 2000 ms the jump label is revealed and a JumpThread is started with a count
 * of 3. Accepting the dialog stores consent flags, calls BaseApplication.initAllData, and after
 * 200 ms starts a JumpThread with a count of 2. Rejecting it finishes the activity.
 */
package com.zalredor.juvenilesays.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.widget.JumpThread;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

public class SplashActivity extends XActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.tv_jump)
    TextView tvJump;

    private String bannerLinkUrl;

    @Override
    public void initData(Bundle savedInstanceState) {
        // On first launch the user must accept the agreement before the countdown starts
        if ("1".equals(SpUtils.getIsFirstOpen())) {
            showDialog();
        } else {
            // The no-argument Handler posts back to the calling thread's Looper, so the label is
            // changed on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvJump.setVisibility(View.VISIBLE);
                    tvJump.setText("跳转   3");
                    // The count passed in matches the number just written into the label text.
                    new Thread(new JumpThread(tvJump, 3, context)).start();
                }
            }, 2000);
        }
    }

    private void showDialog() {
        // Each ClickableSpan opens a WebActivity on a URL passed through ServerHost.url.
        DialogCustom.newInstance()
                .titleString("用户协议与隐私政策")
                .contentSpanString("请你务必审慎阅读、充分理解“隐私政策”各个条款, 包括但不限于:可能通过收集你的设备信息，向你提供即时通讯," +
                        " 内容分享等服务。你可以在“设置”中查看你的授权,并且阅读" , "《服务协议》",
                        "《隐私政策》", "了解详情信息。如果你同意，请点击“同意”并开始接受我们的服务。",
                        new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                WebActivity.launch(context, ServerHost.url("https://docs-host.example/juvenilesays/userfiles/static-html/privacy_policy.html"), "隐私政策");

                            }
                        },
                        new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                WebActivity.launch(context, ServerHost.url("https://docs-host.example/juvenilesays/userfiles/static-html/user_agreement.html"), "用户协议");
                            }
                        }
                )
                .leftString("拒绝并退出")
                .rightString("同意")
                .setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
                    @Override
                    public void onRightClick(DialogFragment dialogFragment) {
                        // Writing "0" makes the next initData skip the dialog, and initAllData
                        // runs only after consent is stored.
                        SpUtils.putIsFirstOpen("0");
                        SpUtils.putIsAgree("1");
                        BaseApplication.initAllData();
                        dialogFragment.dismiss();
                        // This path uses a shorter delay and a count of 2, not the 2000 ms and 3
                        // of the normal path.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvJump.setVisibility(View.VISIBLE);
                                tvJump.setText("跳转   2");
                                new Thread(new JumpThread(tvJump, 2, context)).start();
                            }
                        }, 200);
                    }
                })
                .setOnLeftClickListener(new AbstractCustomDialogFragment.OnLeftClickListener() {
                    @Override
                    public void onLeftClick() {
                        // Neither flag is written here, so the dialog appears again on the next
                        // launch.
                        finish();
                    }
                })
                .show(getSupportFragmentManager(), "showContentDouble");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public Object newP() {
        // No presenter is used.
        return null;
    }
}
