/*
 * A popup that shows a non-cyclic wheel of schedule rows and reports the row at the wheel's
 * current position when confirm is tapped. The constructor copies the rows first. Then initWindow
 * inflates the layout and finds its views, and initWheel attaches the adapter and click handlers
 * and configures the popup. That order matters because initWheel uses the views initWindow found.
 * Without a registered OnAreaSelectedListener, confirm neither reports a row nor dismisses; cancel
 * always dismisses.
 */
package com.zalredor.juvenilesays.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.MyScheduleResultModel;
import com.zalredor.juvenilesays.widget.wheelview.AreaWheelAdapter;
import com.zalredor.juvenilesays.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

public class WheelViewPickerPopWindow extends PopupWindow {
    private WheelView areaData;
    private TextView tvCancel;
    private TextView tvConfirm;
    private View dateView;
    private LayoutInflater mInflater;
    protected OnAreaSelectedListener onAreaSelectedListener;

    public static interface OnAreaSelectedListener {
        void onAreaSelectedEvent(MyScheduleResultModel.RowsBean areaData);
    }

    public void setAreaSelectedListener(OnAreaSelectedListener listener) {
        this.onAreaSelectedListener = listener;
    }

    /**
     * The popup's own copy of the rows, so the adapter and the confirm lookup index the same list
     * even if the caller's list changes later.
     */
    ArrayList<MyScheduleResultModel.RowsBean> areaListData = new ArrayList<>();
    private Context context;

    public WheelViewPickerPopWindow(Context context, List<MyScheduleResultModel.RowsBean> areaListData) {
        super();
        this.context = context;
        this.areaListData.addAll(areaListData);
        initWindow();
        initWheel();
    }

    /**
     * popupwindow界面
     */
    private void initWindow() {
        mInflater = LayoutInflater.from(context);
        // Inflated with no parent because the view only becomes the popup's content in initWheel.
        dateView = mInflater.inflate(R.layout.wheel_picker, null);

        // 设置动画效果
        LinearLayout ll_popup = (LinearLayout) dateView.findViewById(R.id.popupWindow);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
                R.anim.popupwindow_image_camera));

        // 将布局文件中的控件找出来
        tvCancel = (TextView) dateView.findViewById(R.id.tv_cancel);
        areaData = (WheelView) dateView.findViewById(R.id.area_data);
        tvConfirm = (TextView) dateView.findViewById(R.id.tv_confirm);
    }

    /**
     * 设置地点数据一级的监听事件
     */
    private void initWheel() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAreaSelectedListener != null) {
                    // The wheel's current item is used directly as an index into areaListData, so
                    // an empty list makes get throw here.
                    onAreaSelectedListener.onAreaSelectedEvent(areaListData.get(areaData.getCurrentItem()));
                    WheelViewPickerPopWindow.this.dismiss();
                }
            }
        });
        AreaWheelAdapter areaWheelAdapter = new AreaWheelAdapter(context, areaListData);
        areaData.setViewAdapter(areaWheelAdapter);
        // Non-cyclic, so the current index stays between 0 and size-1; seven rows are visible at
        // once.
        areaData.setCyclic(false);
        areaData.setVisibleItems(7);
        // 设置PopupWindow
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setContentView(dateView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Cancel closes the popup without notifying the listener.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewPickerPopWindow.this.dismiss();
            }
        });
    }
}
