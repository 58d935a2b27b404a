/*
 * Binds reading-work rows to list items. getLayoutId supplies the item layout, and newViewHolder
 * wraps each inflated view in a ViewHolder whose fields are bound by KnifeKit. onBindViewHolder
 * fills those fields from the row at that position in the inherited data list. Tapping an item's
 * outer layout forwards the row to the adapter's item-click callback with TAG_VIEW as its tag.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.GlideRoundTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.ReadingPartResult;
import com.zalredor.juvenilesays.utils.CommonUtil;

public class ReadingWorksAdapter extends SimpleRecAdapter<ReadingPartResult.RowsBean, ReadingWorksAdapter.ViewHolder> {

    /**
     * Tag passed with every click from this adapter; it is the only tag used here.
     */
    private final static int TAG_VIEW = 0;

    public ReadingWorksAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView mIvPhoto;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_sort)
        TextView mTvSort;
        @BindView(R.id.tv_readnum)
        TextView mTvReadnum;
        @BindView(R.id.rl_layout)
        RelativeLayout mRlLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ReadingPartResult.RowsBean readingModel = data.get(position);
        // The image URL comes from CommonUtil.getTreeTalkImgUrl and is drawn with a rounded-corner
        // transform built with 5.
        ILFactory.getLoader().loadNet(holder.mIvPhoto, CommonUtil.getTreeTalkImgUrl(readingModel.getImgurl()), new ILoader.Options(new GlideRoundTransform(5)));
        holder.mTvTitle.setText(readingModel.getTitle());
        holder.mTvSort.setText(readingModel.getSource());
        // A null or empty read count is shown as 0, so the text reads "0人已读" rather than starting
        // with "null" or nothing.
        holder.mTvReadnum.setText(String.format("%s人已读", TextUtils.isEmpty(readingModel.getReadnum()) ? "0" : readingModel.getReadnum()));
        holder.mRlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and readingModel used here are captured when the row is bound, so
                // the click reports the values from that bind.
                getRecItemClick().onItemClick(position, readingModel, TAG_VIEW, holder);
            }
        });
    }


    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reading_model;
    }
}
