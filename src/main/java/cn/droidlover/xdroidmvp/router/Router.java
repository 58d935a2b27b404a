/*
 * Collects a target class, extras, an optional request code and an optional transition, and then
 * launch starts the activity from the stored source activity. The extras gather in a separate
 * Bundle that is merged into the intent only at launch, so the put calls may come in any order
 * before it.
 */
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Fluent activity start: newIntent(from).to(X.class).putString(..)...anim(..).launch().
 */
public class Router {

    private final Activity from;
    private final Intent intent = new Intent();
    private final Bundle data = new Bundle();
    /**
     * -1 means a plain start; launch uses startActivityForResult only for 0 or more.
     */
    private int requestCode = -1;
    private int enterAnim;
    private int exitAnim;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity from) {
        return new Router(from);
    }

    public Router to(Class<?> clazz) {
        intent.setClass(from, clazz);
        return this;
    }

    public Router putString(String key, String value) {
        data.putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        data.putInt(key, value);
        return this;
    }

    public Router putParcelable(String key, Parcelable value) {
        data.putParcelable(key, value);
        return this;
    }

    /**
     * With a code of 0 or more the target is started for a result.
     */
    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Transition run after the start; ids that name no animation are skipped.
     */
    public Router anim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public void launch() {
        // A null source activity makes launch do nothing.
        if (from == null) {
            return;
        }
        intent.putExtras(data);
        if (requestCode >= 0) {
            from.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
        // When both ids are 0, no transition is overridden; for example, anim(A, 0), with A an
        // anim resource, passes (A, 0).
        if (enterAnim != 0 || exitAnim != 0) {
            from.overridePendingTransition(validAnim(enterAnim), validAnim(exitAnim));
        }
    }

    private int validAnim(int id) {
        if (id == 0) {
            return 0;
        }
        try {
            String type = from.getResources().getResourceTypeName(id);
            // Ids of other resource types, such as a drawable or a layout, are replaced by 0, and
            // so are unknown ids through the NotFoundException branch.
            return "anim".equals(type) || "animator".equals(type) ? id : 0;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }
}
