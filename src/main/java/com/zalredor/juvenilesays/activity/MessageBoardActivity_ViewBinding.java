/*
 * Finds each view that MessageBoardActivity marks with @BindView inside a source view and writes
 * it into the activity's fields. It also routes clicks on the two ids in its @OnClick to
 * onViewClicked. The one-argument constructor uses the activity's decor view as the source. unbind
 * undoes all of this and may run only once.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public class MessageBoardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private MessageBoardActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners without looking the
   * views up again.
   */
  private View topIvIconLeftClickable;
  private View relLayClickable;

  public MessageBoardActivity_ViewBinding(MessageBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageBoardActivity_ViewBinding(final MessageBoardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source or holds a view of another
    // type. The quoted text names the field in that error message.
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIvIconLeftClickable = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in the same frame, so a double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topTvLeft = Utils.findRequiredViewAsType(source, R.id.top_tv_left, "field 'topTvLeft'", TextView.class);
    target.topIvIconRight = Utils.findRequiredViewAsType(source, R.id.top_iv_icon_right, "field 'topIvIconRight'", ImageView.class);
    target.topTvRight = Utils.findRequiredViewAsType(source, R.id.top_tv_right, "field 'topTvRight'", TextView.class);
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
    // The same lookup, cast and listener pattern as the back icon, with the view kept in
    // relLayClickable.
    view = Utils.findRequiredView(source, R.id.rel_layout, "field 'relLayout' and method 'onViewClicked'");
    target.relLayout = Utils.castView(view, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    relLayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    target.xRecyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_x_recycler_content, "field 'xRecyclerContentLayout'", XRecyclerContentLayout.class);
  }

  @Override
  public void unbind() {
    MessageBoardActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.topTvLeft = null;
    target.topIvIconRight = null;
    target.topTvRight = null;
    target.topLlParents = null;
    target.relLayout = null;
    target.relativeLayout = null;
    target.tvSend = null;
    target.ivSend = null;
    target.etEdit = null;
    target.xRecyclerContentLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the activity, after unbind.
    topIvIconLeftClickable.setOnClickListener(null);
    topIvIconLeftClickable = null;
    relLayClickable.setOnClickListener(null);
    relLayClickable = null;
  }
}
