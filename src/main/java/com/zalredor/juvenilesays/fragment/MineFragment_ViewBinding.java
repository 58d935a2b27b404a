/*
 * Binds the views of MineFragment's layout into its fields and routes clicks from twelve of them
 * to the fragment's single onViewClicked(View) handler, then undoes all of it in unbind. The
 * constructor looks up each view by id in the source hierarchy and casts it where a typed field is
 * filled. It fails at once if a view is absent or of the wrong class. Each clickable view is also
 * kept in a private field here, so that unbind can later strip its listener. The constructor runs
 * once before unbind, and unbind may run only once, since a second call throws.
 */
package com.zalredor.juvenilesays.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding; null marks the bindings as cleared.
   */
  private MineFragment target;

  /**
   * One field per view that got a click listener, twelve in all, kept so unbind can clear each
   * listener; closeBannerView has no matching fragment field, so this is its only reference.
   */
  private View relYesLoginView;
  private View tvNoLoginView;
  private View relPersonView;
  private View layoutPersonView;
  private View layoutProductionView;
  private View layoutAttentionView;
  private View layoutCollectView;
  private View layoutMessageView;
  private View layoutConToFriendView;
  private View layoutSetView;
  private View ivBannerView;
  private View closeBannerView;

  /**
   * source is the root of the inflated layout that is searched by id, and target receives the
   * views. Each listener captures target, so the fragment stays reachable from these views until
   * unbind removes the listeners.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the fragment's field,
    // remembered here and given a listener.
    View view;
    // The quoted description appears only in the error Butter Knife raises when the id is missing
    // or the view is not an ImageView.
    target.myAvator = Utils.findRequiredViewAsType(source, R.id.my_avator, "field 'myAvator'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // Looked up untyped first, because the same view both fills a field and needs a listener;
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rel_yes_login, "field 'relYesLogin' and method 'onViewClicked'");
    target.relYesLogin = Utils.castView(view, R.id.rel_yes_login, "field 'relYesLogin'", RelativeLayout.class);
    relYesLoginView = view;
    // The debouncing listener drops a click that arrives too soon after one it has just handled.
    // All twelve listeners call the same onViewClicked, so the fragment must tell the views apart
    // by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tvNoLogin' and method 'onViewClicked'");
    target.tvNoLogin = Utils.castView(view, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    tvNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoon = Utils.findRequiredViewAsType(source, R.id.iv_goon, "field 'ivGoon'", ImageView.class);
    target.myNologinAvator = Utils.findRequiredViewAsType(source, R.id.my_nologin_avator, "field 'myNologinAvator'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_person, "field 'relPerson' and method 'onViewClicked'");
    target.relPerson = Utils.castView(view, R.id.rel_person, "field 'relPerson'", RelativeLayout.class);
    relPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The stat rows bind a TextView and its RelativeLayout container for each count; none of them
    // gets a listener.
    target.tvPopular = Utils.findRequiredViewAsType(source, R.id.iv_popular, "field 'tvPopular'", TextView.class);
    target.layPopular = Utils.findRequiredViewAsType(source, R.id.lay_popular, "field 'layPopular'", RelativeLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.iv_fans, "field 'tvFans'", TextView.class);
    target.layFans = Utils.findRequiredViewAsType(source, R.id.lay_fans, "field 'layFans'", RelativeLayout.class);
    target.tvTransmit = Utils.findRequiredViewAsType(source, R.id.iv_transmit, "field 'tvTransmit'", TextView.class);
    target.layTransmit = Utils.findRequiredViewAsType(source, R.id.lay_transmit, "field 'layTransmit'", RelativeLayout.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.iv_like_num, "field 'tvLikeNum'", TextView.class);
    target.layLikeNum = Utils.findRequiredViewAsType(source, R.id.lay_like_num, "field 'layLikeNum'", RelativeLayout.class);
    target.linLayout = Utils.findRequiredViewAsType(source, R.id.lin_layout, "field 'linLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_person, "field 'layoutPerson' and method 'onViewClicked'");
    target.layoutPerson = Utils.castView(view, R.id.layout_person, "field 'layoutPerson'", RelativeLayout.class);
    layoutPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProduction = Utils.findRequiredViewAsType(source, R.id.iv_production, "field 'ivProduction'", ImageView.class);
    target.tvDfk = Utils.findRequiredViewAsType(source, R.id.tv_dfk, "field 'tvDfk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_production, "field 'layoutProduction' and method 'onViewClicked'");
    target.layoutProduction = Utils.castView(view, R.id.layout_production, "field 'layoutProduction'", RelativeLayout.class);
    layoutProductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_attention, "field 'layoutAttention' and method 'onViewClicked'");
    target.layoutAttention = Utils.castView(view, R.id.layout_attention, "field 'layoutAttention'", RelativeLayout.class);
    layoutAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect' and method 'onViewClicked'");
    target.layoutCollect = Utils.castView(view, R.id.layout_collect, "field 'layoutCollect'", RelativeLayout.class);
    layoutCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_message, "field 'layoutMessage' and method 'onViewClicked'");
    target.layoutMessage = Utils.castView(view, R.id.layout_message, "field 'layoutMessage'", RelativeLayout.class);
    layoutMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivConToFriend, myConToFriend and layoutConToFriend are read from the message_board ids, so
    // search by those ids when editing the layout.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.ivConToFriend = Utils.findRequiredViewAsType(source, R.id.iv_message_board, "field 'ivConToFriend'", ImageView.class);
    target.myConToFriend = Utils.findRequiredViewAsType(source, R.id.my_message_board, "field 'myConToFriend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_message_board, "field 'layoutConToFriend' and method 'onViewClicked'");
    target.layoutConToFriend = Utils.castView(view, R.id.layout_message_board, "field 'layoutConToFriend'", RelativeLayout.class);
    layoutConToFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.myOpinion = Utils.findRequiredViewAsType(source, R.id.my_opinion, "field 'myOpinion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_set, "field 'layoutSet' and method 'onViewClicked'");
    target.layoutSet = Utils.castView(view, R.id.layout_set, "field 'layoutSet'", RelativeLayout.class);
    layoutSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain containers and the message-count badge, which are only looked up and never made
    // clickable.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", LinearLayout.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.layoutPointMessage = Utils.findRequiredViewAsType(source, R.id.layout_point_message, "field 'layoutPointMessage'", RelativeLayout.class);
    // The banner frame is only bound, while its image and close button below both click through to
    // onViewClicked.
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    ivBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close button fills no fragment field, so only its listener is set and the view is held
    // solely in closeBannerView.
    view = Utils.findRequiredView(source, R.id.iv_close_banner, "method 'onViewClicked'");
    closeBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. It first detaches target so that a second call
   * fails, then nulls every bound fragment field, then removes the twelve listeners.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    MineFragment target = this.target;
    // target is null after the first unbind, so a repeated call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the old view hierarchy be collected while the fragment lives on. Any
    // later use of a field then fails with a NullPointerException instead of touching stale views.
    target.myAvator = null;
    target.nickName = null;
    target.tvMobile = null;
    target.relYesLogin = null;
    target.tvNoLogin = null;
    target.ivGoon = null;
    target.myNologinAvator = null;
    target.relPerson = null;
    target.tvPopular = null;
    target.layPopular = null;
    target.tvFans = null;
    target.layFans = null;
    target.tvTransmit = null;
    target.layTransmit = null;
    target.tvLikeNum = null;
    target.layLikeNum = null;
    target.linLayout = null;
    target.layoutPerson = null;
    target.ivProduction = null;
    target.tvDfk = null;
    target.layoutProduction = null;
    target.ivAttention = null;
    target.tvAttention = null;
    target.layoutAttention = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.layoutCollect = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.layoutMessage = null;
    target.linearLayout1 = null;
    target.ivConToFriend = null;
    target.myConToFriend = null;
    target.layoutConToFriend = null;
    target.ivSet = null;
    target.myOpinion = null;
    target.layoutSet = null;
    target.linearLayout = null;
    target.scrollview = null;
    target.relLayout = null;
    target.tvMessageNum = null;
    target.layoutPointMessage = null;
    target.flBanner = null;
    target.ivBanner = null;

    // Removing each listener drops its reference to the fragment; the View fields are then nulled,
    // so this object keeps no views either.
    relYesLoginView.setOnClickListener(null);
    relYesLoginView = null;
    tvNoLoginView.setOnClickListener(null);
    tvNoLoginView = null;
    relPersonView.setOnClickListener(null);
    relPersonView = null;
    layoutPersonView.setOnClickListener(null);
    layoutPersonView = null;
    layoutProductionView.setOnClickListener(null);
    layoutProductionView = null;
    layoutAttentionView.setOnClickListener(null);
    layoutAttentionView = null;
    layoutCollectView.setOnClickListener(null);
    layoutCollectView = null;
    layoutMessageView.setOnClickListener(null);
    layoutMessageView = null;
    layoutConToFriendView.setOnClickListener(null);
    layoutConToFriendView = null;
    layoutSetView.setOnClickListener(null);
    layoutSetView = null;
    ivBannerView.setOnClickListener(null);
    ivBannerView = null;
    closeBannerView.setOnClickListener(null);
    closeBannerView = null;
  }
}
