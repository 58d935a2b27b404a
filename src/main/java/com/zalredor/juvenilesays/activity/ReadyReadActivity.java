/*
 * Screen where a poem's reading session is prepared and its model reading can be played along with
 * scrolling lyrics. initData asks the presenter for a reading template, and showReadModel finds or
 * downloads three resources into app-specific external folders: background music, standard-reading
 * audio and a lyric file. A non-cancelable loading dialog stays up until the presenter callbacks
 * have set all three readiness flags. Opening the sliding panel plays the standard audio with a
 * MediaPlayer and keeps a ManyLyricsView in step through MyHandler messages, while mPlayRunnable
 * refreshes the seek bar every second. showReadModel must run before playback, because it sets the
 * file paths and mLyricType.
 */
package com.zalredor.juvenilesays.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.zlm.libs.widget.MusicSeekBar;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.event.ExitActivityEvent;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.model.ReadRankingResult;
import com.zalredor.juvenilesays.model.ReadyReadResult;
import com.zalredor.juvenilesays.present.PReadyRead;
import com.zalredor.juvenilesays.treetalk.utils.ColorUtils;
import com.zalredor.juvenilesays.treetalk.utils.LyricsReader;
import com.zalredor.juvenilesays.treetalk.utils.TimeUtils;
import com.zalredor.juvenilesays.treetalk.view.AbstractLrcView;
import com.zalredor.juvenilesays.treetalk.view.ManyLyricsView;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.FileUtils;
import com.zalredor.juvenilesays.utils.RxUtils;
import com.zalredor.juvenilesays.utils.SoundPoolUtils;
import com.zalredor.juvenilesays.utils.StringUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.RDialogBuilder;
import com.zalredor.juvenilesays.widget.TextImageView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 开始诵读
 */
public class ReadyReadActivity extends XActivity<PReadyRead> {
    /**
     * Intent extra keys, written by launch and read back in initData.
     */
    public static final String POEM_ID = "poemsId";
    public static final String CONTENT = "content";
    public static final String TITLE = "title";
    public static final String SORT = "sort";
    public static final String IMG_URL = "imgUrl";
    /**
     * These are compared with mLyricType, which showReadModel takes from the text after the first
     * dot of the lyric URL.
     */
    public static final String LYRIC_LRC = "lrc";//音频文件格式是LRC
    public static final String LYRIC_KRC = "krc";//音频文件格式是KRC
    /**
     * UPDATE_PROGRESS, EXTRALRCALLBACK and the MUSIC_* codes share MyHandler's Message.what space,
     * and each value there is distinct (0 to 8).
     */
    private static final int UPDATE_PROGRESS = 0;//handle更新进度条
    private static final int EXTRALRCALLBACK = 1;
    /**
     * KRC, BG_MUSIC and STANDARD are download types passed to sendDownloadRequest and matched
     * again in showLoadingFileError. BG_MUSIC also selects the standard-reading branch of
     * initLyricView. These codes are not sent to the handler here, so sharing numbers with the
     * handler codes does not clash.
     */
    private static final int KRC = 1;
    private static final int BG_MUSIC = 2;
    private static final int STANDARD = 3;
    private static final int MUSIC_PLAY = 2;
    private static final int MUSIC_PAUSE = 3;
    private static final int MUSIC_INIT = 4;
    private static final int MUSIC_SEEKTO = 5;
    private static final int MUSIC_STOP = 6;
    private static final int MUSIC_RESUME = 7;
    private static final int MUSIC_RESTART = 8;
    /**
     * Poem lyric view; loadLrcFile fills it when called with type 1.
     */
    @BindView(R.id.poemLyricsView)
    ManyLyricsView mLyricsView;
    @BindView(R.id.ll_standard)
    FrameLayout mLlStandard;
    @BindView(R.id.ll_poem)
    LinearLayout mllPoem;
    @BindView(R.id.iv_pause)
    ImageView mIvPause;
    @BindView(R.id.btnLeft)
    TextImageView mBtnLeft;
    @BindView(R.id.tv_music_contral)
    TextView mMusicContral;
    @BindView(R.id.tv_total_time)
    TextView mTvTotalTime;
    @BindView(R.id.tv_progress_time)
    TextView mTvProgressTime;
    @BindView(R.id.musicSeekBar)
    MusicSeekBar mMusicSeekBar;
    @BindView(R.id.hide_layout)
    RelativeLayout mHideLayout;
    @BindView(R.id.tv_hide)
    TextView mTvHide;

    private static final String TAG = "ReadyReadActivity";
    public static final String COLOR_282828 = "#282828";
    public static final String COLOR_7daf34 = "#7daf34";
    // 一秒，1000毫秒
    public static final int TAG_ONE_M = 1000;
    // 100毫秒
    public static final int TAG_ONE_H = 100;
    // 500毫秒
    public static final int TAG_FIVE_H = 500;

    // 诗词歌赋页面传过来的内容,诗词的ID
    private String mPoemsId;

    /**
     * Dot suffixes cycled by the loading-text timer in showLoading.
     */
    private ArrayList<String> mList;
    /**
     * finishLoading nulls both the dialog and its animator, so a second call leaves the dialog
     * alone.
     */
    private RDialogBuilder mDialog;
    private ObjectAnimator anim;

    //音乐相关
    private MediaPlayer mMediaPlayer;
    /**
     * Local file of the standard reading; initMediaPlayer does nothing while this is empty.
     */
    private String standardPath;
    private String mp3Path;
    /**
     * Path of the lyric file for either suffix, .lrc or .krc; loadLrcFile reads it.
     */
    private String krcPath;
    /**
     * Created only on the first standard-read click, by initLyricView(BG_MUSIC), and then added to
     * mLlStandard.
     */
    private ManyLyricsView mStandardLyricView;
    private TextView textView;
    private View loading;

    private String mContent;
    private String mTitle;
    private String mSort;
    private String mImgUrl;
    /**
     * Subscription of the loading-text timer; finishLoading disposes it.
     */
    private Disposable mDisposable;

    /**
     * Index into mList; showLoading keeps it within 1..3.
     */
    private int index = 1;
    private List<ReadRankingResult.RowsBean.UsersBean> mRanking;
    /**
     * Toggled by the music button; in this class it only changes that button's icon and label.
     */
    private boolean isClose = false;//背景音乐 音效是否关闭
    /**
     * The three readiness flags below are only ever set to true; setHideLoading closes the dialog
     * once all of them hold.
     */
    private boolean isStandardComplete = false;
    private boolean isBgComplete = false;
    private boolean isLyricComplete = false;
    /**
     * True means playback is paused and the button shows the play icon.
     */
    private boolean isPause = false;
    /**
     * Result of SoundPoolUtils.play(1); 0 means the sound has not been played, which the
     * standard-read click checks before releasing it.
     */
    private int soundId = 0;
    private String mLyricType;

    /**
     * Holds the activity only weakly, so queued or delayed messages do not keep a finished
     * activity alive. It is built in initData on the main thread, so every player callback routed
     * here updates views on that thread.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ReadyReadActivity> mActivity;

        private MyHandler(ReadyReadActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity has been collected, the message is dropped.
            ReadyReadActivity activity = mActivity.get();
            if (activity == null) {
                super.handleMessage(msg);
                return;
            }
            switch (msg.what) {
                case UPDATE_PROGRESS:
                    activity.mMusicSeekBar.setEnabled(true);
                    if (activity.mMediaPlayer != null) {
                        // The max is reloaded only when it is 0, as MUSIC_STOP leaves it, or 100.
                        // It then comes from getDuration in milliseconds, so max and progress
                        // share the same unit.
                        if (activity.mMusicSeekBar.getMax() == 0 || activity.mMusicSeekBar.getMax() == 100) {
                            activity.mMusicSeekBar.setMax(activity.mMediaPlayer.getDuration());
                            activity.mTvTotalTime.setText(TimeUtils.parseMMSSString(activity.mMediaPlayer.getDuration()));
                        }
                        activity.mMusicSeekBar.setProgress(activity.mMediaPlayer.getCurrentPosition());
                        activity.mTvProgressTime.setText(TimeUtils.parseMMSSString(activity.mMediaPlayer.getCurrentPosition()));
                    }
                    break;
                // Sent by the standard view's extra-lyrics listener; no action is taken.
                case EXTRALRCALLBACK:
                    break;
                // 播放
                case MUSIC_PLAY:
                    // The lyric view starts scrolling only if the player is playing, the lyrics
                    // are loaded (LRCSTATUS_LRC) and the view is not already playing. This
                    // prevents a second play call.
                    if (activity.mMediaPlayer != null && activity.mMediaPlayer.isPlaying() && activity.mStandardLyricView.getLrcStatus() == ManyLyricsView.LRCSTATUS_LRC
                            && activity.mStandardLyricView.getLrcPlayerStatus() != ManyLyricsView.LRCPLAYERSTATUS_PLAY) {
                        activity.mStandardLyricView.play(activity.mMediaPlayer.getCurrentPosition());
                    }
                    break;
                //暂停
                case MUSIC_PAUSE:
                    if (activity.mMediaPlayer != null && activity.mStandardLyricView.getLrcStatus() == ManyLyricsView.LRCSTATUS_LRC) {
                        activity.mStandardLyricView.pause();
                    }
                    break;
                // 初始化歌词配置
                case MUSIC_INIT:
                    // Clears old lyric data and shows a loading state until loadLrcFile hands the
                    // view a new reader.
                    activity.mStandardLyricView.initLrcData();
                    activity.mStandardLyricView.setLrcStatus(ManyLyricsView.LRCSTATUS_LOADING);
                    break;
                // 滚动歌词
                case MUSIC_SEEKTO:
                    // Sent after every completed seekTo, so both seek-bar drags and lyric taps
                    // move the lyrics to the player's new position.
                    if (activity.mMediaPlayer != null && activity.mStandardLyricView.getLrcStatus() == ManyLyricsView.LRCSTATUS_LRC) {
                        activity.mStandardLyricView.seekto(activity.mMediaPlayer.getCurrentPosition());
                    }
                    break;
                // 停止
                case MUSIC_STOP:
                    // Resets the seek bar to 0/0 and disables it. The next UPDATE_PROGRESS enables
                    // it again and reads the duration afresh, because of the max == 0 check.
                    activity.mStandardLyricView.initLrcData();
                    activity.mMusicSeekBar.setProgress(0);
                    activity.mMusicSeekBar.setMax(0);
                    activity.mMusicSeekBar.setEnabled(false);
                    activity.mTvTotalTime.setText(TimeUtils.parseMMSSString(0));
                    activity.mTvProgressTime.setText(TimeUtils.parseMMSSString(0));
                    break;
                // 继续播放
                case MUSIC_RESUME:
                    if (activity.mMediaPlayer != null && activity.mStandardLyricView.getLrcStatus() == ManyLyricsView.LRCSTATUS_LRC) {
                        activity.mStandardLyricView.resume();
                    }
                    break;
                // 播放结束后重置,准备重新播放
                case MUSIC_RESTART:
                    // Arrives 100 ms after MUSIC_STOP when playback completes. It leaves the
                    // player paused at the end, shows the play icon, restores the seek bar and
                    // reloads the lyrics into the standard view. The runnable posted here does
                    // nothing while the player is not playing; the next play tap through
                    // pauseOrPlay starts playback again.
                    if (activity.mMediaPlayer != null) {
                        activity.isPause = true;
                        activity.mIvPause.setImageResource(R.drawable.r_btn_play_green);//播放按钮显示播放
                        activity.mMusicSeekBar.setMax(activity.mMediaPlayer.getDuration());
                        activity.mMusicSeekBar.setEnabled(true);
                        activity.mTvTotalTime.setText(TimeUtils.parseMMSSString(activity.mMediaPlayer.getDuration()));
                        if (LYRIC_LRC.equals(activity.mLyricType)) {
                            activity.loadLrcFile(2, ".lrc");
                        } else if (LYRIC_KRC.equals(activity.mLyricType)) {
                            activity.loadLrcFile(2, ".krc");
                        }
                        activity.mHandler.postDelayed(activity.mPlayRunnable, 0);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private MyHandler mHandler;

    /**
     * Interval in milliseconds of the loading-text timer.
     */
    public static final int MI = 450;//触发时间
    /**
     * Reposts itself every TAG_ONE_M ms only while the player exists and is playing. When it
     * stops, each start or resume path (startPlay, pauseOrPlay, MUSIC_RESTART) must post it again.
     */
    private Runnable mPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying() ) {
                mHandler.sendEmptyMessage(UPDATE_PROGRESS);
                mHandler.postDelayed(mPlayRunnable, TAG_ONE_M);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_ready_read;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBtnLeft.setImageResource(R.drawable.tab_return_black);
        mPoemsId = getIntent().getStringExtra(POEM_ID);
        mContent = getIntent().getStringExtra(CONTENT);
        mTitle = getIntent().getStringExtra(TITLE);
        mSort = getIntent().getStringExtra(SORT);
        mImgUrl = getIntent().getStringExtra(IMG_URL);
        Log.i(TAG, "initData: " + mPoemsId);
        initLyricView(KRC);
        initLoadingView();
        mHandler = new MyHandler(this);
        if (!TextUtils.isEmpty(mPoemsId)) {
            showLoading();
            getP().getReadModel(this, mPoemsId);
        }
    }

    /**
     * Restarts the dialog animator, then every MI ms sets the text to the next entry. For example,
     * index 1 gives "..", then "...", then "....", and index 4 wraps back to 1.
     */
    private void showLoading() {
        if (mDialog != null) {
            if (anim != null) {
                anim.start();
            }
        }

        if (textView != null) {
            mDisposable = RxUtils.timeTimer(MI)
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (index == 4) {
                                index = 1;
                            }
                            textView.setText(String.format("加载中 %s", mList.get(index)));
                            index++;
                        }
                    }).subscribe();
        }
    }

    /**
     * Called from setHideLoading once everything is ready, and from endPaly on panel close, back
     * or destroy.
     */
    private void finishLoading() {
        if (mDialog != null) {
            if (anim != null) {
                anim.end();
                mDialog.dismiss();
                mDialog = null;
                anim = null;
            }
        }

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * The dialog is shown at once and cannot be cancelled. The animator pulses alpha 0.3 to 1 and
     * back over 4000 ms, repeating without end, but only showLoading starts it.
     */
    private void initLoadingView() {
        View layout = LayoutInflater.from(this).inflate(R.layout.poem_loading_view, null);
        LinearLayout ll_change = (LinearLayout) layout.findViewById(R.id.ll_change);
        textView = (TextView) layout.findViewById(R.id.tv_loading);
        mDialog = RDialogBuilder.getInstance(this);
        mDialog.setCustomView(layout, this).isCancelable(false);
        mDialog.show();

        anim = ObjectAnimator.ofFloat(ll_change, "alpha", 0.3f, 0.4f, 0.5f, 0.6f, 0.8f, 1f, 0.8f, 0.6f, 0.5f, 0.4f, 0.3f);
        anim.setDuration(4000);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.setRepeatCount(ObjectAnimator.INFINITE);

        mList = new ArrayList<>();
        mList.add(".");
        mList.add("..");
        mList.add("...");
        mList.add("....");
    }

    /**
     * BG_MUSIC builds the standard-reading view, with a green highlight and tap-to-seek, inside
     * mLlStandard. Any other type configures the bound poem view with the same colour for normal
     * and highlighted text, no indicator and no click handling. The seek bar listener is set again
     * on every call.
     */
    private void initLyricView(int lyricType) {
        final int[] paintColors = {ColorUtils.parserColor(COLOR_282828), ColorUtils.parserColor(COLOR_282828)};
        final int[] paintHLColors = {ColorUtils.parserColor(COLOR_7daf34), ColorUtils.parserColor(COLOR_7daf34)};
        if (lyricType == BG_MUSIC) {
            mStandardLyricView = new ManyLyricsView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            mStandardLyricView.setLayoutParams(layoutParams);
            mLlStandard.addView(mStandardLyricView);
            mStandardLyricView.setPaintColor(paintColors, false);
            mStandardLyricView.setSize(CommonUtil.getDimens(R.dimen.x28), CommonUtil.getDimens(R.dimen.x28));
            mStandardLyricView.setPaintHLColor(paintHLColors, false);
            mStandardLyricView.setExtraLyricsListener(new AbstractLrcView.ExtraLyricsListener() {
                @Override
                public void extraLrcCallback() {
                    mHandler.sendEmptyMessage(EXTRALRCALLBACK);
                }
            });
            mStandardLyricView.setSearchLyricsListener(new AbstractLrcView.SearchLyricsListener() {
                @Override
                public void goToSearchLrc() {
                }
            });
            mStandardLyricView.setOnLrcClickListener(new ManyLyricsView.OnLrcClickListener() {
                @Override
                public void onLrcPlayClicked(int progress) {
                    // Taps beyond the track's duration are ignored.
                    if (mMediaPlayer != null && progress <= mMediaPlayer.getDuration()) {
                        mMediaPlayer.seekTo(progress);
                    }
                }
            });
        } else {
            mLyricsView.setPaintColor(paintColors, false);
            mLyricsView.setPaintHLColor(paintColors, false);
            mLyricsView.setSize(CommonUtil.getDimens(R.dimen.x28), CommonUtil.getDimens(R.dimen.x28));
            mLyricsView.setSameToRedio(false);
            mLyricsView.setShowIndicator(false);
            mLyricsView.setOnLrcClickListener(null);
        }
        mMusicSeekBar.setThumbColor(getResources().getColor(R.color.app_theme_green_color));//设置进度条的圆点颜色
        mMusicSeekBar.setProgressColor(getResources().getColor(R.color.app_theme_green_color));//设置进度条颜色
        mMusicSeekBar.setOnMusicListener(new MusicSeekBar.OnMusicListener() {
            @Override
            public void onProgressChanged(MusicSeekBar seekBar) {

            }

            @Override
            public void onTrackingTouchStart(MusicSeekBar seekBar) {

            }

            @Override
            public void onTrackingTouchFinish(MusicSeekBar seekBar) {
                // Seeking happens only when the drag ends. The seek-complete listener from
                // initMediaPlayer then sends MUSIC_SEEKTO to resync the lyrics.
                if (mMediaPlayer != null) {
                    mMediaPlayer.seekTo(mMusicSeekBar.getProgress());
                }
            }

            @Override
            public String getLrcText() {
                return null;
            }

            @Override
            public String getTimeText() {
                // Progress is in milliseconds, the same as the player's position.
                return TimeUtils.parseMMSSString(mMusicSeekBar.getProgress());
            }
        });
    }

    /**
     * Builds the player only when none exists, and prepares it synchronously from the local
     * standardPath. MUSIC_INIT is queued first so the standard view shows a loading state. On
     * IOException the partly built player is released and nulled, which the caller treats as a
     * data error.
     */
    private void initMediaPlayer() {
        try {
            if (TextUtils.isEmpty(standardPath)) {
                return;
            }
            Uri uri = Uri.parse(standardPath);
            if (mMediaPlayer == null) {
                //初始化歌词
                mHandler.sendEmptyMessage(MUSIC_INIT);
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setDataSource(standardPath);
                mMediaPlayer.prepare();
                // On completion the reset (MUSIC_STOP) runs first, and MUSIC_RESTART follows
                // TAG_ONE_H ms later to restore the duration and reload the lyrics.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        //音乐播放结束重置歌词
                        mHandler.sendEmptyMessage(MUSIC_STOP);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(MUSIC_RESTART);
                            }
                        }, TAG_ONE_H);
                    }
                });
                mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        mHandler.sendEmptyMessage(MUSIC_SEEKTO);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public PReadyRead newP() {
        return new PReadyRead();
    }

    public void showPoemError(NetError error) {

    }

    /**
     * 根据朗读模板准备背景音乐、标准读音频和歌词文件
     */
    public void showReadModel(ReadyReadResult.RowsBean rowsBean) {
        String Ids = rowsBean.getId().trim();
        String bgmUrl = rowsBean.getBgmurl().trim();
        String modelUrl = rowsBean.getModelurl().trim();
        String lyricUrl = rowsBean.getLyricurl().trim();
        if (TextUtils.isEmpty(Ids)) {
            return;
        }
        if (!TextUtils.isEmpty(bgmUrl)) {
            String[] imgUrlArray = StringUtils.getImgUrlArray(rowsBean.getBgmurl());
            if (!TextUtils.isEmpty(imgUrlArray[0])) {
                mp3Path = getFileAbsolutePath(TagUtils.PATH_BG_AUDIO, Ids, ".mp3");
                if (!FileUtils.isFileExists(mp3Path)) {
                    // Drops the first character of the first URL entry before handing it to the
                    // download request.
                    String substring = imgUrlArray[0].substring(1, imgUrlArray[0].length());
                    getP().sendDownloadRequest(substring, TagUtils.PATH_BG_AUDIO, Ids + ".mp3", BG_MUSIC);
                } else {
                    isBgComplete = true;
                    setHideLoading();
                }
            }
        } else {
            isBgComplete = true;
            setHideLoading();
        }

        if (!TextUtils.isEmpty(modelUrl)) {
            String[] modelUrls = StringUtils.getImgUrlArray(rowsBean.getModelurl());
            if (!TextUtils.isEmpty(modelUrls[0])) {
                standardPath = getFileAbsolutePath(TagUtils.PATH_AUDIO, Ids, ".mp3");
                if (!FileUtils.isFileExists(standardPath)) {
                    //标准读
                    String substring = modelUrls[0].substring(1, modelUrls[0].length());
                    getP().sendDownloadRequest(substring, TagUtils.PATH_AUDIO, Ids + ".mp3", STANDARD);
                } else {
                    isStandardComplete = true;
                    setHideLoading();
                }
            }
        } else {
            isStandardComplete = true;
            setHideLoading();
        }

        if (!TextUtils.isEmpty(lyricUrl)) {
            String[] lrcUrl = StringUtils.getImgUrlArray(rowsBean.getLyricurl());
            // The type is the text after the first dot. For example, "a/b.krc" gives "krc".
            // "x.y/z.lrc" gives "y/z.lrc", which matches neither type and falls to the final else,
            // marking the lyrics complete. With no dot, indexOf is -1 and the whole string is
            // used.
            int first = lrcUrl[0].indexOf(".");
            mLyricType = lrcUrl[0].substring(first + 1);
            // Empty when the entry ends with its first dot; the lyrics then count as done.
            if (TextUtils.isEmpty(mLyricType)) {
                isLyricComplete = true;
                setHideLoading();
                return;
            }
            if (LYRIC_LRC.equals(mLyricType)) {
                if (TextUtils.isEmpty(lrcUrl[0])) {
                    return;
                }
                krcPath = getFileAbsolutePath(TagUtils.PATH_LYRICS, Ids, ".lrc");
                if (!FileUtils.isFileExists(krcPath)) {
                    String substring = lrcUrl[0].substring(1, lrcUrl[0].length());
                    getP().sendDownloadRequest(substring, TagUtils.PATH_LYRICS, Ids + ".lrc", KRC);
                } else {
                    isLyricComplete = true;
                    setHideLoading();
                    // A cached lyric file goes straight into the poem view (type 1).
                    loadLrcFile(1, ".lrc");
                }
            } else if (LYRIC_KRC.equals(mLyricType)) {
                if (TextUtils.isEmpty(lrcUrl[0])) {
                    return;
                }
                krcPath = getFileAbsolutePath(TagUtils.PATH_LYRICS, Ids, ".krc");
                if (!FileUtils.isFileExists(krcPath)) {
                    String substring = lrcUrl[0].substring(1, lrcUrl[0].length());
                    getP().sendDownloadRequest(substring, TagUtils.PATH_LYRICS, Ids + ".krc", KRC);
                } else {
                    isLyricComplete = true;
                    setHideLoading();
                    loadLrcFile(1, ".krc");
                }
            } else {
                isLyricComplete = true;
                setHideLoading();
            }
        } else {
            isLyricComplete = true;
            setHideLoading();
        }
    }

    /**
     * Presenter callback after the lyric download; the file is loaded into the poem view.
     */
    public void showLyricContent() {
        isLyricComplete = true;
        setHideLoading();
        if (LYRIC_LRC.equals(mLyricType)) {
            loadLrcFile(1, ".lrc");
        } else if (LYRIC_KRC.equals(mLyricType)) {
            loadLrcFile(1, ".krc");
        }
    }

    /**
     * Gate called after every flag change. Only when all three flags hold does it close the dialog
     * and play sound 1, whose id is kept for later release.
     */
    private void setHideLoading() {
        if (isLyricComplete && isStandardComplete && isBgComplete) {
            finishLoading();
            soundId = SoundPoolUtils.play(1);
        }
    }

    // type 为 2 时加载到标准读歌词控件，否则加载到诗词歌词控件
    private void loadLrcFile(final int type, final String suffix) {
        // No lyric file at krcPath means no load. The AsyncTask body only posts a runnable with a
        // TAG_FIVE_H delay, so the reading and parsing below run on the handler's main thread.
        if (!FileUtils.isFileExists(krcPath)) {
            return;
        }
        new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... params) {
                if (mHandler != null) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputStream fileInputStream = null;
                            try {
                                fileInputStream = new FileInputStream(new File(krcPath));
                                LyricsReader lyricsReader = new LyricsReader();
                                // The buffer is sized from available() and filled by a single read
                                // call.
                                byte[] buffer = new byte[fileInputStream.available()];
                                fileInputStream.read(buffer);
                                lyricsReader.loadLrc(buffer, null, mPoemsId + suffix);
                                if (type == 2) {
                                    mStandardLyricView.setLyricsReader(lyricsReader);
                                    // If playback is already running when the lyrics arrive,
                                    // scrolling starts at the current position, under the same
                                    // conditions as MUSIC_PLAY.
                                    if (mMediaPlayer != null && mMediaPlayer.isPlaying() && mStandardLyricView.getLrcStatus() == ManyLyricsView.LRCSTATUS_LRC
                                            && mStandardLyricView.getLrcPlayerStatus() != ManyLyricsView.LRCPLAYERSTATUS_PLAY) {
                                        mStandardLyricView.play(mMediaPlayer.getCurrentPosition());
                                    }
                                } else {
                                    mLyricsView.setLyricsReader(lyricsReader);
                                }
                                fileInputStream.close();
                            } catch (Exception e) {
                                if (type == 2) {
                                    mStandardLyricView.setLrcStatus(ManyLyricsView.LRCSTATUS_ERROR);
                                } else {
                                    mLyricsView.setLrcStatus(ManyLyricsView.LRCSTATUS_ERROR);
                                }
                                Log.e(TAG, e.toString());
                                e.printStackTrace();
                            } finally {
                                if (fileInputStream != null) {
                                    try {
                                        fileInputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }, TAG_FIVE_H);
                }
                return null;
            }
        }.execute("");
    }

    @OnClick({R.id.iv_pause, R.id.btnLeft, R.id.tv_read_standard, R.id.tv_read_start, R.id.tv_music_contral,R.id.tv_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_read_start:
                checkApp();
                break;
            case R.id.tv_hide:
                if (mHideLayout.getVisibility() == View.VISIBLE) {
                    setAnimation(View.GONE, 0, 1);
                    mHandler.sendEmptyMessage(MUSIC_STOP);
                    endPaly();
                }
                break;
            case R.id.iv_pause:
                // 点击暂停
                isPause = !isPause;
                pauseOrPlay();
                break;
            case R.id.tv_music_contral:
                if (CommonUtil.isNetworkAvailable(context)) {
                    isClose = !isClose;//音效取反
                    clickBgMusic();
                    checkApp();
                } else {
                    ToastUtils.showShort(R.string.app_no_connect);
                }
                break;
            case R.id.btnLeft:
                if (mHideLayout.getVisibility() == View.VISIBLE) {
                    setAnimation(View.GONE, 0, 1);
                    mHandler.sendEmptyMessage(MUSIC_STOP);
                    endPaly();
                } else {
                    SoundPoolUtils.releaseSound(soundId);
                    finish();
                }
                break;
            case R.id.tv_read_standard:
                if (CommonUtil.isNetworkAvailable(context)) {
                    if (soundId != 0) {
                        SoundPoolUtils.releaseSound(soundId);
                    }
                    if (mHideLayout.getVisibility() != View.VISIBLE) {
                        // Slides the panel up from one panel-height below its place (from 1 to 0).
                        setAnimation(View.VISIBLE, 1, 0);
                        if (mStandardLyricView == null) {
                            initLyricView(BG_MUSIC);
                        }
                        initMediaPlayer();
                        // If initMediaPlayer left no player (empty path or failed prepare), an
                        // error toast shows instead of playback.
                        if (!Kits.Empty.check(mMediaPlayer)) {
                            startPlay();
                        } else {
                            ToastUtils.showShort(CommonUtil.getString(R.string.song_data_error));
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.app_no_connect);
                }
                break;
            default:
                break;
        }
    }

    /**
     * With a network connection, checks whether a companion app with a fixed package name is
     * installed. If it is, a two-button dialog is shown. The right button launches that app's
     * launch intent in a new task, with a "type" extra. The left button only closes the dialog. If
     * the app is not installed, the presenter is asked for its download address.
     */
    private void checkApp() {
        if (CommonUtil.isNetworkAvailable(context)) {
            if (checkAppInstalled(context, "com.zalredor.saidthetree")) {
                DialogCustom.newInstance()
                        .contentString("是否前往《言树朗读》开启你的朗读之旅？")
                        .leftString("放弃")
                        .rightString("前往")
                        .leftTextColor(R.color.color_6a6a6a)
                        .rightTextColor(CommonUtil.getColor(R.color.white))
                        .leftTextBgRes(R.color.color_f0f0f0)
                        .rightTextBgRes(R.color.color_ffba50)
                        .setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
                            @Override
                            public void onRightClick(DialogFragment dialog) {
                                dialog.dismiss();
                                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.zalredor.saidthetree");
                                if (launchIntentForPackage != null) {
                                    launchIntentForPackage.putExtra("type", "110");
                                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(launchIntentForPackage);
                                }
                            }
                        }).setOnLeftClickListener(new AbstractCustomDialogFragment.OnLeftClickListener() {
                    @Override
                    public void onLeftClick() {

                    }
                }).show(getSupportFragmentManager(), "showContentDouble");
            } else {
                getP().getAppAddress(context);
            }
        } else {
            ToastUtils.showShort(R.string.app_no_connect);
        }
    }

    /**
     * 检查应用是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     */
    private boolean checkAppInstalled(Context context, String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 点击背景音乐音效的开关
     */
    private void clickBgMusic() {
        if (isClose) {
            mMusicContral.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.r_ready_btn_music_off), null, null);
            mMusicContral.setText(R.string.read_music_off);
        } else {
            mMusicContral.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.r_ready_btn_music_on), null, null);
            mMusicContral.setText(R.string.read_music_on);
        }
    }

    /**
     * 暂停或继续播放
     */
    private void pauseOrPlay() {
        if (mMediaPlayer == null) {
            return;
        }
        if (isPause) {
            mIvPause.setImageResource(R.drawable.r_btn_play_green);
            mMediaPlayer.pause();
            mHandler.sendEmptyMessage(MUSIC_PAUSE);
        } else {
            mIvPause.setImageResource(R.drawable.r_btn_suspend_green);
            mMediaPlayer.start();
            mHandler.sendEmptyMessage(MUSIC_RESUME);
            mHandler.postDelayed(mPlayRunnable, 0);
        }
    }

    /**
     * 开始播放标准读
     */
    private void startPlay() {
        if (mMediaPlayer == null) {
            return;
        } else if (mMediaPlayer.isPlaying()) {
            return;
        }
        if (LYRIC_LRC.equals(mLyricType)) {
            loadLrcFile(2, ".lrc");
        } else if (LYRIC_KRC.equals(mLyricType)) {
            loadLrcFile(2, ".krc");
        }
        Log.i("TTTTTTTTTTTTT", "startPlay: " + mMediaPlayer.getDuration());
        mTvTotalTime.setText(TimeUtils.parseMMSSString(mMediaPlayer.getDuration()));
        mMediaPlayer.start();
        mHandler.sendEmptyMessage(MUSIC_RESUME);
        mHandler.postDelayed(mPlayRunnable, 0);
    }

    /**
     * 退出播放音乐
     */
    private void endPaly() {
        if (mMediaPlayer != null) {
            mIvPause.setImageResource(R.drawable.r_btn_suspend_green);
            isPause = false;
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        finishLoading();
        SoundPoolUtils.releaseSound(soundId);
    }

    /**
     * A failed download still counts as complete for its resource, so the loading dialog can
     * close.
     */
    public void showLoadingFileError(int downloadType) {
        switch (downloadType) {
            case KRC:
                isLyricComplete = true;
                setHideLoading();
                break;
            case STANDARD:
                isStandardComplete = true;
                setHideLoading();
                break;
            case BG_MUSIC:
                isBgComplete = true;
                setHideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Presenter callback once the background music is downloaded.
     */
    public void isBgDownloadComplete() {
        isBgComplete = true;
        setHideLoading();
    }

    /**
     * Presenter callback once the standard audio is downloaded.
     */
    public void isStandardComplete() {
        isStandardComplete = true;
        setHideLoading();
    }

    /**
     * 得到文件的绝对路径
     */
    private String getFileAbsolutePath(String type, String id, String houzhui) {
        try {
            File file = new File(BaseApplication.getContext().getExternalFilesDir(type).getPath());
            if (!file.exists()) {
                file.mkdirs();
            }
            return file + "/" + setFileSuffix(id, houzhui);
        } catch (NullPointerException e) {
            XLog.d("NullPointerException", "获取绝对路径失败");
            return null;
        }
    }

    /**
     * 给文件名添加后缀
     */
    private String setFileSuffix(String fileName, String houzhui) {
        return fileName + houzhui;
    }

    /**
     * Builds the intent with the extras that initData reads back.
     */
    public static void launch(Activity context, String poemsId, String content, String title, String sort, String imgUrl) {
        Router.newIntent(context)
                .to(ReadyReadActivity.class)
                .putString(POEM_ID, poemsId)
                .putString(CONTENT, content)
                .putString(TITLE, title)
                .putString(SORT, sort)
                .putString(IMG_URL, imgUrl)
                .launch();
    }

    /**
     * Translates the panel vertically by a fraction of its own height, from value to value1, over
     * TAG_FIVE_H ms. Visibility is set at once, so (GONE, 0, 1) slides the panel down out of place
     * and (VISIBLE, 1, 0) slides it up into place.
     */
    private void setAnimation(int hide, float value, float value1) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, value,
                Animation.RELATIVE_TO_SELF, value1);
        animation.setDuration(TAG_FIVE_H);//设置动画持续时间
        mHideLayout.startAnimation(animation);
        mHideLayout.setVisibility(hide);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Treats the tool_bar view as the immersive title bar.
        mImmersionBar.titleBar(R.id.tool_bar).init();
    }

    @Override
    protected void onDestroy() {
        // Releases the player, the dialog and the sound before the activity is torn down.
        endPaly();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        endPaly();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled, not auto-repeats. It closes an open panel the
        // same way the hide button does; otherwise it releases the sound and finishes. Returning
        // true marks the event as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mHideLayout.getVisibility() == View.VISIBLE) {
                setAnimation(View.GONE, 0, 1);
                mHandler.sendEmptyMessage(MUSIC_STOP);
                endPaly();
            } else {
                SoundPoolUtils.releaseSound(soundId);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback paused here stays paused when the screen returns; the play icon invites the
        // user to resume it.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            isPause = true;
            mIvPause.setImageResource(R.drawable.r_btn_play_green);
            mMediaPlayer.pause();
            mHandler.sendEmptyMessage(MUSIC_PAUSE);
        }
    }

    @Override
    public void bindEvent() {
        // Any ExitActivityEvent carrying the exit tag finishes this screen.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<ExitActivityEvent>() {
            @Override
            public void onEvent(ExitActivityEvent event) {
                if (TagUtils.EVENT_EXIT_ACTIVITY == event.getTag()) {
                    finish();
                }
            }
        });
    }
}
