/*
 * Finds the single text view of a SelectGameAdapter.ViewHolder by id in source and nulls it again
 * on unbind, which throws if called a second time.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class SelectGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGameAdapter.ViewHolder target;

  public SelectGameAdapter$ViewHolder_ViewBinding(SelectGameAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at construction if the layout lacks tv_content or if that view is not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectGameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
