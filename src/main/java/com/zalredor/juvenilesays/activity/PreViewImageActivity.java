/*
 * Shows one photo for preview, loading it either from a local file or from a network path,
 * depending on a type extra. launch writes the path and the type into the intent, and initData
 * reads them back under the same keys. The back icon just closes the screen. The confirm button
 * first posts an event tagged EVENT_PHOTO_DELETE on the shared bus and then closes, so deleting
 * the photo is left to whoever receives that event.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.luck.picture.lib.photoview.PhotoView;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.utils.CommonUtil;

import java.io.File;

public class PreViewImageActivity extends XActivity {
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.bt_confirm_sign_up)
    Button btConfirmSignUp;
    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;

    @Override
    public void initData(Bundle savedInstanceState) {
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.photo_preview_title));
        topIvIconLeft.setVisibility(View.VISIBLE);
        // The keys thumbpath_str and type must match the ones written in launch.
        String strPath = CommonUtil.getString(getIntent().getStringExtra("thumbpath_str"));
        String type = CommonUtil.getString(getIntent().getStringExtra("type"));
        // 0 本地的 1 网络的
        if ("0".equals(type)) {
            ILFactory.getLoader().loadFile(ivPhoto, new File(strPath), null);
        } else {
            ILFactory.getLoader().loadNet(ivPhoto, strPath, null);
        }
    }

    /**
     * Callers pass type "0" when strPath is a local file path and any other value when it is a
     * network path. The two numbers go to Router.anim unchanged.
     */
    public static void launch(Activity start, String strPath, String type) {
        Router.newIntent(start)
                .to(PreViewImageActivity.class)
                .putString("thumbpath_str", strPath)
                .putString("type", type)
                .anim(2130772007, 2130772008)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_imge;
    }

    @Override
    public Object newP() {
        // Returns no presenter, because this screen has no presenter-driven logic.
        return null;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Marks the view with id include as the title bar for ImmersionBar before init applies the
        // settings.
        mImmersionBar.titleBar(R.id.include).init();
    }


    @OnClick({R.id.top_iv_icon_left, R.id.bt_confirm_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.bt_confirm_sign_up:
                // The event is posted before finish, so the delete request goes out even though
                // this screen is closing. The photo itself is not touched here.
                BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_PHOTO_DELETE));
                finish();
                break;
        }
    }
}
