/*
 * Loads seven prompt sounds into one static SoundPool and plays them at the device's current music
 * volume. init must run before play, because play reads the context that init stores. play takes a
 * sample ID that SoundPool assigned during loading and returns a stream ID, which releaseSound
 * takes to stop that stream.
 */
package com.zalredor.juvenilesays.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zalredor.juvenilesays.R;

public class SoundPoolUtils {

    private static SoundPoolUtils soundPlayUtils;
    private static Context mContext;
    /**
     * Allows up to 8 streams at once on the music stream, and is created when the class loads,
     * before any init call.
     */
    private static SoundPool mSoundPlayer = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);

    public static SoundPoolUtils init(Context context) {
        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPoolUtils();
        }
        // Each init replaces the stored context and loads every sound again, which gives each
        // sample a new ID. SoundPool loads asynchronously, so a play right after init may find its
        // sample not yet ready.
        mContext = context;
        // 提示音1
        mSoundPlayer.load(mContext, R.raw.start_reading, 1);
        // 提示音2(倒计时、3、2、1)
        mSoundPlayer.load(mContext, R.raw.three_count_time, 1);
        // 答对
        mSoundPlayer.load(mContext, R.raw.answer_right, 1);
        // 答错
        mSoundPlayer.load(mContext, R.raw.answer_wrong, 1);
        // 通关成功
        mSoundPlayer.load(mContext, R.raw.victory_song, 1);
        // 准备开始游戏
        mSoundPlayer.load(mContext, R.raw.ready_go, 1);
        // 一秒
        mSoundPlayer.load(mContext, R.raw.one_second, 1);
        return soundPlayUtils;
    }

    /**
     * 播放声音
     * @param type 播放类型
     * @return streamId
     */
    public static int play(int type) {
        int streamId = 0;
        // Volume is the current music level divided by the maximum; for example, 6 of 15 gives 0.4
        // on both channels. The sound plays at priority 1, with no loop, at normal rate.
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // 获取当前音量
        float streamVolumeCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 获取系统最大音量
        float streamVolumeMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 循环次数
        int loop = 0;
        // 播放速度0.5~2.0f
        float soundPoolPlay = 1.0f;
        // 获取当前音量的百分比
        float audioCurrentVolume = streamVolumeCurrent / streamVolumeMax;
        // 播放
        streamId = mSoundPlayer.play(type, audioCurrentVolume, audioCurrentVolume, 1, loop, soundPoolPlay);
        return streamId;
    }

    /**
     * 停止播放音效
     */
    public static void  releaseSound(int stamId) {
        if (mSoundPlayer!=null){
            mSoundPlayer.stop(stamId);
        }
    }
}
