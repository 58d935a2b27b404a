/*
 * Presents group rows as single-choice checkboxes, each showing a label above its remarks, and
 * reports which row is chosen. The selection is stored in each RowsBean's checked flag, not in the
 * views. Tapping a row clears every flag, sets the tapped one, redraws the whole list and then
 * notifies the item-click callback. getGroupId reads that state back.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.TagUtils;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.GroupModelResult;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.SpanUtils;

public class GroupTypeAdapter extends SimpleRecAdapter<GroupModelResult.RowsBean, GroupTypeAdapter.ViewHolder> {


    public GroupTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GroupModelResult.RowsBean bean = data.get(position);
        String label = CommonUtil.getString(bean.getLabel());
        String remarks = CommonUtil.getString(bean.getRemarks());
        // Builds the checkbox text as the label at size 13, a CRLF line break, then the remarks at
        // size 12.
        SpanUtils.with(holder.itemCbGroup)
                .append(label)
                .setFontSize(13, true)
                .append("\r\n")
                .append(remarks)
                .setFontSize(12, true)
                .create();
        // Checked state is taken from the bean on every bind, so a recycled holder shows its
        // current row's state.
        holder.itemCbGroup.setChecked(bean.isChecked());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags first leaves only the tapped row checked.
                // notifyDataSetChanged then rebinds every row so the previously checked box is
                // unticked.
                initAll();
                bean.setChecked(true);
                notifyDataSetChanged();
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, TagUtils.ITEM_CLICK, holder);
                }
            }
        });
    }

    /**
     * 初始化
     */
    private void initAll() {
        for (GroupModelResult.RowsBean bean : data) {
            bean.setChecked(false);
        }
    }

    /**
     * Returns the id of the first checked row in list order. It returns an empty string when the
     * list is empty or nothing is checked.
     */
    public String getGroupId() {
        String id = "";
        for (GroupModelResult.RowsBean bean : data) {
            if (bean.isChecked()) {
                id  = CommonUtil.getString(bean.getId());
                break;
            }
        }
        return id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cb_group)
        CheckBox itemCbGroup;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
