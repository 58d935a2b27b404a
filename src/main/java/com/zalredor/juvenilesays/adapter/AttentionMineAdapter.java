/*
 * Shows a list of message rows, each with an image, title, date and content, and reports row taps
 * to a listener. The base SimpleRecAdapter inflates the layout returned by getLayoutId and passes
 * it to newViewHolder. onBindViewHolder then fills that holder from the item at the given position
 * in data. The click handler is set again on every bind, so a recycled holder only carries the
 * latest row's listener.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.TagUtils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.SystemMsgListResult;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.StringUtils;

public class AttentionMineAdapter extends SimpleRecAdapter<SystemMsgListResult.RowsBean, AttentionMineAdapter.ViewHolder> {


    public AttentionMineAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // data is the base adapter's list, and position must lie inside it or get throws.
        final SystemMsgListResult.RowsBean bean = data.get(position);
        String id =  CommonUtil.getString(bean.getId());
        String title =  CommonUtil.getString(bean.getTitle(),"");
        String imgUrl =  CommonUtil.getString(bean.getImgurl());
        String createdate =  CommonUtil.getString(bean.getCreatedate(), "");
        String linkurl =  CommonUtil.getString(bean.getLinkurl());
        String content =  CommonUtil.getString(bean.getContent(), "");

        // The bean's local drawable is passed twice to Options, as both the loading and the error
        // image, so a row whose URL is empty or fails to load still shows it, centered without
        // scaling.
        ILFactory.getLoader().loadNet(holder.ivMsgBg, CommonUtil.getImgUrl(imgUrl),
                new ILoader.Options(bean.getLocalImgRes(), bean.getLocalImgRes()).scaleType(ImageView.ScaleType.CENTER));///关注我的无图地址

        if (!StringUtils.isEmpty(title)){

            holder.tvTitle.setText(title);
        } else {
            holder.tvTitle.setText("");
        }
        // The date is always written. Title and content are cleared when empty.
        holder.tvDate.setText(createdate);
        if (!StringUtils.isEmpty(content)){

            holder.tvContent.setText(content);
        } else {
            holder.tvContent.setText("");
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is looked up at click time, so one registered after binding still
                // gets the tap, and with none set the tap is ignored. The position passed is the
                // one captured when the row was bound.
                if (getRecItemClick() != null)
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_CLICK, holder);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.attention_mine_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_msg_bg)
        ImageView ivMsgBg;
        @BindView(R.id.tv_title)
        TextView tvTitle;  //标题
        @BindView(R.id.tv_date)
        TextView tvDate;  //时间
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
