/*
 * Wraps RxJava timers that tick on the computation scheduler and deliver on the Android main
 * thread, so subscribers can touch views directly. countdown emits a fixed number of one-second
 * ticks, while both timeTimer overloads keep emitting until the subscription is disposed.
 */
package com.zalredor.juvenilesays.utils;

import android.os.CountDownTimer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxUtils {

    /**
     * A CountDownTimer whose finish and tick callbacks do nothing; as a non-static inner class it
     * can only be created through an RxUtils instance.
     */
    class TimeCount extends CountDownTimer {
        //millisInFuture 总时长,countDownInterval 时间间隔(一般为1000)
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {//计时完毕时触发
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
        }
    }

    /**
     * 倒计时，默认为秒
     *
     * @param time  需要倒计时时间
     */
    public static Observable<Long> countdown(long time) {
        if (time < 0) time = 0;
        // Emits 0 up to time-1, one per second, with the first value at once; for example, time 3
        // gives 0, 1 and 2 at 0s, 1s and 2s, then completes. A negative time is clamped to 0 and
        // completes straight away.
        return Observable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 时间轮询（period时间后 执行一次）
     *
     * @param period 时间轮询的毫秒值
     */
    public static Observable<Long> timeTimer(long period) {
        if (period < 0) period = 0;
        // The first value comes at once, then one every period milliseconds, and the timer never
        // completes on its own.
        return Observable.interval(0, period, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 时间轮询（delay时间后, period时间后再执行一次）
     *
     * @param period 时间轮询的毫秒值
     */
    public static Observable<Long> timeTimer(long delay,long period) {
        // Only period is clamped here; delay is passed to interval as given.
        if (period < 0) period = 0;
        return Observable.interval(delay,period, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
