/*
 * Runs off the main thread: each tick sleeps a second and then posts one UI update. With seconds =
 * 3 it shows 2, then 1, and on the third tick opens MainActivity.
 */
package com.zalredor.juvenilesays.widget;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalredor.juvenilesays.activity.MainActivity;

/**
 * Splash countdown: once a second shows "跳转   n" on the given TextView; at 0 opens MainActivity
 * and finishes the splash. Stops early if the splash is finishing.
 */
public class JumpThread implements Runnable {

    private final TextView tv;
    private final int seconds;
    private final Activity ctx;

    public JumpThread(TextView tv, int seconds, Activity ctx) {
        this.tv = tv;
        this.seconds = seconds;
        this.ctx = ctx;
    }

    @Override
    public void run() {
        // With seconds at 0 or below the loop never runs, so nothing is shown and no navigation
        // happens.
        for (int left = seconds - 1; left >= 0; left--) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt ends the countdown without navigating.
                return;
            }
            if (ctx.isFinishing()) {
                return;
            }
            final int n = left;
            ctx.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread, since the splash can finish between the post
                    // and this run.
                    if (ctx.isFinishing()) {
                        return;
                    }
                    if (n > 0) {
                        tv.setText("跳转   " + n);
                    } else {
                        ctx.startActivity(new Intent(ctx, MainActivity.class));
                        ctx.finish();
                    }
                }
            });
        }
    }
}
