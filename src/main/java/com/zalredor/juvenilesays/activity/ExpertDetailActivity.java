/*
 * Displays one judge's picture, name and remarks passed in through the launching Intent, and uses
 * no presenter. launch packs the model under "parcelable_model" and a type int under "type".
 * initData reads those same keys, picks the title from the type, and fills the views through
 * setData when a model is present. The back icon finishes the activity.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideRoundTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.JudgesResult;
import com.zalredor.juvenilesays.utils.CommonUtil;

public class ExpertDetailActivity extends XActivity {

    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.include)
    LinearLayout topLlParents;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Gives the header the page's background color. setElevation exists only from Lollipop on,
        // hence the version guard; setting it to 0 removes the header's shadow.
        topLlParents.setBackgroundResource(R.color.color_fffbf1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            topLlParents.setElevation(0f);
        topIvIconLeft.setVisibility(View.VISIBLE);
        // A missing extra yields -1. Only 1 selects the first title, so -1 or any other value
        // shows the second.
        int tag = getIntent().getIntExtra("type", -1);
        if (1 == tag) {
            topTvTitleMiddle.setText("专家评委");
        } else {
            topTvTitleMiddle.setText("监察委员");
        }
        JudgesResult.RowsBean rowsBean = getIntent().getParcelableExtra("parcelable_model");
        // With a null model, setData is skipped and the views keep whatever the layout defines.
        if (!Kits.Empty.check(rowsBean)) {
            setData(rowsBean);
        }
    }

    private void setData(JudgesResult.RowsBean rowsBean) {
        // The head image path goes through CommonUtil.getImgUrl before loading. The same rounded
        // drawable serves as placeholder and error image, corners are rounded with radius 5, and
        // CENTER draws the image centered without scaling.
        String imgUrl = CommonUtil.getString(rowsBean.getHeadimg());
        ILFactory.getLoader()
                .loadNet(ivImg
                        , CommonUtil.getImgUrl(imgUrl)
                        ,  new ILoader.Options(R.drawable.shape_corner_f6f6f6_5,
                                R.drawable.shape_corner_f6f6f6_5,
                                new GlideRoundTransform(5))
                                .scaleType(ImageView.ScaleType.CENTER));

        tvName.setText(CommonUtil.getString(rowsBean.getName()));
        tvDesc.setText(CommonUtil.getString(rowsBean.getRemarks()));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.include).init();
    }


    /**
     * These extra keys must match the ones initData reads.
     */
    public static void launch(Activity activity, JudgesResult.RowsBean rowsBean, int type) {
        Router.newIntent(activity)
                .to(ExpertDetailActivity.class)
                .putParcelable("parcelable_model", rowsBean)
                .putInt("type", type)
                .launch();
    }

    @OnClick(R.id.top_iv_icon_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns null because this screen makes no requests, so getP() is not usable here.
     */
    @Override
    public Object newP() {
        return null;
    }
}
