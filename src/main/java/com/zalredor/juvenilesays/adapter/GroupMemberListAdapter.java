/*
 * Lists locally stored people with name, sex and ID number per row, and lets the host react to a
 * tap on each row's edit icon. onBindViewHolder fills the row from the record. It also attaches a
 * listener to ivEdit that passes position, record, TagUtils.ITEM_Edit and holder to the item-click
 * callback registered on the base adapter.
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
import cn.droidlover.xdroidmvp.kit.TagUtils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.sql.LocalPeopleModel;
import com.zalredor.juvenilesays.utils.CommonUtil;

/**
 * M accepts any LocalPeopleModel subtype. ViewHolder is an inner class, hence
 * GroupMemberListAdapter<M>.ViewHolder in the type arguments.
 */
public class GroupMemberListAdapter<M extends LocalPeopleModel> extends SimpleRecAdapter<M, GroupMemberListAdapter<M>.ViewHolder> {
    public GroupMemberListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the edit listener below can capture this record.
        final M groupMembers = data.get(position);
        String namestr = groupMembers.getNamestr();
        String sexstr = groupMembers.getSexstr();
        String idcardtr = groupMembers.getIdcardtr();
        holder.tvName.setText(CommonUtil.getString(namestr));
        holder.tvSex.setText(CommonUtil.getString(sexstr));
        holder.tvIdCard.setText(CommonUtil.getString(idcardtr));
        // Each bind installs a fresh listener, so a recycled holder reports the record and
        // position it was last bound to, not an earlier one.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, tapping the edit icon does nothing.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, groupMembers, TagUtils.ITEM_Edit, holder);
                }
            }
        });
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_member;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_id_card)
        TextView tvIdCard;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
