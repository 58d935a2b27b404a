/*
 * Hosts the app's three main pages (home, voice and mine) in one container and switches between
 * them from a bottom radio group plus a separate voice button, updating the top bar's title,
 * background, elevation and search icon for each page. The selected page index lives in curIndex,
 * which the switch listeners set, the state-saving methods write out and initData reads back. On
 * start it also asks the server for the newest version and, when the server's version code is
 * higher than the installed one, starts a download with a custom dialog. A back press exits only
 * when it follows another back press within 800 ms.
 */
package com.zalredor.juvenilesays.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.gson.Gson;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.fragment.HomeFragment;
import com.zalredor.juvenilesays.fragment.MineFragment;
import com.zalredor.juvenilesays.fragment.VoiceFragment;
import com.zalredor.juvenilesays.model.VersionResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.net.ServerHost;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.FragmentUtils;
import com.zalredor.juvenilesays.widget.BaseDialog;

public class MainActivity extends XActivity {

        /**
         * These fields are filled by the view binding class before initData runs; rbHome and
         * rbMine are only reached through the radio group's listener.
         */
        @BindView(R.id.rb_home)
        RadioButton rbHome;
        @BindView(R.id.rb_mine)
        RadioButton rbMine;
        @BindView(R.id.rb_voice)
        RadioButton rbVoice;
        @BindView(R.id.rg_main_guid)
        RadioGroup rgMainGuid;

        @BindView(R.id.top_ll_parents)
        LinearLayout topLlParents;
        @BindView(R.id.top_tv_title_middle)
        TextView topTvTitleMiddle;

        @BindView(R.id.top_iv_icon_right)
        ImageView topIvIconRight;



    /**
     * Index into mFragments: 0 is home, 1 is voice, 2 is mine, matching the numbers passed to
     * showCurrentFragment.
     */
    private int curIndex = 0;//当前菜单索引
    private Fragment[] mFragments = new Fragment[3];


    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    long firstTime = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the asynchronous version check before the pages are set up; its result arrives
        // later through the subscriber.
        checkIsShow();
        // Restores the page index saved under "curIndex" by either onSaveInstanceState overload.
        if (savedInstanceState != null) {
            curIndex = savedInstanceState.getInt("curIndex");
        }

        mFragments[0] = HomeFragment.newInstance();
        mFragments[1] = VoiceFragment.newInstance();
        mFragments[2] = MineFragment.newInstance();


        // Hands all three pages and the current index to FragmentUtils.add for the main_content
        // container.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.main_content,curIndex);

        rgMainGuid.setOnCheckedChangeListener(new GuidCheckedChangeListener());

        topIvIconRight.setImageResource(R.drawable.voiceshow_icon_search);
        // The voice button sits outside the group listener's switch, so it gets its own listener;
        // it acts only when checked, not when unchecked.
        rbVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    showCurrentFragment(1);
                    topTvTitleMiddle.setText("我要报名");
                    topLlParents.setBackgroundColor(CommonUtil.getColor(R.color.white));
                    // setElevation exists from API 21, hence the version check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        topLlParents.setElevation(5);
                    }
                    topIvIconRight.setVisibility(View.VISIBLE);
                    // Clearing the group's selection means a later tap on home or mine changes the
                    // group's checked id and so fires the group listener, even if that button was
                    // the last one picked.
                    rgMainGuid.clearCheck();
                }
            }
        });
        // Checking voice here runs the listener above, which shows page 1 and sets curIndex to 1.
        rbVoice.setChecked(true);



    }

    private void checkIsShow() {
        getNewVersion();
    }

    /**
     * Sends an empty sign object as JSON to the version endpoint and hands the result to the
     * update check below.
     */
    private void getNewVersion() {
        GlobalSignSubmitData signSubmitData = new GlobalSignSubmitData();
        String json = new Gson().toJson(signSubmitData);
        // The result passes through the API error transformer and scheduler, and bindToLifecycle
        // ends the subscription with the activity's lifecycle.
        Api.getGankService().getNewVersion(json)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(this.<VersionResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<VersionResult>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed request is only logged; no update is offered.
                        XLog.e("getAppAddress", error.getMessage());
                    }

                    @Override
                    public void onNext(VersionResult result) {
                        VersionResult.RowsBean rowsBean = result.getRows();
                        // Example: server code "12" and installed version 10 give update true; if
                        // the installed version could not be read it is 0 and isUpdate returns
                        // false.
                        int versionCode = getAppVersionCode(MainActivity.this);
                        int newVersion = Integer.parseInt(rowsBean.getCode());
                        boolean update = isUpdate(newVersion, versionCode);
                        if (update) {
                            String fileurl = rowsBean.getFileurl();
                            // A download starts only when the server also sent a non-empty file
                            // url.
                            if (CommonUtil.isNoNull(fileurl)) {
                                sendRequest(rowsBean, fileurl);
                            }
                        }

                    }
                });
    }



    private  void sendRequest(VersionResult.RowsBean rowsBean, String url) {
        // Only the string "1" turns on a forced re-download; null, empty or any other value leaves
        // it off.
        String isforce = rowsBean.getIsforce();
        boolean forceRedownload = false;
        if (CommonUtil.isNoNull(isforce)) {
            if ("1".equals(isforce)) {
                forceRedownload = true;
            }
        }
        // the server returns a path with a leading character that is dropped
        String path = url.substring(1, url.length());
        // Example: "~/apk/app.apk" becomes "/apk/app.apk" and continues, while "apk/app.apk"
        // becomes "pk/app.apk" and is logged and dropped.
        if (!path.startsWith("/")) {
            XLog.e("getAppAddress", "invalid download path");
            return;
        }
        // The download address is the trimmed path appended to the host string that ServerHost.url
        // returns.
        String requestURL = ServerHost.url("https://download.example") + path;
        // Builds a download-only task from the title, content and address, applies the forced
        // flag, swaps in the custom dialog and starts it with the activity's context.
        AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData(rowsBean, requestURL))
                .setForceRedownload(forceRedownload)
                .setCustomVersionDialogListener(createCustomDialogTwo())
                .executeMission(context);

    }

    private UIData crateUIData(VersionResult.RowsBean rowsBean, String requestURL) {
        // Falls back to fixed title and content texts when the server leaves name or content
        // empty.
        String name = "下载更新";
        if (CommonUtil.isNoNull(rowsBean.getName())) {
            name = rowsBean.getName();
        }
        String content = "修复Bug";
        if (CommonUtil.isNoNull(rowsBean.getContent())) {
            content = rowsBean.getContent();
        }
        UIData uiData = UIData.create();
        uiData.setTitle(name);
        uiData.setDownloadUrl(requestURL);
        uiData.setContent(content);
        return uiData;

    }

    private CustomVersionDialogListener createCustomDialogTwo() {
        // The update library calls this with its own context and bundle; the dialog shows the
        // bundle's content and closes on a touch outside it.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };

    }

    /**
     * 获取版本号VersionCode
     */
    private int getAppVersionCode(Context context) {
        // Stays 0 when the package lookup throws, and any non-positive code also returns 0, which
        // isUpdate treats as no update.
        int versionCode = 0;
        try {
            // 获取软件版本号
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
            if (versionCode <= 0) {
                return 0;
            }

        } catch (Exception e) {
            XLog.e("VersionCode", e.toString());
        }
        XLog.e("getAppVersionCode: " + versionCode);
        return versionCode;
    }

    @Override
    protected void initImmersionBar() {
        // The parent sets up mImmersionBar first; this then marks the top bar as the title bar
        // before applying the settings.
        super.initImmersionBar();
        mImmersionBar
                .titleBar(R.id.top_ll_parents)
                .init();
    }

    @Override
    public Object newP() {
        // Returns null; nothing in this class uses a presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Handles home and mine only; the id -1 sent when the voice listener clears the group matches
     * no case, so nothing changes then.
     */
    private class GuidCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_home:
                    // Unchecking voice runs its listener with false, which does nothing, so only
                    // this branch updates the page and top bar.
                    rbVoice.setChecked(false);
                    showCurrentFragment(0);
                    topTvTitleMiddle.setText("首页");
                    topLlParents.setBackgroundColor(CommonUtil.getColor(R.color.white));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        topLlParents.setElevation(5);
                    }
                    topIvIconRight.setVisibility(View.GONE);


                    break;

                case R.id.rb_mine:
                    rbVoice.setChecked(false);
                    showCurrentFragment(2);
                    topTvTitleMiddle.setText("我的");
                    // The mine page gets its own background colour and no elevation, unlike home
                    // and voice.
                    topLlParents.setBackgroundColor(CommonUtil.getColor(R.color.color_fffbf1));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        topLlParents.setElevation(0);
                    }
                    topIvIconRight.setVisibility(View.GONE);

                    break;
            }
        }
    }


    /**
     * Also bound to the voice button, so a tap makes sure voice is checked, which shows its page
     * through its checked-change listener.
     */
    @OnClick({ R.id.rb_voice,R.id.top_iv_icon_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_voice:
                if (!rbVoice.isChecked()) {
                    rbVoice.setChecked(true);
                }
                break;
            case R.id.top_iv_icon_right:
                // The search icon is visible only on the voice page, so this launch is reached
                // from there.
                VoiceSearchActivity.launch(context);
                break;

        }
    }

    /**
     * 显示隐藏Frgment
     *
     * @param i 当前索引
     */
    private void showCurrentFragment(int i) {
        // Records the index first so a saved state reflects the page being shown.
        curIndex = i;
        FragmentUtils.showHide(curIndex, mFragments);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Writes the same key that initData reads back.
        outState.putInt("curIndex", curIndex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key as the overload above, so either save path restores the page index.
        outState.putInt("curIndex", curIndex);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press with firstTime 0 gives a large gap, shows the toast and
            // stores the time; a second press 500 ms later gives 500, not over 800, so the
            // activity finishes.
            long secondTime = System.currentTimeMillis();
            long temp = secondTime - firstTime;
            if (temp > 800) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                // After finishing, the event still falls through to the parent's onKeyUp.
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    // 判断是否要更新
    private boolean isUpdate(int newVersion, int currentVersion) {
        // Both versions must be positive and the new one strictly greater: 12 over 10 gives true,
        // 10 over 10 or any 0 gives false.
        boolean res = false;
        if (newVersion > 0 && currentVersion > 0
                && newVersion > currentVersion) {
            res = true;
        }
        return res;
    }
}
