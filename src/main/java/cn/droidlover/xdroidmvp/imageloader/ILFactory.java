package cn.droidlover.xdroidmvp.imageloader;

/**
 * The app's one image loader.
 */
public class ILFactory {

    private static final ILoader LOADER = new GlideLoader();

    public static ILoader getLoader() {
        return LOADER;
    }
}
