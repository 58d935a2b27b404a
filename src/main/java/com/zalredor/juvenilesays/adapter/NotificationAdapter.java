/*
 * Shows notification rows, each with a portrait, title, content and date taken from one
 * NotificationResult.RowsBean. The notification type picks the portrait: the round logo, a loaded
 * user image, or the default head. Long presses are the only input forwarded, through the item
 * click listener inherited from SimpleRecAdapter, tagged ITEM_LONG_CLICK.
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
import com.zalredor.juvenilesays.model.NotificationResult;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.StringUtils;

public class NotificationAdapter extends SimpleRecAdapter<NotificationResult.RowsBean, NotificationAdapter.ViewHolder> {
    public NotificationAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_notification;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final NotificationResult.RowsBean bean = data.get(position);
        String imgurl = CommonUtil.getString(bean.getImgurl());
        String title = CommonUtil.getString(bean.getTitle());
        String content = CommonUtil.getString(bean.getContent());
        String createdate = CommonUtil.getString(bean.getCreatedate());
        String type = CommonUtil.getString(bean.getType());
        // Clears any image set on this view by an earlier bind, because two of the branches below
        // set only the background and a recycled view would otherwise keep the old picture.
        holder.ivPortrait.setImageDrawable(null);
        // Type "0" shows the round logo. Type "1" loads the image URL through CommonUtil.getImgUrl
        // as a circle when it is non-empty, and shows the default head when it is empty. Any other
        // type, including an empty one, shows the default head.
        if ("0".equals(type)) {
            holder.ivPortrait.setBackground(CommonUtil.getDrawable(R.mipmap.logo_round));
        } else if ("1".equals(type)) {
            if (!StringUtils.isEmpty(imgurl)) {
                ILFactory.getLoader().loadNet(holder.ivPortrait, CommonUtil.getImgUrl(imgurl), new ILoader.Options(R.drawable.my_image_defaulthead, R.drawable.my_image_defaulthead, new GlideCircleTransform()));
            } else {
                holder.ivPortrait.setBackground(CommonUtil.getDrawable(R.drawable.my_image_defaulthead));
            }
        } else {
            holder.ivPortrait.setBackground(CommonUtil.getDrawable(R.drawable.my_image_defaulthead));
        }
        holder.tvTitle.setText(title);
        holder.tvContent.setText(content);
        holder.tvDate.setText(createdate);
        // bean and position are captured at bind time. Returning true consumes the long press even
        // without a listener.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_LONG_CLICK, holder);
                return true;
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_portrait)
        ImageView ivPortrait;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
