/*
 * Shows reader search results as rows with an avatar and a name. onBindViewHolder takes the row
 * from the inherited data list, sets the name with a fallback and loads the avatar. getLayoutId
 * and newViewHolder supply the item layout and its bound holder. No click handling is attached
 * here.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.GlideCircleTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.ReaderResult;
import com.zalredor.juvenilesays.utils.CommonUtil;

public class SearchResultAdapter extends SimpleRecAdapter<ReaderResult.RowsBean, SearchResultAdapter.ViewHolder> {

    public SearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_phone)
        ImageView mIvPhone;
        @BindView(R.id.tv_name)
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReaderResult.RowsBean rowsBean = data.get(position);
        // CommonUtil.getString is passed a second argument for the nickname: a fixed prefix
        // followed by the user identifier, itself run through getString.
        holder.mTvName.setText(CommonUtil.getString(rowsBean.getNickname(), "游客_"+CommonUtil.getString(rowsBean.getUserident())));
        String userimg = rowsBean.getUserimg();
        // Without an image path, the drawable is cleared so a recycled holder does not keep the
        // previous reader's avatar, and the default head is shown as background instead.
        if (CommonUtil.isNoNull(userimg)) {
            // The avatar is loaded from the URL built by CommonUtil.getImgUrl and drawn with a
            // circular transform.
            ILFactory.getLoader().loadNet(holder.mIvPhone, CommonUtil.getImgUrl(userimg), new ILoader.Options(new GlideCircleTransform()));
        } else {
            holder.mIvPhone.setImageDrawable(null);
            holder.mIvPhone.setBackground(CommonUtil.getDrawable(R.drawable.my_image_defaulthead));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reader_list;
    }


}
