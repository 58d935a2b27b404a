/*
 * Centre-crops to Glide's target size, converts the dp radius to pixels with the system display
 * density, and rounds the corners. equals, hashCode and the cache key use the dp value, not the
 * pixel value.
 */
package cn.droidlover.xdroidmvp.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Centre-crops the image to the target size and rounds its corners by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "cn.droidlover.xdroidmvp.imageloader.GlideRoundTransform.1";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int radius;

    public GlideRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // For example, 8 dp at density 2.75 gives Math.round(22.0) = 22 px.
        int radiusPx = Math.round(radius * Resources.getSystem().getDisplayMetrics().density);
        // Glide's roundedCorners rejects a radius of zero or less, so the plain crop is returned
        // instead.
        if (radiusPx <= 0) {
            return cropped;
        }
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The dp radius is added as four big-endian bytes after ID.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
