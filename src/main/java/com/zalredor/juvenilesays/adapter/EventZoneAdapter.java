/*
 * Shows a list of contest zones with a background image, title, two counts and a status area, and
 * reports row and share taps to one listener. The base SimpleRecAdapter inflates the layout from
 * getLayoutId and passes it to newViewHolder, and onBindViewHolder fills each holder from data.
 * The status flag decides which of the days text, the end text and the share icon are visible.
 * Every branch sets the visibility of all three, so recycled rows are reset.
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
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.utils.CommonUtil;

//赛事专区adapter
public class EventZoneAdapter extends SimpleRecAdapter<TournamentDdetailsResult.RowsBean, EventZoneAdapter.ViewHolder> {


    public EventZoneAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TournamentDdetailsResult.RowsBean bean = data.get(position);

        String bgimg = CommonUtil.getImgUrl(bean.getBgimg());
        ILFactory.getLoader().loadNet(holder.ivBg, bgimg, null);


        String name =  CommonUtil.getString(bean.getName());//赛事专区名称
        holder.mTvTitle.setText(name);

        String viewNum =   CommonUtil.getString(bean.getSeenum(),"0");//浏览数
        String enrollnum =   CommonUtil.getString(bean.getEnrollnum(),"0");//报名数
        holder.mTvViews.setText(viewNum);

        holder.mTvFocus.setText(enrollnum);

        String statusX = CommonUtil.  getString(bean.getStatusX());//是否开始
        // An empty status hides the days and end text and shows the share icon, so a recycled
        // row does not keep the previous item's state.
        if (!Kits.Empty.check(statusX)) {
            // Status "0" hides the day count and shows the end text with R.string.not_yet_begun2,
            // and the share icon stays visible.
            if ("0".equals(statusX)) {  //0未开始
                holder.mTvDays.setVisibility(View.GONE);
                holder.mTvEnd.setVisibility(View.VISIBLE);
                String not_yet_begun3 = CommonUtil.getString(R.string.not_yet_begun2);
                holder.mIvShare.setVisibility(View.VISIBLE);
                holder.mTvEnd.setText(not_yet_begun3);
            }else if ("1".equals(statusX )){   //1进行中
                holder.mTvDays.setVisibility(View.VISIBLE);
                holder.mTvEnd.setVisibility(View.GONE);
                holder.mIvShare.setVisibility(View.VISIBLE);

                // The remaining-days text is parsed only to test whether it is positive, and a
                // value that parses in neither form leaves s1 at 0.
                String endolldown=  CommonUtil.getString(bean.getEndolldown(), "0");//查看剩余的天数
                double s1 = 0.00;
                try {
                    s1 = Double.parseDouble(endolldown);
                } catch (Exception e1) {
                    try {
                        s1 = Integer.parseInt(endolldown);
                    }catch (Exception e2){
                    }
                }
                // For example, "5" gives s1 = 5.0, so the original text "5" goes into the
                // end_date_str2 format. "0", "-1" or "abc" give s1 <= 0 and show
                // activity_in_progress instead.
                if (s1 > 0){

                    String tv_days = String.format(CommonUtil.getString(R.string.end_date_str2), endolldown);
                    holder.mTvDays.setText(tv_days);
                }else {
                    String tv_days = CommonUtil.getString(R.string.activity_in_progress  );
                    holder.mTvDays.setText(tv_days);
                }

            }else { //已经结束
                // Any other non-empty status, such as "2", is treated as ended: the share icon is
                // hidden and only the end text shows, set to has_ended2.
                holder.mIvShare.setVisibility(View.GONE);
                holder.mTvDays.setVisibility(View.GONE);
                holder.mTvEnd.setVisibility(View.VISIBLE);
                String has_ended2 = CommonUtil.getString(R.string.has_ended2);
                holder.mTvEnd.setText(has_ended2);
            }

        } else {
            holder.mTvDays.setVisibility(View.GONE);
            holder.mTvEnd.setVisibility(View.GONE);
            holder.mIvShare.setVisibility(View.VISIBLE);
        }

        // A row tap reports TagUtils.ITEM_CLICK with the position and bean captured at bind, and
        // nothing happens when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_CLICK, holder);
            }
        });

        // A share tap reports TagUtils.ITEM_SHARE. A view set to GONE takes no clicks, so ended
        // zones, whose icon is hidden above, never send it.
        holder.mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_SHARE, holder);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_event_zone;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.iv_share)
        ImageView mIvShare;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_days)
        TextView mTvDays;
        @BindView(R.id.tv_focus)
        TextView mTvFocus;
        @BindView(R.id.tv_views)
        TextView mTvViews;
        @BindView(R.id.tv_end)
        TextView mTvEnd;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
