/*
 * Lists judges with a round avatar, name and synopsis, and forwards row taps with
 * TagUtils.ITEM_CLICK to the item-click callback registered on the base adapter. Each bind either
 * sets or clears every view, so a recycled holder never keeps a previous judge's picture or text.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.GlideCircleTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.kit.TagUtils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.JudgesResult;
import com.zalredor.juvenilesays.utils.CommonUtil;

/**
 * 裁判列表
 */
public class JudgeAdapter extends SimpleRecAdapter<JudgesResult.RowsBean, JudgeAdapter.ViewHolder> {
    private static final int TAG_VIEW = 0;

    public JudgeAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_judge_layout;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final JudgesResult.RowsBean item = data.get(position);

        String headimg = item.getHeadimg();
        // When headimg is non-empty per Kits.Empty.check, CommonUtil.getImgUrl turns it into a URL
        // that is loaded with a circle transform. Otherwise the drawable is cleared so a recycled
        // row shows no stale avatar.
        if (!Kits.Empty.check(headimg)) {
            ILFactory.getLoader().loadNet(holder.mIvPhone, CommonUtil.getImgUrl(headimg), new ILoader.Options(new GlideCircleTransform()));
        } else {
            holder.mIvPhone.setImageDrawable(null);
        }
        String name = item.getName();
        // Name and synopsis are likewise written only when non-empty; otherwise the TextView is
        // cleared.
        if (!Kits.Empty.check(name)) {
            holder.mTvName.setText(name);
        } else {
            holder.mTvName.setText("");
        }

        String synopsis = item.getSynopsis();
        if (!Kits.Empty.check(synopsis)) {
            holder.mTvDetail.setText(synopsis);
        } else {
            holder.mTvDetail.setText("");
        }

        // The listener captures this bind's position and item. With no callback registered, taps
        // are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, item, TagUtils.ITEM_CLICK, holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_phone)
        ImageView mIvPhone;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;
        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
