/*
 * Shows a list of production entries, each with the author's avatar, nickname, contest and group
 * names, in-group rank, upload date and like, collect and share counts, and routes taps to one
 * item-click listener. The base SimpleRecAdapter inflates the layout from getLayoutId and hands it
 * to newViewHolder. onBindViewHolder then fills the holder from data and attaches four click
 * handlers. Each handler sends the same position, bean and holder with a different tag, so the
 * listener tells a row tap from a like, collect or share tap by that tag alone.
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
import cn.droidlover.xdroidmvp.kit.TagUtils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.MyProductionListResult;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.StringUtils;

public class CanWorkProductAdapter extends SimpleRecAdapter<MyProductionListResult.RowsBean, CanWorkProductAdapter.ViewHolder> {


    public CanWorkProductAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean and position are final because the click handlers below capture them, and they
        // stay those of this bind until the holder is bound again.
        final MyProductionListResult.RowsBean bean = data.get(position);
//        userimg	作品的头像地址
//        nickname	作品的用户昵称
//        islike	是否点赞
//        iscollect	是否收藏
//        schedulename	作品的赛事名称
//        groupname	作品的组别名称
//        rankno	作品在组别的排名
//        subdate	作品的上传日期
//        likenum	作品的点赞数量
//        collectnum	作品的收藏数量
//        sharenum	作品的分享数量

        String userimg =  CommonUtil.getImgUrl( CommonUtil.getString(bean.getUserimg()));//头像
        String islike =  CommonUtil.getString(bean.getIslike());
        String iscollect =  CommonUtil.getString(bean.getIscollect());


        // With no avatar URL the image is cleared before the default background is set, so a
        // recycled row does not keep the previous entry's loaded picture drawn over it.
        if (StringUtils.isEmpty(userimg)){
            holder.itemIvHead.setImageDrawable(null);
            holder.itemIvHead.setBackground(CommonUtil.getDrawable(R.drawable.my_image_defaulthead));
        }else {
            // Otherwise the image is loaded through the shared loader and cropped to a circle by
            // GlideCircleTransform.
            ILFactory.getLoader().loadNet(holder.itemIvHead,CommonUtil.getImgUrl(userimg),new ILoader.Options(new GlideCircleTransform()));
        }
        if (StringUtils.isEmpty(userimg)){
            holder.itemIvEntriesImg.setImageDrawable(null);
            holder.itemIvEntriesImg.setBackground(CommonUtil.getDrawable(R.drawable.shape_corner_f0f0f0_5));
        }else {
            ILFactory.getLoader().loadNet(holder.itemIvEntriesImg,CommonUtil.getImgUrl(userimg),new ILoader.Options(new GlideCircleTransform()));//item_iv_entries_img
        }


        // Only a flag of exactly "1" picks the highlighted icon, and any other value picks the
        // normal one. Comparing from the literal side also handles a null flag. Both branches set
        // an icon, so recycled rows never show a stale state.
        if ("1".equals(islike)){
            holder.itemIvIconLike.setBackgroundResource( R.drawable.mygame_icon_zan_click);//点赞
        }else {
            holder.itemIvIconLike.setBackgroundResource( R.drawable.mygame_icon_zan_nor);//点赞
        }
        if ("1".equals(iscollect)){
            holder.itemIvIconCollection.setBackgroundResource( R.drawable.mygame_icon_collection_click);//收藏
        }else {
            holder.itemIvIconCollection.setBackgroundResource( R.drawable.mygame_icon_collection_nor);//收藏
        }

        // All of these texts are rewritten on each bind, so nothing from a recycled row survives.
        // The rank text is always built with its fixed prefix and the date text with its fixed
        // suffix, whatever the bean holds.
        holder.itemTvName.setText(   CommonUtil.getString(bean.getNickname(),"游客"));//用户昵称
        holder.itemTvMatchName.setText(   CommonUtil.getString(bean.getSchedulename()));//赛事名称
        holder.itemTvGroupName.setText(   CommonUtil.getString(bean.getGroupname()));//赛事分组
        holder.itemTvInGroupRanking.setText("同组排名"+  CommonUtil.getString(bean.getRankno(),"暂无")+"");//同组排名
        holder.itemTvDate.setText(   CommonUtil.getString(bean.getSubdate())+"上传");//上传时间
        holder.itemTvLikeNum.setText(    CommonUtil.getString(bean.getLikenum(),"0"));//点赞数
        holder.itemTvCollevtionNum.setText(CommonUtil.getString(bean.getCollectnum(),"0"));//收藏数
        holder.itemTvSendNum.setText(   CommonUtil.getString(bean.getSharenum(),"0"));//分享数



        // A row tap reports TagUtils.ITEM_CLICK, and with no listener registered the tap is
        // ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_CLICK, holder);
            }
        });
        // The like icon reports ITEM_LIKE. The icon is only chosen during bind, so a changed like
        // flag shows only after the row is bound again.
        holder.itemIvIconLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_LIKE, holder);
            }
        });
        holder.itemIvIconCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_COLLECT, holder);
            }
        });

        // The share icon reports ITEM_SHARE, and the share count text likewise changes only on the
        // next bind.
        holder.itemIvIconSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_SHARE, holder);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_entries;
    }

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
