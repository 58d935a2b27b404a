/*
 * Builds banner pages, each call inflating a new view_banner ImageView and starting a Glide load
 * of the url into it, with banner_defacult shown while loading and on error. getImageView only
 * centre-crops, while getImageRadioView centre-crops and then rounds all four corners by
 * RADIUS_DP. Each load is bound to the given context through Glide.with.
 */
package com.zalredor.juvenilesays.widget.libcycleviewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.GlideRoundedCornersTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.databinding.ViewBannerBinding;

/**
 * Banner pages: an ImageView from view_banner loading the given url.
 */
public class ViewFactory {

    /**
     * Corner radius of getImageRadioView, in dp.
     */
    private static final float RADIUS_DP = 5;

    public static ImageView getImageView(Context context, String url) {
        // The binding's root is the ImageView itself, inflated without a parent, so the caller
        // must attach it.
        ImageView imageView = ViewBannerBinding.inflate(LayoutInflater.from(context)).getRoot();
        // The load runs asynchronously: the view is returned at once, showing the placeholder
        // until the image arrives.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.banner_defacult)
                .error(R.drawable.banner_defacult)
                .centerCrop()
                .into(imageView);
        return imageView;
    }

    /**
     * As getImageView, with rounded corners.
     */
    public static ImageView getImageRadioView(Context context, String url) {
        ImageView imageView = ViewBannerBinding.inflate(LayoutInflater.from(context)).getRoot();
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.banner_defacult)
                .error(R.drawable.banner_defacult)
                .transform(new CenterCrop(), new GlideRoundedCornersTransform(RADIUS_DP, GlideRoundedCornersTransform.CornerType.ALL))
                .into(imageView);
        return imageView;
    }
}
