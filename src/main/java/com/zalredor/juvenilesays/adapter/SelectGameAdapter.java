/*
 * Lists selectable games as single-line text items, showing each row's name. Tapping the whole
 * item reports the row to the adapter's item-click callback with TagUtils.ITEM_CLICK as the tag.
 * getLayoutId and newViewHolder provide the layout and holder that onBindViewHolder fills.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.TagUtils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.utils.CommonUtil;

public class SelectGameAdapter extends SimpleRecAdapter<TournamentDdetailsResult.RowsBean, SelectGameAdapter.ViewHolder> {

    public SelectGameAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TournamentDdetailsResult.RowsBean rowsBean = data.get(position);

        final String game = CommonUtil.getString(rowsBean.getName());
        holder.mTvContent.setText(game);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional here; without one, taps are ignored instead of failing.
                if (getRecItemClick() != null) {
                    // position and rowsBean are the values captured at bind time, not read again
                    // when the tap happens.
                    getRecItemClick().onItemClick(position, rowsBean, TagUtils.ITEM_CLICK, holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_game;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
