/*
 * Builds the personal page of the app: a signed-in or signed-out header, four count fields, an
 * unread-message badge, a closable banner and a set of entries that open other screens. initData
 * picks the first header state from the stored user id and asks the PMine presenter for banner
 * data. onResume asks it for profile and message-count data each time the page comes back, when
 * the network is up. The public methods userInfoSuccess, showUserInfoFail, setMessageNum and
 * setBannerData take those results and update the bound views. bannerLinkUrl is written by
 * setBannerData and read by the banner click.
 */
package com.zalredor.juvenilesays.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideCircleTransform;
import cn.droidlover.xdroidmvp.imageloader.GlideRoundTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.net.NetError;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.LoginActivity;
import com.zalredor.juvenilesays.activity.MessageBoardActivity;
import com.zalredor.juvenilesays.activity.MyAttentionActivity;
import com.zalredor.juvenilesays.activity.MyCollectActivity;
import com.zalredor.juvenilesays.activity.MyMessageActivity;
import com.zalredor.juvenilesays.activity.MyProductionActivity;
import com.zalredor.juvenilesays.activity.PersonInfoActivity;
import com.zalredor.juvenilesays.activity.SetActivity;
import com.zalredor.juvenilesays.activity.WebActivity;
import com.zalredor.juvenilesays.model.AdvertisementModel;
import com.zalredor.juvenilesays.model.PersonInfoResult;
import com.zalredor.juvenilesays.present.PMine;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.utils.StringUtils;

public class MineFragment extends XLazyFragment<PMine> {
    @BindView(R.id.my_message_board)
    TextView myConToFriend;
    @BindView(R.id.layout_person)
    RelativeLayout layoutPerson;
    @BindView(R.id.iv_popular)
    TextView tvPopular;
    @BindView(R.id.iv_fans)
    TextView tvFans;
    @BindView(R.id.iv_transmit)
    TextView tvTransmit;
    @BindView(R.id.iv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.my_avator)
    ImageView myAvator;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.lay_popular)
    RelativeLayout layPopular;
    @BindView(R.id.lay_fans)
    RelativeLayout layFans;
    @BindView(R.id.lay_transmit)
    RelativeLayout layTransmit;
    @BindView(R.id.lay_like_num)
    RelativeLayout layLikeNum;
    @BindView(R.id.iv_message_board)
    ImageView ivConToFriend;
    @BindView(R.id.layout_message_board)
    RelativeLayout layoutConToFriend;
    @BindView(R.id.iv_goon)
    ImageView ivGoon;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.layout_message)
    RelativeLayout layoutMessage;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.layout_attention)
    RelativeLayout layoutAttention;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.layout_collect)
    RelativeLayout layoutCollect;
    @BindView(R.id.iv_production)
    ImageView ivProduction;
    @BindView(R.id.layout_production)
    RelativeLayout layoutProduction;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.layout_set)
    RelativeLayout layoutSet;
    @BindView(R.id.tv_dfk)
    TextView tvDfk;
    @BindView(R.id.rel_yes_login)
    RelativeLayout relYesLogin;
    @BindView(R.id.tv_no_login)
    TextView tvNoLogin;
    @BindView(R.id.rel_layout)
    LinearLayout relLayout;
    @BindView(R.id.layout_point_message)
    RelativeLayout layoutPointMessage;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.lin_layout)
    LinearLayout linLayout;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.my_nologin_avator)
    ImageView myNologinAvator;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.fl_banner)
    FrameLayout flBanner;
    @BindView(R.id.rel_person)
    RelativeLayout relPerson;
    @BindView(R.id.my_opinion)
    TextView myOpinion;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * Link opened when the banner is tapped; it stays null until setBannerData runs, and in that
     * case a banner tap does nothing.
     */
    private String bannerLinkUrl;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Login state here is judged only by whether a user id is stored, not by any server check;
        // the profile request in onResume can still switch the header to signed-out.
        if (StringUtils.isEmpty(SpUtils.getUserId())) {
            tvNoLogin.setText("未登录/注册");
            tvNoLogin.setVisibility(View.VISIBLE);
        } else {
            // A signed-in user's header is shown at once; userInfoSuccess fills it in when the
            // profile loads.
            relYesLogin.setVisibility(View.VISIBLE);
        }
        // The banner is requested whatever the login state, so signed-out users also see it.
        getP().getBannerData();
    }

    @Override
    public PMine newP() {
        // Called by the framework to create the presenter that getP() returns in this class.
        return new PMine();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so data changed in screens launched from this page
        // (login, profile edit, messages) shows on return; when offline, no request is made and
        // the views keep their last values.
        if (CommonUtil.isNetworkAvailable(context)) {
            getP().getPersonInfo(context);
            getP().getMessageNum(context);
        }
    }

    public void userInfoSuccess(PersonInfoResult.RowsBean result) {
        ////顶部展示数据
        if (StringUtils.isEmpty(CommonUtil.getString(result.getBuzznum()))) {
            tvPopular.setText("0");
        } else {
            tvPopular.setText(CommonUtil.getString(result.getBuzznum()));
        }
        if (StringUtils.isEmpty(CommonUtil.getString(result.getFollownum()))) {
            tvFans.setText("0");
        } else {
            tvFans.setText(CommonUtil.getString(result.getFollownum()));
        }
        if (StringUtils.isEmpty(CommonUtil.getString(result.getSharenum()))) {
            tvTransmit.setText("0");
        } else {
            tvTransmit.setText(CommonUtil.getString(result.getSharenum()));
        }
        if (StringUtils.isEmpty(CommonUtil.getString(result.getLikenum()))) {
            tvLikeNum.setText("0");
        } else {
            tvLikeNum.setText(CommonUtil.getString(result.getLikenum()));
        }

        /////头像信息
        tvNoLogin.setVisibility(View.GONE);
        relYesLogin.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(result.getMobile())) {
            tvMobile.setText("");
        } else {
            // Masks the middle of the number by keeping characters 0-2 and 7-10, so "12345678901"
            // becomes "123****8901"; it needs at least 11 characters, since substring(7, 11) reads
            // up to index 10.
            String mobile = result.getMobile().substring(0, 3) + "****" + result.getMobile().substring(7, 11);
            tvMobile.setText(mobile);
        }
        if (StringUtils.isEmpty(result.getNickname())) {
            nickName.setText("快去完善您的信息吧~");
        } else {
            nickName.setText(result.getNickname());
        }

        if (StringUtils.isEmpty(result.getUserimg())) {
            // With no image path, the default head drawable is set as the background instead of
            // loading an image.
            myAvator.setBackground(CommonUtil.getDrawable(R.drawable.my_image_defaulthead));
        } else {
            // The image path goes through CommonUtil.getImgUrl before loading and is cropped to a
            // circle; then the signed-out avatar is hidden and this one shown, so only one avatar
            // is visible.
            ILFactory.getLoader().loadNet(myAvator, CommonUtil.getImgUrl(result.getUserimg()), new ILoader.Options(new GlideCircleTransform()));
            myNologinAvator.setVisibility(View.INVISIBLE);
            myAvator.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Handles a failed profile request by showing the full signed-out state: counts reset to "0",
     * the signed-out text and default avatar shown, the signed-in header hidden and the unread
     * badge hidden as well.
     */
    public void showUserInfoFail(NetError error) {
        tvPopular.setText("0");
        tvFans.setText("0");
        tvTransmit.setText("0");
        tvLikeNum.setText("0");
        tvNoLogin.setText("未登录/注册");
        myAvator.setVisibility(View.INVISIBLE);
        //头像信息
        tvNoLogin.setVisibility(View.VISIBLE);

        relYesLogin.setVisibility(View.GONE);
        myNologinAvator.setBackground(CommonUtil.getDrawable(R.drawable.my_image_defaulthead));
        myNologinAvator.setVisibility(View.VISIBLE);
        layoutPointMessage.setVisibility(View.GONE);
    }

    /**
     * 设置消息数量
     */
    public void setMessageNum(String num) {
        // Only the exact text "0" hides the badge; any other text, for example "3", is shown as
        // the count and makes the badge visible.
        if ("0".equals(CommonUtil.getString(num))) {
            layoutPointMessage.setVisibility(View.GONE);
        } else {
            tvMessageNum.setText(CommonUtil.getString(num));
            layoutPointMessage.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rel_person, R.id.rel_yes_login, R.id.layout_message_board, R.id.layout_message,
            R.id.layout_attention, R.id.layout_collect, R.id.layout_production, R.id.layout_set, R.id.tv_no_login,
            R.id.iv_banner, R.id.iv_close_banner, R.id.layout_person})
    public void onViewClicked(View view) {
        // The banner close and banner tap need no login; every other entry checks the stored user
        // id at click time and opens LoginActivity when it is empty.
        switch (view.getId()) {
            case R.id.iv_close_banner:
                flBanner.setVisibility(View.GONE);
                break;
            case R.id.iv_banner:
                // An empty link, as set when the advertisement has none, makes the tap do nothing.
                if (!Kits.Empty.check(bannerLinkUrl)) {
                    WebActivity.launch(context, bannerLinkUrl, "");
                }
                break;
            case R.id.tv_no_login:
                // This text is only shown when signed out, but the id is checked again so a tap
                // while an id is stored does nothing.
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(getActivity());
                }
                break;
            // The signed-in header and rel_person lead to the same place, PersonInfoActivity for a
            // signed-in user.
            case R.id.rel_yes_login:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(getActivity());
                } else {
                    PersonInfoActivity.launch(getActivity());
                }
                break;
            case R.id.rel_person:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(getActivity());
                } else {
                    PersonInfoActivity.launch(getActivity());
                }
                break;
            case R.id.layout_message:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(getActivity());
                } else {
                    MyMessageActivity.launch(getActivity());
                }
                break;
            case R.id.layout_attention:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(getActivity());
                } else {
                    MyAttentionActivity.launch(getActivity());
                }
                break;
            case R.id.layout_collect:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(getActivity());
                } else {
                    MyCollectActivity.launch(getActivity());
                }
                break;
            case R.id.layout_message_board:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(getActivity());
                } else {
                    MessageBoardActivity.launch(getActivity());
                }
                break;
            case R.id.layout_production:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(getActivity());
                } else {
                    MyProductionActivity.launch(getActivity());
                }
                break;
            case R.id.layout_set:
                if (StringUtils.isEmpty(SpUtils.getUserId())) {
                    LoginActivity.launch(getActivity());
                } else {
                    SetActivity.launch(getActivity());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置banner信息
     */
    public void setBannerData(AdvertisementModel advertisementModel) {
        // Makes the banner visible again each time data arrives, even if it was closed with
        // iv_close_banner earlier.
        flBanner.setVisibility(View.VISIBLE);
        int localImgRes = advertisementModel.getLocalImgRes();
        // The image is a local drawable resource id, not a network URL; the same rounded grey
        // shape serves as placeholder and error image, and corners are rounded with radius 5 and
        // the image centred.
        ILFactory.getLoader().loadResource(ivBanner,
                localImgRes,
                new ILoader.Options(R.drawable.shape_corner_f6f6f6_5,
                        R.drawable.shape_corner_f6f6f6_5,
                        new GlideRoundTransform(5)).scaleType(ImageView.ScaleType.CENTER));
        // Saved for the banner click; stored through CommonUtil.getString, so the click handler's
        // empty check decides whether anything opens.
        bannerLinkUrl = CommonUtil.getString(advertisementModel.getLinkUrl());
    }
}
