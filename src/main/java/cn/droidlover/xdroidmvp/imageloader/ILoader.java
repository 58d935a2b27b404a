package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;

/**
 * Image loading into ImageViews. Options may be null, meaning defaults.
 */
public interface ILoader {

    void loadNet(ImageView target, String url, Options options);

    /**
     * Loads an image (for a local video path, one of its frames) and hands it to the callback.
     */
    void loadNet(Context context, String url, Options options, LoadCallback callback);

    void loadFile(ImageView target, File file, Options options);

    void loadResource(ImageView target, int resId, Options options);

    /**
     * Placeholder and error images, an optional bitmap transformation and an optional scale type
     * set on the target view.
     */
    class Options {

        int loadingResId;
        int loadErrorResId;
        BitmapTransformation transformation;
        ImageView.ScaleType scaleType;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }

        public Options(int loadingResId, int loadErrorResId, BitmapTransformation transformation) {
            this(loadingResId, loadErrorResId);
            this.transformation = transformation;
        }

        public Options(BitmapTransformation transformation) {
            this.transformation = transformation;
        }

        /**
         * A new instance each time, since callers change it.
         */
        public static Options defaultOptions() {
            return new Options(0, 0);
        }

        public Options scaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }
    }
}
