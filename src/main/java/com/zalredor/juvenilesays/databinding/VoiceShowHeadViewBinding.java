/*
 * Holds typed references to the views of the voice_show_head_view layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and pass its root to bind, which
 * looks up eight child views by id and builds the binding only if every lookup succeeds. All
 * fields are final, so a binding stays tied to the one view tree it was built from. Callers read
 * the public view fields directly and use getRoot to place or show the whole layout.
 */
package com.zalredor.juvenilesays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalredor.juvenilesays.R;

public final class VoiceShowHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headTvBannerAddNum;

  @NonNull
  public final TextView headTvBannerDesc;

  @NonNull
  public final TextView headTvBannerSeeNum;

  @NonNull
  public final TextView headTvMyTournament;

  @NonNull
  public final TextView headTvTournamentArea;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView4;

  private VoiceShowHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headTvBannerAddNum, @NonNull TextView headTvBannerDesc,
      @NonNull TextView headTvBannerSeeNum, @NonNull TextView headTvMyTournament,
      @NonNull TextView headTvTournamentArea, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.headTvBannerAddNum = headTvBannerAddNum;
    this.headTvBannerDesc = headTvBannerDesc;
    this.headTvBannerSeeNum = headTvBannerSeeNum;
    this.headTvMyTournament = headTvMyTournament;
    this.headTvTournamentArea = headTvTournamentArea;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceShowHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceShowHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout params while
    // attaching only once; when attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.voice_show_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceShowHeadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that failed; lookups run in field order, so the first absent view in
    // that order decides the message.
    missingId: {
      id = R.id.head_tv_banner_add_num;
      TextView headTvBannerAddNum = ViewBindings.findChildViewById(rootView, id);
      if (headTvBannerAddNum == null) {
        break missingId;
      }

      id = R.id.head_tv_banner_desc;
      TextView headTvBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (headTvBannerDesc == null) {
        break missingId;
      }

      id = R.id.head_tv_banner_see_num;
      TextView headTvBannerSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (headTvBannerSeeNum == null) {
        break missingId;
      }

      id = R.id.head_tv_my_tournament;
      TextView headTvMyTournament = ViewBindings.findChildViewById(rootView, id);
      if (headTvMyTournament == null) {
        break missingId;
      }

      id = R.id.head_tv_tournament_area;
      TextView headTvTournamentArea = ViewBindings.findChildViewById(rootView, id);
      if (headTvTournamentArea == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new VoiceShowHeadViewBinding((ConstraintLayout) rootView, headTvBannerAddNum,
          headTvBannerDesc, headTvBannerSeeNum, headTvMyTournament, headTvTournamentArea,
          linearLayout2, linearLayout4, textView4);
    }
    // Reports the full resource name of the first missing view, e.g.
    // com.zalredor.juvenilesays:id/textView4. Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
