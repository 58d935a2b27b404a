/*
 * Plays a video for preview with a poster image, and lets the user either leave or ask for the
 * video to be deleted. launch writes the video path and the thumbnail path into the intent, and
 * initData reads them back, gives the video path to the player and loads the thumbnail file into
 * the player's poster view. The confirm button posts an EVENT_VOICE_DELETE event on the bus and
 * closes. Back presses go to the Jzvd player first, and onPause releases all players so playback
 * stops when the screen is left.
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
import cn.jzvd.Jzvd;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.widget.MyJzvdStd;

import java.io.File;

public class PreViewVideoActivity extends XActivity {
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.bt_confirm_sign_up)
    Button btConfirmSignUp;
    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.video_previe_title));
        topIvIconLeft.setVisibility(View.VISIBLE);
        // The keys video_pathstr and thumbpath_str must match the ones written in launch.
        String strPath = CommonUtil.getString(getIntent().getStringExtra("video_pathstr"));
        String thumbpath_str = CommonUtil.getString(getIntent().getStringExtra("thumbpath_str"));
        // The second argument to setUp is the player's title text; passing an empty string shows
        // no title.
        jzVideo.setUp(strPath
                , "");
        //localpath，thumbpath
        ILFactory.getLoader().loadFile(jzVideo.posterImageView, new File(thumbpath_str), null);
    }

    /**
     * videosd becomes the player's source, and imgpath is loaded only as a local File in initData,
     * never as a network path.
     */
    public static void launch(Activity start, String videosd, String imgpath) {
        Router.newIntent(start)
                .to(PreViewVideoActivity.class)
                .putString("video_pathstr", videosd)
                .putString("thumbpath_str", imgpath)
                .launch();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.include).init();
    }

    @OnClick({R.id.top_iv_icon_left, R.id.bt_confirm_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.bt_confirm_sign_up:
                // Tagged EVENT_VOICE_DELETE, unlike the photo preview's EVENT_PHOTO_DELETE, so
                // receivers can tell which kind of media the request is about.
                BusProvider.getBus().post(VoiceShowEvent.getInstance().tag(TagUtils.EVENT_VOICE_DELETE));
                finish();
                break;
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, for example by
        // leaving full screen. The activity closes only when it returns false.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback whenever the activity is paused, such as when it goes to
        // the background or another screen covers it, and not only when it finishes.
        Jzvd.releaseAllVideos();
    }
}
