/*
 * Draws the source onto a same-sized ARGB_8888 bitmap taken from Glide's pool, then paints the
 * stored colour over it with SRC_ATOP. The colour value alone tells instances apart in equals,
 * hashCode and the disk cache key.
 */
package cn.droidlover.xdroidmvp.imageloader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Lays an ARGB colour over the image (inside its own alpha), e.g. a translucent black to darken.
 */
public class ColorFilterTransformation extends BitmapTransformation {

    private static final String ID = "cn.droidlover.xdroidmvp.imageloader.ColorFilterTransformation.1";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int color;

    public ColorFilterTransformation(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the result as having alpha so transparent source areas do not turn opaque.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        // SRC_ATOP blends the colour by its own alpha over existing pixels only. For example,
        // 0x80000000 darkens opaque pixels about halfway towards black, and transparent pixels
        // stay transparent.
        canvas.drawColor(color, PorterDuff.Mode.SRC_ATOP);
        // Detaches the canvas so it no longer refers to the bitmap handed back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilterTransformation && ((ColorFilterTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + color * 31;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(color).array());
    }
}
