/*
 * Thin pass-throughs to ButterKnife's bind methods, plus an unbind that accepts null, the empty
 * binder or a binder that is already unbound.
 */
package cn.droidlover.xdroidmvp.kit;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * ButterKnife binding helpers.
 */
public final class KnifeKit {

    private KnifeKit() {
    }

    public static Unbinder bind(Activity target) {
        return ButterKnife.bind(target);
    }

    public static Unbinder bind(View target) {
        return ButterKnife.bind(target);
    }

    public static Unbinder bind(Object target, View source) {
        return ButterKnife.bind(target, source);
    }

    public static void unbind(Unbinder unbinder) {
        // ButterKnife returns Unbinder.EMPTY when there is nothing to bind, so that binder is
        // skipped.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException ignored) {
                // Already unbound.
            }
        }
    }
}
