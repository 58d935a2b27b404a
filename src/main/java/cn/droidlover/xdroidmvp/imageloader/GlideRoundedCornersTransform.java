/*
 * Rounds chosen corners of an image for Glide. The constructor turns a radius in dp into pixels.
 * transform draws the whole source bitmap through a shader into a same-size ARGB_8888 bitmap,
 * painting only inside a rounded-rectangle path. The corner type decides which of that path's
 * eight radius values get the radius and which stay zero. equals, hashCode and updateDiskCacheKey
 * all depend on both radius and corner type, so Glide can tell apart cached results made with
 * different settings.
 */
package cn.droidlover.xdroidmvp.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundedCornersTransform extends BitmapTransformation {

    private static final int VERSION = 1;
    /**
     * Identifier written first into the disk cache key; changing VERSION changes the key, so
     * results cached under the old value no longer match.
     */
    private static final String ID = "com.bumptech.glideGlideRoundedCornersTransform." + VERSION;
    /**
     * Encoded once with the charset from Glide's Key interface, so each cache-key update reuses
     * the same bytes.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    /**
     * Radius in pixels, already scaled by screen density in the constructor.
     */
    private float mRadius;
    private CornerType mCornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Uses the system display density, so a radius of 8 on a screen with density 2.0 becomes
        // 16 pixels.
        this.mRadius = (radius * density);
        this.mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the result keeps the source's own size.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // Takes a bitmap of the source size from the pool when it can. ARGB_8888 keeps an alpha
        // channel for the unpainted corners.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Both bitmaps have the same size, so the shader maps source pixels one-to-one onto the
        // canvas; CLAMP only matters outside the source bounds.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        drawRoundRect(canvas, paint, new Path(), width, height);

        return result;
    }

    private void drawRoundRect(Canvas canvas, Paint paint, Path path, int width, int height) {
        float[] radiusArray = null;
        // Switching on a null corner type throws NullPointerException, so the constructor must be
        // given a non-null type.
        switch (mCornerType) {
            case ALL:
                // The array holds x and y radii for top-left, top-right, bottom-right and
                // bottom-left in that order, so each rounded corner sets two adjacent entries.
                radiusArray = new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_LEFT:
                radiusArray = new float[]{mRadius, mRadius, 0, 0, 0, 0, 0, 0};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                radiusArray = new float[]{0, 0, mRadius, mRadius, 0, 0, 0, 0};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                radiusArray = new float[]{0, 0, 0, 0, mRadius, mRadius, 0, 0};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                radiusArray = new float[]{0, 0, 0, 0, 0, 0, mRadius, mRadius};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP:
                radiusArray = new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                radiusArray = new float[]{0, 0, 0, 0, mRadius, mRadius, mRadius, mRadius};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case LEFT:
                radiusArray = new float[]{mRadius, mRadius, 0, 0, 0, 0, mRadius, mRadius};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case RIGHT:
                radiusArray = new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, 0, 0};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_BOTTOM_RIGHT:
                radiusArray = new float[]{mRadius, mRadius, 0, 0, mRadius, mRadius, 0, 0};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                radiusArray = new float[]{0, 0, mRadius, mRadius, 0, 0, mRadius, mRadius};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                radiusArray = new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, 0, 0};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                radiusArray = new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
                drawPath(radiusArray, canvas, paint, path, width, height);
                break;
            default:
                // Reached only if a constant is added to CornerType without a matching case above.
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    private void drawPath(float[] radius, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The rectangle spans the full bitmap; filling the path with the shader paint draws only
        // inside the rounded shape, leaving pixels outside it unpainted.
        path.addRoundRect(new RectF(0, 0, width, height), radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT,
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundedCornersTransform)) return false;
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        // Float.compare is used so the check agrees with the floatToIntBits value in hashCode for
        // NaN and signed zero, keeping equal objects' hashes equal.
        return Float.compare(mRadius, other.mRadius) == 0 && mCornerType == other.mCornerType;
    }

    @Override
    public int hashCode() {
        // Fixed seed combined with the radius bits and the corner type's hash in the usual
        // 31-multiplier pattern.
        int result = 1208321065;
        result = 31 * result + Float.floatToIntBits(mRadius);
        result = 31 * result + (mCornerType == null ? 0 : mCornerType.hashCode());
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key depends on the fixed ID, the radius and the corner type.
        messageDigest.update(ID_BYTES);
        // The separators keep radius and type text apart; for example radius 16.0 with TOP adds
        // the text |16.0|TOP.
        messageDigest.update(("|" + mRadius + "|" + mCornerType).getBytes(CHARSET));
    }
}
