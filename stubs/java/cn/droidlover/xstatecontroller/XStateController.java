/*
 * Stand-in for cn.droidlover.xstatecontroller.XStateController (XStateController library, not
 * served): a frame whose XML children are the content, with a loading view shown instead of them.
 */
package cn.droidlover.xstatecontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows either its content (the children given in XML) or the loading view set by loadingView.
 * Content is the default.
 */
public class XStateController extends FrameLayout {

    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;

    public XStateController(@NonNull Context context) {
        super(context);
    }

    public XStateController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XStateController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public void loadingView(View view) {
        if (loadingView != null) {
            removeView(loadingView);
        }
        loadingView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Shows the loading view over hidden content; without a loading view the content stays.
     */
    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.setVisibility(VISIBLE);
        for (View content : contentViews) {
            content.setVisibility(INVISIBLE);
        }
    }

    public void showContent() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        for (View content : contentViews) {
            content.setVisibility(VISIBLE);
        }
    }
}
