/*
 * Finds the fragment's three views by id in the given root view and assigns them to its fields,
 * failing with a message naming the field if a view is missing or has the wrong type. unbind sets
 * those fields back to null and drops the target, so a second unbind throws IllegalStateException.
 */
package com.zalredor.juvenilesays.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;

public class ReadWorksFragment_ViewBinding implements Unbinder {
  private ReadWorksFragment target;

  public ReadWorksFragment_ViewBinding(ReadWorksFragment target, View source) {
    this.target = target;

    target.mReadingRecycler = Utils.findRequiredViewAsType(source, R.id.read_x_recycler, "field 'mReadingRecycler'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", FrameLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReadingRecycler = null;
    target.mEmptyView = null;
    target.mTvEmpty = null;
  }
}
