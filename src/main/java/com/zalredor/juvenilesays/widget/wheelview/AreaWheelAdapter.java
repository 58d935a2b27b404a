/*
 * Shows each MyScheduleResultModel.RowsBean of the given list by its getName().
 */
package com.zalredor.juvenilesays.widget.wheelview;

import android.content.Context;

import com.zalredor.juvenilesays.model.MyScheduleResultModel;

import java.util.ArrayList;

/**
 * Region names for the sign-up area wheel.
 */
public class AreaWheelAdapter extends AbstractWheelTextAdapter {

    /**
     * Held by reference, so changes to the caller's list change the count the wheel sees.
     */
    private final ArrayList<MyScheduleResultModel.RowsBean> list;

    public AreaWheelAdapter(Context context, ArrayList<MyScheduleResultModel.RowsBean> list) {
        super(context);
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index out of range gives null, and a null name gives "", both of which WheelView
        // skips when drawing.
        if (index < 0 || index >= list.size()) {
            return null;
        }
        String name = list.get(index).getName();
        return name == null ? "" : name;
    }
}
