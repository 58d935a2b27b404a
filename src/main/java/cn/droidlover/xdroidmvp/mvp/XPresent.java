package cn.droidlover.xdroidmvp.mvp;

import java.lang.ref.WeakReference;

/**
 * Presenter base: holds its view (an XActivity, XFragment or XLazyFragment) weakly.
 */
public class XPresent<V> {

    private WeakReference<V> v;

    public void attachV(V view) {
        v = new WeakReference<>(view);
    }

    /**
     * The reference is kept, weakly, after detach: upload and download callbacks that outlive the
     * view still reach it without keeping it alive.
     */
    public void detachV() {
    }

    public V getV() {
        return v == null ? null : v.get();
    }
}
