/*
 * Stores the avatar image and name text of a SearchResultAdapter.ViewHolder, found by id in
 * source, and clears both on unbind. Unbinding a second time throws because target is already
 * null.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class SearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.ViewHolder target;

  public SearchResultAdapter$ViewHolder_ViewBinding(SearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required typed lookups fail at construction if the layout lacks the id or holds another view
    // class.
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhone = null;
    target.mTvName = null;
  }
}
