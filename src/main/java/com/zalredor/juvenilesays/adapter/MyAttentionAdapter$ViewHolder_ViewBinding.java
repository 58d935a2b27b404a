/*
 * Binds the six views of a followed-user row into MyAttentionAdapter.ViewHolder fields by layout
 * id, and clears them again on unbind. The constructor must run before unbind, and unbind may run
 * only once.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class MyAttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAttentionAdapter.ViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the
   * field if the id is absent from source or the view is not of the given class.
   */
  public MyAttentionAdapter$ViewHolder_ViewBinding(MyAttentionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyAttentionAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvName = null;
    target.tvFans = null;
    target.tvFansNum = null;
    target.tvAttention = null;
    target.relativeLayout = null;
  }
}
