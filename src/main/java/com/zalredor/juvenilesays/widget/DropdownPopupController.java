/*
 * Drives a match-parent drop-down filter panel: one of three item lists (schedule, area or group)
 * is shown as tappable chips in a flow layout, and the chosen id is passed to a
 * FiltrateClickListener. A set...Data call fixes mType and builds the chips; setTabClick, the
 * clear and OK buttons and each chip handler then branch on mType. The checked state lives in each
 * bean's checked flag and is mirrored by chip colours. When header views were given, any dismissal
 * of the popup restyles the tab header as closed.
 */
package com.zalredor.juvenilesays.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.GroupModelResult;
import com.zalredor.juvenilesays.model.MyScheduleResultModel;
import com.zalredor.juvenilesays.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * des：下拉列表中的筛选面板
 */
public class DropdownPopupController {

    //下拉PopupWindow
    private PopwindowForNougat mPop;
    private Context mContext;

    /**
     * Which list the panel shows; set only by setGroupData, setScheduleData or setAreaData and
     * read by setTabClick, initData and both buttons, so one of those setters must run before the
     * panel is used.
     */
    private EMenuType mType;

    //下拉条件的流式布局
    private FlowLayout flowLayout;

    //下拉条目
    private TextView tvTab;
    /**
     * Header arrow icon; it and tvTab stay null when the context-only constructor is used.
     */
    private ImageView ivTab;

    //筛选项数据源
    private ArrayList<GroupModelResult.RowsBean> groupList = new ArrayList<>();
    /**
     * Chips are added to flowLayout in list order, so the clear and chip handlers treat chip i as
     * element i of the list matching mType.
     */
    private ArrayList<MyScheduleResultModel.RowsBean> scheduleList = new ArrayList<>();
    private ArrayList<MyScheduleResultModel.RowsBean> areaList = new ArrayList<>();

    /**
     * May be null; both buttons check before calling it.
     */
    private FiltrateClickListener filtrateClickListener;

    public DropdownPopupController(Context context) {
        this.mContext = context;
        initPop();
    }

    public DropdownPopupController(TextView tvTab, ImageView ivTab, Context context, FiltrateClickListener filtrateClickListener) {
        this.mContext = context;
        this.tvTab = tvTab;
        this.ivTab = ivTab;
        this.filtrateClickListener = filtrateClickListener;
        initPop();
    }

    /**
     * des：改变tab点击
     * */

    public void setTabClick(boolean isSelected) {
        // Bold dark text marks the open tab; normal weight and grey mark it closed.
        if (isSelected) {
            tvTab.setTextColor(CommonUtil.getColor(R.color.color_1f1f1f));
            tvTab.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        } else {
            tvTab.setTextColor(CommonUtil.getColor(R.color.color_6d6d6d));
            tvTab.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

        // The three filter types use the combo arrow icons; any other mType value falls through to
        // the sorting icons.
        switch (mType) {
            case SCHEDULE:
            case AREA:
            case GROUP:
                if (isSelected) {
                    ivTab.setImageResource(R.drawable.voiceshow_icon_combo_click);
                } else {
                    ivTab.setImageResource(R.drawable.voiceshow_icon_combo_nor);
                }
                break;
            default:
                if (isSelected) {
                    ivTab.setImageResource(R.drawable.voiceshow_icon_sorting_click);
                } else {
                    ivTab.setImageResource(R.drawable.voiceshow_icon_sorting_nor);
                }
                break;

        }
    }

    /**
     * 初始化PopupWindow相关配置项
     */
    private void initPop() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.dropmenu_content_type_filter, null);
        // If inflation gives nothing, mPop stays null; show, hide and isShowing all check for
        // that.
        if (Kits.Empty.check(popupView)) {
            return;
        }

        // The flow_layout id names a ScrollView; the FlowLayout built below is put inside it so a
        // long chip list can scroll.
        ScrollView scrollView = popupView.findViewById(R.id.flow_layout);
        TextView pop_clear_checked = popupView.findViewById(R.id.pop_clear_checked);
        TextView pop_ok = popupView.findViewById(R.id.pop_ok);
        TextView emepty = popupView.findViewById(R.id.emepty);

        emepty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });

        flowLayout = new FlowLayout(mContext);

        int x77 = CommonUtil.getDimens(R.dimen.x77);
        int y43 = CommonUtil.getDimens(R.dimen.y43);

        // Padding y43 on every side, x77 between chips in a row and y43 between rows, all read
        // from dimension resources.
        flowLayout.setPadding(y43, y43, y43, y43);
        flowLayout.setHorizontalSpacing(x77);
        flowLayout.setVerticalSpacing(y43);

        scrollView.addView(flowLayout);

        // Focusable, so the popup receives key events such as back while it is shown.
        mPop = new PopwindowForNougat(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPop.setBackgroundDrawable(new ColorDrawable(CommonUtil.getColor(R.color.dropmenu_bg_shadow)));
        mPop.setClippingEnabled(true);
        mPop.setAnimationStyle(R.style.popwin_anim_style);
        // Whether dismissed by OK, the close view or hide, the tab header is reset to its closed
        // style.
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (tvTab != null) {
                    setTabClick(false);
                }
            }
        });

        // Clear sends an empty id to the listener at once, puts the category name back on the tab,
        // unchecks every shown bean and restores each chip's normal colours; the popup stays open.
        pop_clear_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filtrateClickListener != null) {
                    filtrateClickListener.onFiltrateClick("");
                }
                switch (mType) {
                    case SCHEDULE:
                        tvTab.setText(CommonUtil.getString(R.string.schedule));

                        // Walks by chip index and reads the list at that same index.
                        for (int i = 0; i < flowLayout.getChildCount(); i++) {
                            TextView tv = (TextView) flowLayout.getChildAt(i);

                            if (!Kits.Empty.check(scheduleList.get(i))) {
                                scheduleList.get(i).setChecked(false);
                            }

                            tv.setTextColor(CommonUtil.getColor(R.color.color_1F1F1F));
                            tv.setBackgroundResource(R.drawable.shape_corner_f6f6f6_5);
                        }

                        break;
                    case AREA:
                        tvTab.setText(CommonUtil.getString(R.string.area));

                        for (int i = 0; i < flowLayout.getChildCount(); i++) {
                            TextView tv = (TextView) flowLayout.getChildAt(i);

                            if (!Kits.Empty.check(areaList.get(i))) {
                                areaList.get(i).setChecked(false);
                            }

                            tv.setTextColor(CommonUtil.getColor(R.color.color_1F1F1F));
                            tv.setBackgroundResource(R.drawable.shape_corner_f6f6f6_5);
                        }

                        break;
                    case GROUP:
                        tvTab.setText(CommonUtil.getString(R.string.group));

                        for (int i = 0; i < flowLayout.getChildCount(); i++) {
                            TextView tv = (TextView) flowLayout.getChildAt(i);

                            if (!Kits.Empty.check(groupList.get(i))) {
                                groupList.get(i).setChecked(false);
                            }

                            tv.setTextColor(CommonUtil.getColor(R.color.color_1F1F1F));
                            tv.setBackgroundResource(R.drawable.shape_corner_f6f6f6_5);
                        }

                        break;

                    default:
                        break;
                }
            }
        });

        // OK takes the first checked bean of the active list, shows its name on the tab and passes
        // its id on.
        pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays empty when no bean is checked, for example right after a clear; then the
                // listener is not called and the tab keeps its text.
                String id = "";
                switch (mType) {
                    case SCHEDULE:
                        for (MyScheduleResultModel.RowsBean rowsBean : scheduleList) {
                            if (rowsBean.isChecked()) {
                                id = CommonUtil.getString(rowsBean.getId());
                                tvTab.setText(CommonUtil.getString(rowsBean.getName()));
                                break;
                            }
                        }
                        break;
                    case AREA:
                        for (MyScheduleResultModel.RowsBean rowsBean : areaList) {
                            if (rowsBean.isChecked()) {
                                id = CommonUtil.getString(rowsBean.getId());
                                tvTab.setText(CommonUtil.getString(rowsBean.getName()));
                                break;
                            }
                        }
                        break;
                    // Group beans carry their id as value and their display text as label, where
                    // schedule and area beans use id and name.
                    case GROUP:
                        for (GroupModelResult.RowsBean rowsBean : groupList) {
                            if (rowsBean.isChecked()) {
                                id = CommonUtil.getString(rowsBean.getValue());
                                tvTab.setText(CommonUtil.getString(rowsBean.getLabel()));
                                break;
                            }
                        }
                        break;
                    default:
                        break;
                }

                if (!Kits.Empty.check(id)) {
                    if (filtrateClickListener != null) {
                        filtrateClickListener.onFiltrateClick(id);
                    }
                }

                // Dismisses even when nothing was chosen, which also resets the tab header through
                // the dismiss listener.
                mPop.dismiss();
            }
        });
    }

    //初始化数据
    private void initData() {
        // Chip padding is x25 left and right and y15 top and bottom; only the list matching mType
        // is turned into chips.
        int y15 = CommonUtil.getDimens(R.dimen.y15);
        int x25 = CommonUtil.getDimens(R.dimen.x25);
        switch (mType) {
            case SCHEDULE:
                //仅选中一个item，其他item均取消选中
                for (MyScheduleResultModel.RowsBean bean : scheduleList) {
                    TextView tv = new TextView(mContext);
                    tv.setText(CommonUtil.getString(bean.getName()));
                    tv.setTextColor(CommonUtil.getColor(R.color.color_1F1F1F));
                    tv.setBackgroundResource(R.drawable.shape_corner_f6f6f6_5);
                    tv.setGravity(Gravity.CENTER);
                    // Size is in scaled pixels, the default unit of setTextSize(float).
                    tv.setTextSize(13);
                    tv.setPadding(x25, y15, x25, y15);
                    flowLayout.addView(tv);

                    // Single choice: the loop unchecks every bean and resets every chip, then only
                    // this chip's bean is checked and this chip highlighted.
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Inside the loop tv names the chip at index i; after the loop tv
                            // again means the tapped chip captured from the outer loop.
                            for (int i = 0; i < flowLayout.getChildCount(); i++) {
                                TextView tv = (TextView) flowLayout.getChildAt(i);
                                scheduleList.get(i).setChecked(false);
                                tv.setTextColor(CommonUtil.getColor(R.color.color_1F1F1F));
                                tv.setBackgroundResource(R.drawable.shape_corner_f6f6f6_5);
                            }

                            // The OK handler later reads this flag to find the selection.
                            bean.setChecked(true);
                            tv.setTextColor(CommonUtil.getColor(R.color.color_fc7200));
                            tv.setBackgroundResource(R.drawable.shape_corner_ffeab5_5);
                        }
                    });
                }
                break;
            // Same chip building and single-choice handling as SCHEDULE, over areaList.
            case AREA:
                //仅选中一个item，其他item均取消选中
                for (MyScheduleResultModel.RowsBean bean : areaList) {
                    TextView tv = new TextView(mContext);
                    tv.setText(CommonUtil.getString(bean.getName()));
                    tv.setTextColor(CommonUtil.getColor(R.color.color_1F1F1F));
                    tv.setBackgroundResource(R.drawable.shape_corner_f6f6f6_5);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(13);
                    tv.setPadding(x25, y15, x25, y15);
                    flowLayout.addView(tv);

                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int i = 0; i < flowLayout.getChildCount(); i++) {
                                TextView tv = (TextView) flowLayout.getChildAt(i);
                                areaList.get(i).setChecked(false);
                                tv.setTextColor(CommonUtil.getColor(R.color.color_1F1F1F));
                                tv.setBackgroundResource(R.drawable.shape_corner_f6f6f6_5);
                            }

                            bean.setChecked(true);
                            tv.setTextColor(CommonUtil.getColor(R.color.color_fc7200));
                            tv.setBackgroundResource(R.drawable.shape_corner_ffeab5_5);
                        }
                    });
                }
                break;
            // Same pattern over groupList, with label as chip text.
            case GROUP:
                //仅选中一个item，其他item均取消选中
                for (GroupModelResult.RowsBean bean : groupList) {
                    TextView tv = new TextView(mContext);
                    tv.setText(CommonUtil.getString(bean.getLabel()));
                    tv.setTextColor(CommonUtil.getColor(R.color.color_1F1F1F));
                    tv.setBackgroundResource(R.drawable.shape_corner_f6f6f6_5);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(13);
                    tv.setPadding(x25, y15, x25, y15);
                    flowLayout.addView(tv);

                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int i = 0; i < flowLayout.getChildCount(); i++) {
                                TextView tv = (TextView) flowLayout.getChildAt(i);
                                groupList.get(i).setChecked(false);
                                tv.setTextColor(CommonUtil.getColor(R.color.color_1F1F1F));
                                tv.setBackgroundResource(R.drawable.shape_corner_f6f6f6_5);
                            }

                            bean.setChecked(true);
                            tv.setTextColor(CommonUtil.getColor(R.color.color_fc7200));
                            tv.setBackgroundResource(R.drawable.shape_corner_ffeab5_5);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示
     */
    public void show(View view) {
        if (mPop != null) {
            // An open panel is dismissed first, which also runs the dismiss listener, then shown
            // again anchored below view.
            if (isShowing()) {
                hide();
            }
            mPop.showAsDropDown(view);
        }
    }

    /**
     * 是否在显示状态
     */
    public boolean isShowing() {
        // False when the popup could not be built.
        return mPop == null ? false : mPop.isShowing();
    }

    /**
     * 消失
     */
    public void hide() {
        if (mPop != null) {
            mPop.dismiss();
        }
    }

    /**
     * mType is set before the empty check, so an empty list still switches the type while adding
     * no chips.
     */
    public void setGroupData(List<GroupModelResult.RowsBean> list) {
        mType = EMenuType.GROUP;
        if (!Kits.Empty.check(list)) {
            // Appends to whatever is already stored; initData then adds chips for the whole stored
            // list.
            groupList.addAll(list);
            initData();
        }
    }

    public void setScheduleData(List<MyScheduleResultModel.RowsBean> list) {
        mType = EMenuType.SCHEDULE;
        if (!Kits.Empty.check(list)) {
            scheduleList.addAll(list);
            initData();
        }
    }

    public void setAreaData(List<MyScheduleResultModel.RowsBean> list) {
        mType = EMenuType.AREA;
        if (!Kits.Empty.check(list)) {
            areaList.addAll(list);
            initData();
        }
    }

    /**
     * Receives the chosen bean's id on OK, or an empty string on clear.
     */
    public interface FiltrateClickListener {
        void onFiltrateClick(String id);
    }

}
