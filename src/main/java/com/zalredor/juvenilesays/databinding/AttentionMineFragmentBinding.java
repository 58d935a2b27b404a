/*
 * Binds the attention_mine_fragment layout, whose root is a ConstraintLayout, to four typed child
 * views: an image view, an XRecyclerContentLayout, a RelativeLayout and a text view. inflate
 * creates the tree from the layout and passes it to bind. bind looks each child up by id and
 * returns a holder only when all four are found. Otherwise it throws, naming the first missing id.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.zalredor.juvenilesays.R;

public final class AttentionMineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoNotice;

  @NonNull
  public final XRecyclerContentLayout layoutAppXRecyclerContent;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes views it has already null-checked.
   */
  private AttentionMineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoNotice,
      @NonNull XRecyclerContentLayout layoutAppXRecyclerContent,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoNotice = ivNoNotice;
    this.layoutAppXRecyclerContent = layoutAppXRecyclerContent;
    this.relativeLayout = relativeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because inflating with attach set to true would return the parent
   * instead of this layout's root. addView attaches afterwards on request, and needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static AttentionMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attention_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionMineFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_no_notice;
      ImageView ivNoNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNotice == null) {
        break missingId;
      }

      id = R.id.layout_app_x_recycler_content;
      // The generic result of findChildViewById is checked against XRecyclerContentLayout at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than yielding null.
      XRecyclerContentLayout layoutAppXRecyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppXRecyclerContent == null) {
        break missingId;
      }

      // R.id.relativeLayout is also used by AttentionMineListBinding. The lookup searches only
      // this root's tree, so it never picks up that layout's view.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeed. A root of
      // another class throws ClassCastException at this point.
      return new AttentionMineFragmentBinding((ConstraintLayout) rootView, ivNoNotice,
          layoutAppXRecyclerContent, relativeLayout, tvTitle);
    }
    // Reached only by a break. id still holds the lookup that failed, and its resource name is put
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
