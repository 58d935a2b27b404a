/*
 * Binds the activity's title text, clickable icon and recycler content layout to its fields, and
 * sends clicks on the icon to onViewClicked. unbind() reverses both. Lookups throw when an id is
 * missing, so the layout must already be set.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public class SelectGameActivity_ViewBinding implements Unbinder {
    private SelectGameActivity target;

    private View view2131297117;

    public SelectGameActivity_ViewBinding(SelectGameActivity target) {
        // Searching from the decor view covers the whole window, so this form works only after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public SelectGameActivity_ViewBinding(final SelectGameActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'mTopTvTitleMiddle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'mTopIvIconLeft' and method 'onViewClicked'");
        target.mTopIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'mTopIvIconLeft'", ImageView.class);
        // Kept so that unbind can remove the listener, which reaches the activity through target.
        view2131297117 = view;
        // Debouncing drops a click that follows another too quickly, so a double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
    }

    @Override
    public void unbind() {
        SelectGameActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTvTitleMiddle = null;
        target.mTopIvIconLeft = null;
        target.xRecyclerContentLayout = null;

        view2131297117.setOnClickListener(null);
        view2131297117 = null;
    }
}
