/*
 * Draws a horizontal chain of match steps, one item per step, each with a date, a name, an icon
 * and a left and right connector line. onBindViewHolder reads the step at the position from the
 * inherited data list. Through setLineColor and a chain of status checks, it picks text colours,
 * icon and line colours from the step's status code. The left line instead takes the previous
 * step's status, so each item depends on its neighbour in the list. Icons are loaded by URL first,
 * then either reloaded with status-specific option drawables or replaced by a local drawable.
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
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.MyScheduleResultModel;
import com.zalredor.juvenilesays.utils.CommonUtil;

/**
 * @desc 比赛赛程adapter
 */
public class ScheduleStepAdapter extends SimpleRecAdapter<MyScheduleResultModel.RowsBean.MatchScheduleListBean, ScheduleStepAdapter.ViewHolder> {

    /**
     * Status colours by index: 0 for statuses 0 and 2 and unknown values, 1 for 1 and 10, 2 for 12
     * and 22, and 3 for 11 and 21. Both onBindViewHolder and setLineColor rely on this order.
     */
    private int[] colorArray = {R.color.color_6d6d6d, R.color.color_ffa51a, R.color.color_f45656, R.color.color_2bca8c};
    private int[] imgDoingArray = {R.drawable.mygame_icon_haixuan_complete, R.drawable.mygame_icon_chuxuan_ing, R.drawable.mygame_icon_fuxuan_ing, R.drawable.mygame_icon_zongsai_ing};
    private int[] imgWhaitArray = {R.drawable.mygame_icon_haixuan_complete, R.drawable.mygame_icon_chuxuan_nor, R.drawable.mygame_icon_fuxuan_nor, R.drawable.mygame_icon_zongsai_nor};
    /**
     * Local icon for statuses 11 and 21; norPaseImg below is used for 12 and 22. In those four
     * cases it replaces the network logo.
     */
    private int paseImg = R.drawable.mygame_icon_complete;
    private int norPaseImg = R.drawable.mygame_icon_nothrough;

    public ScheduleStepAdapter(Context context) {
        super(context);
    }

    @Override
    public ScheduleStepAdapter.ViewHolder newViewHolder(View itemView) {
        return new ScheduleStepAdapter.ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_schedule_step;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MyScheduleResultModel.RowsBean.MatchScheduleListBean matchBean = data.get(position);

        holder.itemTvStepDate.setText(CommonUtil.getNewData(CommonUtil.getString(matchBean.getStartdate())));
        holder.itemTvStepName.setText(CommonUtil.getString(matchBean.getName()));

        // The same URL is reused by the branches for statuses 0, 1, 2 and 10, which reload it with
        // other option drawables.
        String imgUrl = CommonUtil.getImgUrl(CommonUtil.getString(matchBean.getLogo()));
        // Default load before the status is checked. For statuses 11, 12, 21 and 22 it is replaced
        // below by a local drawable, and for an unlisted status it is the icon that stays.
        ILFactory.getLoader().loadNet(holder.itemIvIcon, imgUrl, new ILoader.Options(R.drawable.mygame_icon_fuxuan_nor, R.drawable.mygame_icon_fuxuan_nor));

        // The first step has no predecessor, so its left connector is hidden.
        if (position == 0) {
            holder.itemTvLeftLine.setVisibility(View.GONE);
        } else {
            // The previous step's raw status decides this item's left line colour; a null status
            // matches no case in setLineColor and gives colour index 0. Example: with statuses
            // ["11", "1"], item 1's left line gets index 3 and its right line index 1.
            String status = data.get(position - 1).getStatusX();
            holder.itemTvLeftLine.setVisibility(View.VISIBLE);
            setLineColor(holder.itemTvLeftLine, status);
        }

        // Only the last step hides its right connector; the colour below is still set on it even
        // when hidden.
        if (position == data.size() - 1) {
            holder.itemTvRightLine.setVisibility(View.GONE);
        } else {
            holder.itemTvRightLine.setVisibility(View.VISIBLE);
        }

        String status = CommonUtil.getString(matchBean.getStatusX());
        // This must run before the status branches, because statuses 12 and 22 then overwrite the
        // right line with index 0. Moving it after them would leave index 2 instead.
        setLineColor(holder.itemTvRightLine, status);

        // Style date, name and icon by the step's status code

        if ("0".equals(status)) {
            // Status 0 hides the date entirely, and every other listed status makes it visible
            // again. This matters when a recycled holder previously showed status 0.
            holder.itemTvStepDate.setVisibility(View.GONE);
            holder.itemTvStepDate.setTextColor(CommonUtil.getColor(colorArray[0]));
            holder.itemTvStepName.setTextColor(CommonUtil.getColor(colorArray[0]));

            ILFactory.getLoader().loadNet(holder.itemIvIcon, imgUrl, new ILoader.Options(R.drawable.mygame_icon_fuxuan_nor, R.drawable.mygame_icon_fuxuan_nor));

        } else if ("1".equals(status)) {

            holder.itemTvStepDate.setVisibility(View.VISIBLE);
            holder.itemTvStepDate.setTextColor(CommonUtil.getColor(colorArray[1]));
            holder.itemTvStepName.setTextColor(CommonUtil.getColor(colorArray[1]));

            ILFactory.getLoader().loadNet(holder.itemIvIcon, imgUrl, new ILoader.Options(R.drawable.mygame_icon_haixuan_complete, R.drawable.mygame_icon_haixuan_complete));
        } else if ("2".equals(status)) {

            holder.itemTvStepDate.setVisibility(View.VISIBLE);
            holder.itemTvStepDate.setTextColor(CommonUtil.getColor(colorArray[0]));
            holder.itemTvStepName.setTextColor(CommonUtil.getColor(colorArray[0]));

            ILFactory.getLoader().loadNet(holder.itemIvIcon, imgUrl, new ILoader.Options(R.drawable.mygame_icon_haixuan_complete, R.drawable.mygame_icon_haixuan_complete));
        } else if ("10".equals(status)) {

            holder.itemTvStepDate.setVisibility(View.VISIBLE);
            holder.itemTvStepDate.setTextColor(CommonUtil.getColor(colorArray[1]));
            holder.itemTvStepName.setTextColor(CommonUtil.getColor(colorArray[1]));

            ILFactory.getLoader().loadNet(holder.itemIvIcon, imgUrl, new ILoader.Options(R.drawable.mygame_icon_haixuan_complete, R.drawable.mygame_icon_haixuan_complete));
        } else if ("11".equals(status)) {

            holder.itemTvStepDate.setVisibility(View.VISIBLE);
            holder.itemTvStepDate.setTextColor(CommonUtil.getColor(colorArray[3]));
            holder.itemTvStepName.setTextColor(CommonUtil.getColor(colorArray[3]));

            ILFactory.getLoader().loadResource(holder.itemIvIcon, paseImg, null);
        } else if ("12".equals(status)) {
            holder.itemTvStepDate.setVisibility(View.VISIBLE);
            holder.itemTvStepDate.setTextColor(CommonUtil.getColor(colorArray[2]));
            holder.itemTvStepName.setTextColor(CommonUtil.getColor(colorArray[2]));
            holder.itemTvRightLine.setBackgroundColor(CommonUtil.getColor(colorArray[0]));

            ILFactory.getLoader().loadResource(holder.itemIvIcon, norPaseImg, null);
        } else if ("21".equals(status)) {

            holder.itemTvStepDate.setVisibility(View.VISIBLE);
            holder.itemTvStepDate.setTextColor(CommonUtil.getColor(colorArray[3]));
            holder.itemTvStepName.setTextColor(CommonUtil.getColor(colorArray[3]));

            ILFactory.getLoader().loadResource(holder.itemIvIcon, paseImg, null);
        } else if ("22".equals(status)) {

            holder.itemTvStepDate.setVisibility(View.VISIBLE);
            holder.itemTvStepDate.setTextColor(CommonUtil.getColor(colorArray[2]));
            holder.itemTvStepName.setTextColor(CommonUtil.getColor(colorArray[2]));
            holder.itemTvRightLine.setBackgroundColor(CommonUtil.getColor(colorArray[0]));

            ILFactory.getLoader().loadResource(holder.itemIvIcon, norPaseImg, null);
        }


    }

    /**
     * Maps a status string to a background colour from colorArray with the same grouping as the
     * text colours. Anything unlisted, null included, falls through to index 0.
     */
    private void setLineColor(TextView itemTextView, String status) {
        if ("0".equals(status)) {
            itemTextView.setBackgroundColor(CommonUtil.getColor(colorArray[0]));
        } else if ("1".equals(status)) {
            itemTextView.setBackgroundColor(CommonUtil.getColor(colorArray[1]));
        } else if ("2".equals(status)) {
            itemTextView.setBackgroundColor(CommonUtil.getColor(colorArray[0]));
        } else if ("10".equals(status)) {
            itemTextView.setBackgroundColor(CommonUtil.getColor(colorArray[1]));
        } else if ("11".equals(status)) {
            itemTextView.setBackgroundColor(CommonUtil.getColor(colorArray[3]));
        } else if ("12".equals(status)) {
            itemTextView.setBackgroundColor(CommonUtil.getColor(colorArray[2]));
        } else if ("21".equals(status)) {
            itemTextView.setBackgroundColor(CommonUtil.getColor(colorArray[3]));
        } else if ("22".equals(status)) {
            itemTextView.setBackgroundColor(CommonUtil.getColor(colorArray[2]));
        } else {
            itemTextView.setBackgroundColor(CommonUtil.getColor(colorArray[0]));
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_left_line)
        TextView itemTvLeftLine;
        @BindView(R.id.item_tv_right_line)
        TextView itemTvRightLine;
        @BindView(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @BindView(R.id.item_tv_step_name)
        TextView itemTvStepName;
        @BindView(R.id.item_tv_step_date)
        TextView itemTvStepDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
