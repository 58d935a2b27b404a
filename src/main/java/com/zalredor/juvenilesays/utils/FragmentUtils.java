package com.zalredor.juvenilesays.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Adds the main tabs' fragments once and switches between them by showing one and hiding the rest.
 */
public class FragmentUtils {

    /**
     * Adds every fragment to containerId; only adds[showIndex] stays visible. A fragment already
     * added (restored by the system) is not added twice.
     */
    public static void add(FragmentManager fm, Fragment[] adds, @IdRes int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < adds.length; i++) {
            Fragment fragment = adds[i];
            if (fragment == null) {
                continue;
            }
            if (!fragment.isAdded()) {
                ft.add(containerId, fragment, fragment.getClass().getName() + i);
            }
            if (i == showIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /**
     * Shows fragments[showIndex] and hides the others. The fragments must already be added.
     */
    public static void showHide(int showIndex, Fragment... fragments) {
        FragmentManager fm = null;
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.getFragmentManager() != null) {
                fm = fragment.getFragmentManager();
                break;
            }
        }
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (i == showIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
