/*
 * Shows a list of CompettionWorks entries as rows. onBindViewHolder reads each entry, fills its
 * texts with fallback defaults, loads the avatar and the cover images, and styles the follow, like
 * and collect controls from "0"/"1" strings. Taps on parts of a row go to the adapter's item-click
 * listener as a TagUtils action tag with the position, entry and holder. A flag set through
 * setIsfollowViewVisible decides whether the follow bar shows. setAttentionUserChanged rewrites
 * the follow state of every entry by one user and rebinds all rows.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.BlurTransformation;
import cn.droidlover.xdroidmvp.imageloader.ColorFilterTransformation;
import cn.droidlover.xdroidmvp.imageloader.GlideCircleTransform;
import cn.droidlover.xdroidmvp.imageloader.GlideRoundTransform;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.TagUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.utils.CommonUtil;

public class MyEntriesAdapter extends SimpleRecAdapter<CompettionWorks, MyEntriesAdapter.ViewHolder> {

    //是否显示关注栏目
    private boolean isfollowViewVisible;

    public MyEntriesAdapter(Context context) {
        super(context);
    }

    public void setIsfollowViewVisible(boolean isfollowViewVisible) {
        this.isfollowViewVisible = isfollowViewVisible;
    }

    @Override
    public MyEntriesAdapter.ViewHolder newViewHolder(View view) {
        return new MyEntriesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // data comes from the base adapter; position must be a valid index in it.
        final CompettionWorks bean = data.get(position);

        String user_head_img = CommonUtil.getImgUrl(CommonUtil.getString(bean.getUserimg()));
        // The avatar is cropped to a circle, and the default head drawable is used both while
        // loading and on error.
        ILFactory.getLoader().loadNet(holder.itemIvHead, user_head_img, new ILoader.Options(R.drawable.my_image_defaulthead, R.drawable.my_image_defaulthead, new GlideCircleTransform()));


        String hint_img = CommonUtil.getString(bean.getCoverimg());

        //修复 七牛服务器 地址 更换 老地址的图片请求替换成 新地址
        if (hint_img.contains("http://old-media.example/")) {
            hint_img = CommonUtil.getNewQiNiuServer(hint_img);
        }

        //设置毛玻璃
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(new BlurTransformation(100),
                new GlideRoundTransform(5),
                new ColorFilterTransformation(CommonUtil.getColor(R.color.color_bb000000)));
        // Holders are recycled, so the pending request from an earlier bind is cleared first.
        // Otherwise a late cover from another entry could land in this row's background.
        if (holder.coverBgTarget != null) {
            Glide.with(context).clear(holder.coverBgTarget);
        }
        // The same cover address is loaded twice. This blurred copy becomes the view's background,
        // while the plain load below draws the image centred inside it as the foreground.
        holder.coverBgTarget = Glide.with(context).load(hint_img)
                .apply(RequestOptions.bitmapTransform(multi))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        holder.itemIvEntriesImg.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Runs when Glide clears the target, for example on the next bind above,
                        // so the stale blurred cover is replaced by whatever placeholder Glide
                        // passes.
                        holder.itemIvEntriesImg.setBackground(placeholder);
                    }
                });

        ILFactory.getLoader().loadNet(holder.itemIvEntriesImg, hint_img, ILoader.Options.defaultOptions().scaleType(ImageView.ScaleType.CENTER_INSIDE));


        // Entries without a region show "陕西", wrapped through the brackets string format.
        String region = String.format(CommonUtil.getString(R.string.brackets), CommonUtil.getString(bean.getRegion(), "陕西"));
        holder.tvArea.setText(region);

        // Without a nickname, the name becomes "游客_" followed by the user ident.
        holder.itemTvName.setText(CommonUtil.getString(bean.getNickname(), "游客_" + CommonUtil.getString(bean.getUserident())));

        holder.itemTvGroupName.setText(CommonUtil.getString(bean.getMatchgroup()));

        holder.itemTvInGroupRanking.setText("同组排名" + CommonUtil.getString(bean.getRankno(), "暂无"));

        holder.itemTvDate.setText(CommonUtil.getString(bean.getCreatedate()) + "上传");

        holder.itemTvLikeNum.setText(CommonUtil.getString(bean.getLikenum(), "0"));

        holder.itemTvCollevtionNum.setText(CommonUtil.getString(bean.getCollectnum(), "0"));

        holder.itemTvSendNum.setText(CommonUtil.getString(bean.getSharenum(), "0"));

        holder.itemTvMatchName.setText(CommonUtil.getString(bean.getSchedulename(), "进行中"));

        holder.tvWorkName.setText(CommonUtil.getString(bean.getWorksname(), "未知"));

        //是否显示右上角关注栏目
        if (isfollowViewVisible) {
            // Both branches set visibility explicitly, so a recycled row never keeps the previous
            // row's state.
            holder.llFollow.setVisibility(View.VISIBLE);
        } else {
            holder.llFollow.setVisibility(View.GONE);
        }

        // Only the exact string "0" means not followed, liked or collected; any other value, such
        // as "1", takes the "done" branch below.
        String isFollow = CommonUtil.getString(bean.getIsfollow(), "0");//0未关注    1已关注
        String isLike = CommonUtil.getString(bean.getIslike(), "0");//0 没点赞    1已点赞
        String isCollect = CommonUtil.getString(bean.getIscollect(), "0");//0    没收藏  1已收藏

        // Text, colour, icon and border are all set in each branch so that recycled rows are fully
        // restyled.
        if ("0".equals(isFollow)) {
            holder.tvFollow.setText("未关注");
            holder.tvFollow.setTextColor(CommonUtil.getColor(R.color.color_ffba50));
            holder.ivFollow.setVisibility(View.VISIBLE);
            holder.llFollow.setBackgroundResource(R.drawable.shape_corner_strok_ffba50_15);
        } else {
            holder.tvFollow.setText("已关注");
            holder.tvFollow.setTextColor(CommonUtil.getColor(R.color.color_a9a9a9));
            holder.ivFollow.setVisibility(View.GONE);
            holder.llFollow.setBackgroundResource(R.drawable.shape_corner_strok_a9a9a9_15);
        }

        if ("0".equals(isLike)) {
            holder.itemIvIconLike.setImageResource(R.drawable.mygame_icon_zan_nor);
        } else {
            holder.itemIvIconLike.setImageResource(R.drawable.mygame_icon_zan_click);
        }

        if ("0".equals(isCollect)) {
            holder.itemIvIconCollection.setImageResource(R.drawable.mygame_icon_collection_nor);
        } else {
            holder.itemIvIconCollection.setImageResource(R.drawable.mygame_icon_collection_click);
        }

        // Listeners are replaced on every bind and capture this bind's position and entry.
        // getRecItemClick is read at click time, so a listener registered later still receives the
        // tap.
        holder.itemIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_DETAIL, holder);
                }
            }
        });

        holder.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_ATTENTION, holder);
                }
            }
        });

        holder.itemIvIconLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //只有当未点赞时才允许点击
                if (getRecItemClick() != null && "0".equals(isLike)) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_LIKE, holder);
                }
            }
        });

        holder.itemIvIconCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_COLLECT, holder);
                }
            }
        });

        holder.itemIvIconSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_SHARE, holder);
                }
            }
        });

        // Whole-row tap. Child views with their own listeners above handle their taps themselves
        // instead of this one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_CLICK, holder);
                }
            }
        });
    }

    /**
     * Every entry whose user id equals userId is updated, since one user can own several entries.
     * The follow flag is set to "1" or "0", then every row is rebound so the follow bars redraw.
     */
    public void setAttentionUserChanged(String userId, boolean isattention) {

        for (CompettionWorks bean : data) {
            if (CommonUtil.getString(bean.getUserId()).equals(userId)) {
                if (isattention) {
                    bean.setIsfollow("1");
                } else {
                    bean.setIsfollow("0");
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_entries;
    }

    /**
     * The fields are filled by MyEntriesAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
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
        TextView tvArea;//所属地区

        /**
         * The last blurred-background request for this holder. It is null until the first bind and
         * is used to cancel that request when the holder is rebound.
         */
        SimpleTarget<Drawable> coverBgTarget;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
