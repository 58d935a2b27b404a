/*
 * Connects JudgeSearchActivity's view fields and clicks to a layout and undoes both on unbind. Six
 * fields are looked up by id, and the back icon, the clear icon and the search text each get a
 * DebouncingOnClickListener. That listener forwards the clicked view to onViewClicked(View), which
 * switches on the view's id. All three clickable views are kept in fields so unbind can remove
 * their listeners.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public class JudgeSearchActivity_ViewBinding implements Unbinder {
    private JudgeSearchActivity target;

    private View view2131297117;
    private View view2131296632;
    private View view2131297238;

    public JudgeSearchActivity_ViewBinding(JudgeSearchActivity target) {
        // With no root given, views are found under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public JudgeSearchActivity_ViewBinding(final JudgeSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", AppCompatEditText.class);
        target.mTopTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'mTopTvTitleMiddle'", TextView.class);
        // One lookup serves both the field and the click binding, and the description string
        // appears in the error if the id is absent.
        view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'mTopIvIconLeft' and method 'onViewClicked'");
        target.mTopIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'mTopIvIconLeft'", ImageView.class);
        view2131297117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delect, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delect, "field 'mIvDelete'", ImageView.class);
        view2131296632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType casts the include5 view to LinearLayout and fails if that view
        // has another type.
        target.mTopLlParents = Utils.findRequiredViewAsType(source, R.id.include5, "field 'mTopLlParents'", LinearLayout.class);
        target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
        // tv_search has no field in the activity, so this view is kept only here, for unbind.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view2131297238 = view;
        // Each listener passes the tapped view p0, so onViewClicked can tell the three apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JudgeSearchActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtContent = null;
        target.mTopTvTitleMiddle = null;
        target.mTopIvIconLeft = null;
        target.mIvDelete = null;
        target.mTopLlParents = null;
        target.xRecyclerContentLayout = null;

        // Listeners are removed so the views no longer call into the activity after unbind.
        view2131297117.setOnClickListener(null);
        view2131297117 = null;
        view2131296632.setOnClickListener(null);
        view2131296632 = null;
        view2131297238.setOnClickListener(null);
        view2131297238 = null;
    }
}
