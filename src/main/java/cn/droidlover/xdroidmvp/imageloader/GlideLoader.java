/*
 * Turns each ILoader call into a Glide request. The source goes to load, apply converts Options
 * into RequestOptions, and the request goes either into an ImageView or into a CustomTarget that
 * passes the drawable to a LoadCallback. A null Options leaves the request unchanged.
 */
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * ILoader on Glide.
 */
class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        into(Glide.with(target).load(url), target, options);
    }

    @Override
    public void loadNet(Context context, String url, Options options, final LoadCallback callback) {
        apply(Glide.with(context).load(url), options)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The callback may be null, in which case the image still loads but is
                        // dropped.
                        if (callback != null) {
                            callback.onLoadReady(resource);
                        }
                    }

                    // Nothing to release, since the drawable is passed on at once and no reference
                    // to it is kept here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void loadFile(ImageView target, File file, Options options) {
        into(Glide.with(target).load(file), target, options);
    }

    @Override
    public void loadResource(ImageView target, int resId, Options options) {
        into(Glide.with(target).load(resId), target, options);
    }

    private void into(RequestBuilder<Drawable> request, ImageView target, Options options) {
        // The scale type is set before loading, so the placeholder is shown with it as well.
        if (options != null && options.scaleType != null) {
            target.setScaleType(options.scaleType);
        }
        apply(request, options).into(target);
    }

    private RequestBuilder<Drawable> apply(RequestBuilder<Drawable> request, Options options) {
        if (options == null) {
            return request;
        }
        // When a transformation is set, Glide's into(ImageView) does not add its own scale-type
        // crop.
        RequestOptions requestOptions = options.transformation != null
                ? RequestOptions.bitmapTransform(options.transformation)
                : new RequestOptions();
        // 0 means "no image", because valid resource ids are non-zero.
        if (options.loadingResId != 0) {
            requestOptions = requestOptions.placeholder(options.loadingResId);
        }
        if (options.loadErrorResId != 0) {
            requestOptions = requestOptions.error(options.loadErrorResId);
        }
        return request.apply(requestOptions);
    }
}
