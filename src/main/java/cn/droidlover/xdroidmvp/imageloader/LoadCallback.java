package cn.droidlover.xdroidmvp.imageloader;

import android.graphics.drawable.Drawable;

/**
 * Receives an image loaded without a target view, on the main thread.
 */
public abstract class LoadCallback {

    public abstract void onLoadReady(Drawable resource);
}
