/*
 * Finds each view that ModifyLikeNameActivity marks with @BindView inside a source view and stores
 * it in the activity's fields. It routes clicks on the four ids in its @OnClick to onViewClicked.
 * The one-argument constructor binds against the activity's decor view. unbind nulls the fields,
 * removes all four listeners and throws if it is called a second time.
 */
package com.zalredor.juvenilesays.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class ModifyLikeNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private ModifyLikeNameActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener without another lookup.
   */
  private View topIvIconLeftClickable;
  private View deleteLoginNameClickable;
  private View relLayClickable;
  private View relAffirmClickable;

  public ModifyLikeNameActivity_ViewBinding(ModifyLikeNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyLikeNameActivity_ViewBinding(final ModifyLikeNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source or has another view type.
    // The quoted text names the field in that error message.
    target.topLlParents = Utils.findRequiredViewAsType(source, R.id.top_ll_parents, "field 'topLlParents'", LinearLayout.class);
    target.topTvTitleMiddle = Utils.findRequiredViewAsType(source, R.id.top_tv_title_middle, "field 'topTvTitleMiddle'", TextView.class);
    View view;
    // findRequiredView is followed by castView because this view is needed both as a typed field
    // and as the View that receives the listener.
    view = Utils.findRequiredView(source, R.id.top_iv_icon_left, "field 'topIvIconLeft' and method 'onViewClicked'");
    target.topIvIconLeft = Utils.castView(view, R.id.top_iv_icon_left, "field 'topIvIconLeft'", ImageView.class);
    topIvIconLeftClickable = view;
    // DebouncingOnClickListener drops repeated clicks in the same frame. This matters most for
    // rel_affirm, where a double tap would otherwise send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_login_name, "field 'deleteLoginName' and method 'onViewClicked'");
    target.deleteLoginName = Utils.castView(view, R.id.delete_login_name, "field 'deleteLoginName'", ImageView.class);
    deleteLoginNameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The nickname input takes part in no click handler, so only the typed lookup is needed.
    target.etLikeName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLikeName'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_lay, "field 'relLay' and method 'onViewClicked'");
    target.relLay = Utils.castView(view, R.id.rel_lay, "field 'relLay'", RelativeLayout.class);
    relLayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_affirm, "field 'relAffirm' and method 'onViewClicked'");
    target.relAffirm = Utils.castView(view, R.id.rel_affirm, "field 'relAffirm'", RelativeLayout.class);
    relAffirmClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyLikeNameActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLlParents = null;
    target.topTvTitleMiddle = null;
    target.topIvIconLeft = null;
    target.deleteLoginName = null;
    target.etLikeName = null;
    target.relLay = null;
    target.relAffirm = null;

    // Detaching all four listeners stops the views from keeping the activity reachable through
    // them after unbind.
    topIvIconLeftClickable.setOnClickListener(null);
    topIvIconLeftClickable = null;
    deleteLoginNameClickable.setOnClickListener(null);
    deleteLoginNameClickable = null;
    relLayClickable.setOnClickListener(null);
    relLayClickable = null;
    relAffirmClickable.setOnClickListener(null);
    relAffirmClickable = null;
  }
}
