/*
 * Stand-in for com.gyf.barlibrary.OnKeyboardListener of ImmersionBar 2.x (not served): the same
 * callback, handed on to com.gyf.immersionbar.OnKeyboardListener of immersionbar 3.2.2.
 */
package com.gyf.barlibrary;

/**
 * Told when the soft keyboard shows (true, with its height) or hides (false).
 */
public interface OnKeyboardListener {

    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
