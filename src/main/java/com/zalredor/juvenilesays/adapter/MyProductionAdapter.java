/*
 * Shows a list of CompettionWorks entries in item_my_entries rows and forwards taps on parts of
 * each row to the item click listener, tagged with which part was hit. The data list and
 * getRecItemClick come from SimpleRecAdapter. onBindViewHolder fills one row from one entry, with
 * fallback text for empty fields. Follow, like and collect states are strings where "0" means off
 * and any other value means on. setAttentionUserChanged rewrites the follow flag of every entry by
 * one user and then rebinds the whole list.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.GlideCircleTransform;
import cn.droidlover.xdroidmvp.imageloader.GlideRoundTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.TagUtils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.utils.CommonUtil;

public class MyProductionAdapter extends SimpleRecAdapter<CompettionWorks, MyProductionAdapter.ViewHolder> {
    private boolean isfollowViewVisible=false;

    public MyProductionAdapter(Context ctx) {
        super(ctx);

    }
    public void setIsfollowViewVisible(boolean visible){
        isfollowViewVisible = visible;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_my_entries;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,  final int position) {
        // bean and position are captured by the click listeners below, so a tap reports the entry
        // and index as they were at bind time.
        final CompettionWorks bean = data.get(position);
        // The avatar path goes through CommonUtil.getImgUrl and is drawn as a circle, with the
        // default head drawable in both of the options' image slots.
        String url = CommonUtil.getImgUrl(CommonUtil.getString(bean.getUserimg()));
        ILFactory.getLoader().loadNet(holder.itemIvHead,url, new ILoader.Options(R.drawable.my_image_defaulthead, R.drawable.my_image_defaulthead, new GlideCircleTransform()));
        String imgUrl = CommonUtil.getString(bean.getCoverimg());
        // Unlike the avatar, the cover string is passed to the loader without
        // CommonUtil.getImgUrl, and is drawn with a corner radius of 5.
        ILFactory.getLoader().loadNet(holder.itemIvEntriesImg,imgUrl, new ILoader.Options(new GlideRoundTransform(5)));
        // The region, or "陕西" when the second argument of getString is used, is placed into the
        // R.string.brackets format.
        String region = String.format(CommonUtil.getString(R.string.brackets),CommonUtil.getString(bean.getRegion(),"陕西"));
        holder.tvArea.setText(region);
        // With no nickname, the name becomes "游客_" followed by the user ident, for example
        // "游客_1024".
        holder.itemTvName.setText(CommonUtil.getString(bean.getNickname(),"游客_"+CommonUtil.getString(bean.getUserident())));
        holder.itemTvGroupName.setText(CommonUtil.getString(bean.getMatchgroup()));
        holder.itemTvInGroupRanking.setText("同组排名"+CommonUtil.getString(bean.getRankno(),"暂无"));
        holder.itemTvDate.setText(CommonUtil.getString(bean.getCreatedate())+"上传");
        holder.itemTvLikeNum.setText(CommonUtil.getString(bean.getLikenum(),"0"));
        holder.itemTvCollevtionNum.setText(CommonUtil.getString(bean.getCollectnum(),"0"));
        holder.itemTvSendNum.setText(CommonUtil.getString(bean.getSharenum(),"0"));
        holder.itemTvMatchName.setText(CommonUtil.getString(bean.getSchedulename(),"进行中"));
        holder.tvWorkName.setText(CommonUtil.getString(bean.getWorksname(),"未知"));

        // Every flag defaults to "0", so an entry with a missing flag is drawn in the off state.
        String isfollow = CommonUtil.getString(bean.getIsfollow(),"0");
        // Final because the like listener reads it after onBindViewHolder returns.
        final String islike = CommonUtil.getString(bean.getIslike(),"0");
        String iscollect = CommonUtil.getString(bean.getIscollect(),"0");
        // Both branches set the text, text color, icon visibility and background, so a recycled
        // holder never keeps the previous entry's follow look.
        if ("0".equals(isfollow)) {
            holder.tvFollow.setText("未关注");
            holder.tvFollow.setTextColor(CommonUtil.getColor(R.color.color_ffba50));
            holder.ivFollow.setVisibility(View.VISIBLE);
            holder.llFollow.setBackgroundResource(R.drawable.shape_corner_strok_ffba50_15);
        }else {
            holder.tvFollow.setText("已关注");
            holder.tvFollow.setTextColor(CommonUtil.getColor(R.color.color_a9a9a9));
            holder.ivFollow.setVisibility(View.GONE);
            holder.llFollow.setBackgroundResource(R.drawable.shape_corner_strok_a9a9a9_15);
        }

        if ("0".equals(islike)) {
            holder.itemIvIconLike.setImageResource(R.drawable.mygame_icon_zan_nor);
        }else {
            holder.itemIvIconLike.setImageResource(R.drawable.mygame_icon_zan_click);
        }

        if ("0".equals(iscollect)) {
            holder.itemIvIconCollection.setImageResource(R.drawable.mygame_icon_collection_nor);
        }else {
            holder.itemIvIconCollection.setImageResource(R.drawable.mygame_icon_collection_click);
        }
        // Listeners are replaced on every bind so they capture the current bean and position. Each
        // one does nothing while no item click listener is set.
        holder.itemIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_DETAIL, holder);
            }
        });
        holder.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_ATTENTION, holder);
            }
        });
        holder.itemIvIconLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // A like tap is forwarded only when the entry was unliked at bind time;
                    // tapping an already-liked icon does nothing until the row is rebound with a
                    // changed flag.
                    if ("0".equals(islike))
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_LIKE, holder);
                }
            }
        });
        // Unlike the like icon, the collect icon forwards every tap whatever the current state.
        holder.itemIvIconCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_COLLECT, holder);
            }
        });
        holder.itemIvIconSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_SHARE, holder);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_CLICK, holder);
            }
        });
        // Returning true consumes the long press even when no listener is set, so the row's
        // ordinary click does not also fire after it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getRecItemClick() != null)getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_LONG_CLICK, holder);
                return true;
            }
        });

    }

    /**
     * Compares each entry's user id, read through CommonUtil.getString, with userid and sets the
     * follow flag to "1" or "0" on every match, not only the first. A null userid matches nothing.
     * notifyDataSetChanged then rebinds all rows so the follow views pick up the new flags.
     */
    public void setAttentionUserChanged(String userid, boolean isAttention){
        for (CompettionWorks item : data) {
            if (CommonUtil.getString(item.getUserId()).equals(userid)) {
                if (isAttention) item.setIsfollow("1");
                else item.setIsfollow("0");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Field names and ids must agree with MyProductionAdapter$ViewHolder_ViewBinding, which
     * assigns these fields directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_iv_head)
        ImageView itemIvHead;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_iv_entries_img)
        ImageView itemIvEntriesImg;
        @BindView(R.id.item_iv_icon_play)
        ImageView itemIvIconPlay;
        @BindView(R.id.item_tv_group_name)
        TextView itemTvGroupName;
        @BindView(R.id.item_tv_in_group_ranking)
        TextView itemTvInGroupRanking;
        @BindView(R.id.item_tv_date)
        TextView itemTvDate;
        @BindView(R.id.item_iv_icon_like)
        ImageView itemIvIconLike;
        @BindView(R.id.item_tv_like_num)
        TextView itemTvLikeNum;
        @BindView(R.id.item_iv_icon_collection)
        ImageView itemIvIconCollection;
        @BindView(R.id.item_tv_collevtion_num)
        TextView itemTvCollevtionNum;
        @BindView(R.id.item_iv_icon_send)
        ImageView itemIvIconSend;
        @BindView(R.id.item_tv_send_num)
        TextView itemTvSendNum;
        @BindView(R.id.item_tv_match_name)
        TextView itemTvMatchName;
        @BindView(R.id.ll_follow)
        LinearLayout llFollow;
        @BindView(R.id.iv_follow)
        ImageView ivFollow;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.tv_work_name)
        TextView tvWorkName;
        @BindView(R.id.tv_area)
        TextView tvArea;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; any required view missing from
            // item_my_entries makes construction fail here.
            ButterKnife.bind(this, itemView);
        }
    }
}
