/*
 * Shows a list of followed users in a RecyclerView, with one my_attention_list row per
 * MyAttentionListResult.RowsBean. SimpleRecAdapter inflates the layout from getLayoutId, and
 * newViewHolder wraps it in a ViewHolder whose views ButterKnife binds. onBindViewHolder fills the
 * row from data and forwards row and button taps, each with a tag, to the listener from
 * getRecItemClick.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.GlideCircleTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.TagUtils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.MyAttentionListResult;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.StringUtils;

public class MyAttentionAdapter extends SimpleRecAdapter<MyAttentionListResult.RowsBean, MyAttentionAdapter.ViewHolder> {

    public MyAttentionAdapter(Context aty) {
        super(aty);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_attention_list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is captured as final so both click listeners below hand this same object to the
        // callback.
        final MyAttentionListResult.RowsBean bean = data.get(position);
        String userId = CommonUtil.getString(bean.getUserId());
        String userimg = CommonUtil.getString(bean.getUserimg());
        String nickname = CommonUtil.getString(bean.getNickname());
        String follownum = CommonUtil.getString(bean.getFollownum());
        String userident = CommonUtil.getString(bean.getUserident());
        // A non-empty image path is made into a full URL by CommonUtil.getImgUrl and loaded with a
        // circular crop, with the default head drawable passed for both drawable options.
        if (!StringUtils.isEmpty(userimg)) {
            ILFactory.getLoader().loadNet(holder.ivPortrait, CommonUtil.getImgUrl(userimg), new ILoader.Options(
                    R.drawable.my_image_defaulthead,
                    R.drawable.my_image_defaulthead,
                    new GlideCircleTransform()));
        } else {
            // With no path, any image left from a recycled row is cleared, the default head is set
            // as the background and the image loader is not called.
            holder.ivPortrait.setImageDrawable(null);
            holder.ivPortrait.setBackground(CommonUtil.getDrawable(R.drawable.my_image_defaulthead));
        }

        // With no nickname, the name falls back to a fixed prefix plus userident, so userident
        // 1024 shows 游客_1024.
        if (!StringUtils.isEmpty(nickname)) {
            holder.tvName.setText(nickname);
        } else {
            holder.tvName.setText("游客_" + userident);
        }

        // follownum is set as text unchanged, and tvFans keeps whatever the layout gives it.
        holder.tvFansNum.setText(follownum);

        // 30000: item click, 30002: attention button click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so one set after binding still receives
                // taps; with none set, taps do nothing.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_CLICK, holder);
                }
            }
        });
        holder.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_ATTENTION, holder);
                }
            }
        });
    }

    /**
     * An inner, non-static holder whose annotated fields name the row views to be looked up by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_portrait)
        ImageView ivPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_fans)
        TextView tvFans;
        @BindView(R.id.tv_fans_num)
        TextView tvFansNum;
        @BindView(R.id.tv_attention)
        TextView tvAttention;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields during construction, so they are set
            // before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }

    }
}
