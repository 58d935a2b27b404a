/*
 * Hands PictureSelector one shared image loader that routes every request through Glide once
 * canLoad has accepted the Context. Each load method picks a Glide pipeline: a plain load, a GIF
 * load, bitmap or default thumbnails cropped to 180 or 200 px, or a preview load. The preview load
 * decodes to a Bitmap and hands it to PreviewTarget. PreviewTarget reports start and end through
 * the optional callback and shows the bitmap in either the ImageView or the tiling view. Apart
 * from the lazily built singleton, calls share no state.
 */
package com.zalredor.juvenilesays.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, done with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on first use by createGlideEngine and assigned only inside the class lock.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // Double-checked: the outer test skips the lock once the instance exists, and the inner
        // test stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Returning early leaves the ImageView showing whatever it had, instead of handing Glide a
        // finishing or destroyed Activity.
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: a long image goes to the tiling view, any other to the ImageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!canLoad(context)) {
            return;
        }
        // asBitmap gives PreviewTarget a Bitmap whose pixel width and height it can test for a
        // long image.
        Glide.with(context).asBitmap().load(url).into(new PreviewTarget(imageView, longImageView, callback));
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // The null callback is allowed: PreviewTarget checks callback before every use.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // Folder covers are decoded at 180x180 and centre-cropped, so they are cut to fill rather
        // than letterboxed.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // Grid cells use the same crop at 200x200.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    /**
     * Glide refuses a destroyed Activity.
     */
    private static boolean canLoad(Context context) {
        // An Activity must be neither finishing nor destroyed; any other non-null Context, such as
        // the application context, passes; null fails.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /**
     * Being a CustomViewTarget on the ImageView ties the request to that view, and Glide replaces
     * this target's request with a newer load into the same view.
     */
    private static class PreviewTarget extends CustomViewTarget<ImageView, Bitmap> {

        private final SubsamplingScaleImageView longImageView;
        private final OnImageCompleteCallback callback;

        PreviewTarget(ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            super(imageView);
            this.longImageView = longImageView;
            this.callback = callback;
        }

        @Override
        protected void onResourceLoading(@Nullable Drawable placeholder) {
            if (callback != null) {
                callback.onShowLoading();
            }
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (callback != null) {
                callback.onHideLoading();
            }
            // With no tiling view the bitmap always goes to the ImageView; otherwise
            // MediaUtils.isLongImg decides from the bitmap's pixel size.
            boolean longImage = longImageView != null
                    && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            if (longImage) {
                // view is the ImageView held by CustomViewTarget; hiding it here leaves only the
                // tiling view on screen.
                view.setVisibility(View.GONE);
                longImageView.setVisibility(View.VISIBLE);
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
            } else {
                // Hides a tiling view that an earlier long image may have left visible.
                if (longImageView != null) {
                    longImageView.setVisibility(View.GONE);
                }
                view.setVisibility(View.VISIBLE);
                view.setImageBitmap(resource);
            }
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // A failed load only ends the loading indicator; neither view is changed.
            if (callback != null) {
                callback.onHideLoading();
            }
        }

        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {
        }
    }
}
