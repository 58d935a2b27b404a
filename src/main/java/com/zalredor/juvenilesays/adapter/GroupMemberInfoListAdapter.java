/*
 * Shows member records as rows with name, sex, ID card, phone and group name, using the
 * item_group_member_info layout. The base adapter holds the data list. getLayoutId and
 * newViewHolder supply the row layout and its holder, and onBindViewHolder copies one record's
 * fields into that holder. Rows get no click listener, so this list is display-only.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.MemberBeansKt;
import com.zalredor.juvenilesays.utils.CommonUtil;

/**
 * 组员信息列表
 */
public class GroupMemberInfoListAdapter extends SimpleRecAdapter<MemberBeansKt, GroupMemberInfoListAdapter.ViewHolder> {

    public GroupMemberInfoListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // data is the base adapter's list, and position must be a valid index into it.
        MemberBeansKt beans = data.get(position);
        String name = beans.getName();
        String sex = beans.getSex();
        String idcard = beans.getIdcard();
        // All five values pass through CommonUtil.getString, so no raw getter result reaches
        // setText directly; mobile and matchgroup are read inline.
        holder.tvName.setText(CommonUtil.getString(name));
        holder.tvSex.setText(CommonUtil.getString(sex));
        holder.tvIdCard.setText(CommonUtil.getString(idcard));
        holder.tvIdPhone.setText(CommonUtil.getString(beans.getMobile()));
        holder.tvGroupName.setText(CommonUtil.getString(beans.getMatchgroup()));
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_member_info;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_id_card)
        TextView tvIdCard;
        @BindView(R.id.tv_id_phone)
        TextView tvIdPhone;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view through the generated ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
