/*
 * Stand-in for com.gyf.barlibrary.ImmersionBar of ImmersionBar 2.x (not served): the 2.x calls
 * this app makes, handed on to com.gyf.immersionbar.ImmersionBar of immersionbar 3.2.2.
 */
package com.gyf.barlibrary;

import android.app.Activity;

import androidx.annotation.IdRes;

/**
 * Immersive status bar for one activity: content is drawn under a transparent status bar and the
 * title bar view is padded by the status bar height.
 */
public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    /**
     * The view with this id is padded by the status bar height.
     */
    public ImmersionBar titleBar(@IdRes int viewId) {
        bar.titleBar(viewId);
        return this;
    }

    /**
     * Keeps the inputs above the soft keyboard.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    public ImmersionBar setOnKeyboardListener(final OnKeyboardListener listener) {
        if (listener == null) {
            bar.setOnKeyboardListener(null);
        } else {
            bar.setOnKeyboardListener(new com.gyf.immersionbar.OnKeyboardListener() {
                @Override
                public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                    listener.onKeyboardChange(isPopup, keyboardHeight);
                }
            });
        }
        return this;
    }

    /**
     * Applies the settings. The 3.x bar releases itself when its activity is destroyed.
     */
    public void init() {
        bar.init();
    }
}
