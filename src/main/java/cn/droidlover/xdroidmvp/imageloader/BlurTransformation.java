package cn.droidlover.xdroidmvp.imageloader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Blurs the image (three box-blur passes, close to a Gaussian blur). Radii above 25 are reached
 * by blurring a scaled-down copy; the result keeps the source size.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "cn.droidlover.xdroidmvp.imageloader.BlurTransformation.1";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private static final int MAX_RADIUS = 25;
    private static final int DEFAULT_RADIUS = 25;
    private static final int PASSES = 3;

    private final int radius;

    public BlurTransformation() {
        this(DEFAULT_RADIUS);
    }

    public BlurTransformation(int radius) {
        // Radii below 1 become 1. This keeps the window at least 3 pixels and sampling at least 1.
        this.radius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Ceiling division. Radius 60 gives sampling (60 + 24) / 25 = 3 and blurRadius 20, so a
        // 300×200 image is blurred at 100×66. Any radius up to 25 gives sampling 1.
        int sampling = (radius + MAX_RADIUS - 1) / MAX_RADIUS;
        int blurRadius = Math.max(1, radius / sampling);
        int scaledWidth = Math.max(1, width / sampling);
        int scaledHeight = Math.max(1, height / sampling);

        // createScaledBitmap may return the source itself when the size is unchanged.
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, scaledWidth, scaledHeight, true);
        // Copying leaves the input bitmap unmodified and guarantees ARGB_8888 pixels for getPixels
        // and setPixels.
        if (scaled == toTransform || scaled.getConfig() != Bitmap.Config.ARGB_8888) {
            scaled = scaled.copy(Bitmap.Config.ARGB_8888, true);
        }
        int[] pixels = new int[scaledWidth * scaledHeight];
        scaled.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
        // Each round blurs rows from pixels into buffer, then columns from buffer back into
        // pixels, so after every round the result is in pixels. Three box passes approximate a
        // Gaussian.
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < PASSES; pass++) {
            boxBlur(pixels, buffer, scaledWidth, scaledHeight, blurRadius, true);
            boxBlur(buffer, pixels, scaledWidth, scaledHeight, blurRadius, false);
        }
        // setPixels requires a mutable bitmap.
        Bitmap blurred = scaled.isMutable() ? scaled : scaled.copy(Bitmap.Config.ARGB_8888, true);
        blurred.setPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
        // With sampling 1 the blurred bitmap already has the source size.
        if (sampling == 1) {
            return blurred;
        }
        return Bitmap.createScaledBitmap(blurred, width, height, true);
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, from src into dst, with the edge
     * pixels repeated beyond the border.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        // A horizontal line is a row of consecutive indexes. A vertical line is a column, stepping
        // by width.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * width : line;
            int alpha = 0;
            int red = 0;
            int green = 0;
            int blue = 0;
            // Primes the running sums with the window centred on index 0. clamp repeats edge
            // pixels, so with r = 2 the window is p0, p0, p0, p1, p2.
            for (int i = -r; i <= r; i++) {
                int p = src[start + clamp(i, length) * step];
                alpha += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Integer division truncates each channel average. Alpha is read with >>> so the
                // sign bit is not spread.
                dst[start + i * step] = ((alpha / window) << 24) | ((red / window) << 16)
                        | ((green / window) << 8) | (blue / window);
                // The window slides by dropping index i - r and adding i + r + 1, so each output
                // costs the same whatever the radius.
                int out = src[start + clamp(i - r, length) * step];
                int in = src[start + clamp(i + r + 1, length) * step];
                alpha += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : (index >= length ? length - 1 : index);
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses the radius after clamping, so BlurTransformation(0) equals
        // BlurTransformation(1).
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is added as four big-endian bytes after ID, so different radii give different
        // disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
