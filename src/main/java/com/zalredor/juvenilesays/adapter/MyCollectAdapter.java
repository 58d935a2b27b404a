/*
 * Shows competition works in a RecyclerView, with one item_my_entries row per CompettionWorks.
 * onBindViewHolder loads the author's circular head and the rounded cover image, fills in names,
 * group, rank, date, counters and region with fallback text, and picks the like and collection
 * icons from the bean's flags. Taps on the head, follow area, like, collection, share and row, and
 * a long press, each go to the getRecItemClick listener with their own tag, the position and the
 * bean. setAttentionUserChanged edits the follow flag of every work by a given user in data and
 * rebinds all rows.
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

public class MyCollectAdapter extends SimpleRecAdapter<CompettionWorks, MyCollectAdapter.ViewHolder> {

    public MyCollectAdapter(Context aty) {
        super(aty);
    }

    @Override
    public MyCollectAdapter.ViewHolder newViewHolder(View view) {
        return new MyCollectAdapter.ViewHolder(view);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_my_entries;
    }


    @Override
    public void onBindViewHolder(MyCollectAdapter.ViewHolder holder, int position) {

        // The bean and the three flags below are final because the anonymous listeners capture
        // them, and they keep the values from this bind until the row is bound again.
        final CompettionWorks bean = data.get(position);

        String userimg = CommonUtil.getString(bean.getUserimg());
        String userimgurl = CommonUtil.getImgUrl(userimg);
        // The head URL is built by CommonUtil.getImgUrl and loaded without an emptiness check,
        // unlike in the attention list; the default head drawable fills both drawable options.
        ILFactory.getLoader().loadNet(holder.itemIvHead, userimgurl, new ILoader.Options(
                R.drawable.my_image_defaulthead,
                R.drawable.my_image_defaulthead,
                new GlideCircleTransform()));

        String coverimg = CommonUtil.getString(bean.getCoverimg());
        // The cover path goes to the loader as it is, without getImgUrl, and is shown with a
        // corner rounding of 5.
        ILFactory.getLoader().loadNet(holder.itemIvEntriesImg, coverimg, new ILoader.Options(
                new GlideRoundTransform(5)));

        // Region text is formatted into the R.string.brackets template, with 陕西 given as the
        // fallback argument to CommonUtil.getString.
        String region = CommonUtil.getString(bean.getRegion(), "陕西");

        String regionStr = String.format(CommonUtil.getString(R.string.brackets), region);
        holder.tvArea.setText(regionStr);

        //游客
        String userid = CommonUtil.getString(bean.getUserident());
        // The fallback name is built as a fixed prefix plus userident, so a work with userident 7
        // passes 游客_7 as that fallback.
        String maincompetitorname = CommonUtil.getString(bean.getNickname(), "游客_" + userid);
        holder.itemTvName.setText(maincompetitorname);
        holder.itemTvGroupName.setText(CommonUtil.getString(bean.getMatchgroup()));
        String rankno = CommonUtil.getString(bean.getRankno(), "暂无");
        // The rank string, or its 暂无 fallback argument, is appended to the fixed 同组排名 prefix.
        holder.itemTvInGroupRanking.setText("同组排名" + rankno);
        holder.itemTvDate.setText(CommonUtil.getString(bean.getCreatedate()) + "上传");
        holder.itemTvLikeNum.setText(CommonUtil.getString(bean.getLikenum(), "0"));
        holder.itemTvCollevtionNum.setText(CommonUtil.getString(bean.getCollectnum(), "0"));
        holder.itemTvSendNum.setText(CommonUtil.getString(bean.getSharenum(), "0"));
        holder.itemTvMatchName.setText(CommonUtil.getString(bean.getSchedulename(), "进行中"));
        holder.tvWorkName.setText(CommonUtil.getString(bean.getWorksname(), "未知"));

        final String isfollow = CommonUtil.getString(bean.getIsfollow(), "0");//0：未关注，1：已关注
        final String islike = CommonUtil.getString(bean.getIslike(), "0");//0：未点赞，1：已点赞
        final String iscollect = CommonUtil.getString(bean.getIscollect(), "0");//0：未收藏，1：已收藏

        // Only the exact string 0 selects the unliked icon, and any other value, such as 1 or an
        // unexpected 2, shows the clicked icon. The collection icon below follows the same rule.
        if ("0".equals(islike)) {
            holder.itemIvIconLike.setImageResource(R.drawable.mygame_icon_zan_nor);
        } else {
            holder.itemIvIconLike.setImageResource(R.drawable.mygame_icon_zan_click);
        }
        if ("0".equals(iscollect)) {
            holder.itemIvIconCollection.setImageResource(R.drawable.mygame_icon_collection_nor);
        } else {
            holder.itemIvIconCollection.setImageResource(R.drawable.mygame_icon_collection_click);
        }

        // Click tags: 30006 header, 30002 follow, 30003 like, 30004 collection,
        // 30005 share, 30000 item, 30007 long press
        holder.itemIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_DETAIL, holder);
                }
            }
        });


        holder.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_ATTENTION, holder);
                }
            }
        });
        holder.itemIvIconLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A like tap is forwarded only if islike was 0 at bind time, so a liked row
                // ignores further taps; collection taps are forwarded in either state.
                if (getRecItemClick() != null && "0".equals(islike)) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_LIKE, holder);
                }
            }
        });
        holder.itemIvIconCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_COLLECT, holder);
                }
            }
        });
        holder.itemIvIconSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_SHARE, holder);
                }
            }
        });
        // itemView gets both a click and a long-click listener, while the child views with their
        // own listeners take their own taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_CLICK, holder);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_LONG_CLICK, holder);
                }
                // Returning true consumes the long press, so the row's click listener does not
                // also fire when the finger lifts.
                return true;
            }
        });

    }

    /**
     * 是否关注了改用户发生变化
     *
     * @param userId
     * @param attention
     */
    public void setAttentionUserChanged(String userId, boolean attention) {
        // Every work in data is checked because one user can own several works. The result of
        // CommonUtil.getString is compared with userId, so a null userId matches no work.
        for (CompettionWorks works : data) {
            String userIdTemp = CommonUtil.getString(works.getUserId());
            if (userIdTemp.equals(userId)) {
                if (attention) {
                    works.setIsfollow("1");
                } else {
                    works.setIsfollow("0");
                }
            }
        }
        // notifyDataSetChanged rebinds every visible row, even when no work matched.
        notifyDataSetChanged();
    }

    /**
     * Holder for one entry row; ButterKnife fills its fields in the constructor, and
     * onBindViewHolder reads them.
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
        @BindView(R.id.tv_work_name)
        TextView tvWorkName;
        @BindView(R.id.tv_area)
        TextView tvArea;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
