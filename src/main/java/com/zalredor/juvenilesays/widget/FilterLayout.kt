/*
 * Provides a filter bar that inflates its own layout and forwards taps on five tabs to one
 * optional listener. The time and ranking tabs each keep an on/off flag that flips on every tap,
 * restyles the tab through setItemClick and is then reported with its new value. The area,
 * schedule and group tabs keep no state and only pass their text and icon views to the listener,
 * leaving their look to it. Taps made before a listener is set still flip and restyle but report
 * nothing.
 */
package com.zalredor.juvenilesays.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalredor.juvenilesays.R
import com.zalredor.juvenilesays.databinding.FilterViewBinding
import com.zalredor.juvenilesays.interface_model.FilterClickListener
import com.zalredor.juvenilesays.utils.CommonUtil

/**
 * 过滤view
 */
class FilterLayout : LinearLayout {
    private var binding: FilterViewBinding
    private var filterClickListener: FilterClickListener? = null

    //是否点击了时间
    private var isTimeClick = false

    //是否点击了排名
    private var isRankingClick = false

    /**
     * Only this two-argument constructor exists, so the view can be built by XML inflation but not
     * from a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout.
        binding = FilterViewBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.filter_view, this)
        )

        //点击时间筛选
        binding.llTime.setOnClickListener {
            // The flag is flipped before restyling and notifying, so both see the new state: the
            // first tap sends true and the second sends false.
            isTimeClick = !isTimeClick
            setItemClick(binding.tvTime, binding.ivTime, isTimeClick)
            filterClickListener?.onTimeClick(isTimeClick)
        }

        //点击排名筛选
        binding.llRanking.setOnClickListener {
            isRankingClick = !isRankingClick
            setItemClick(binding.tvRanking, binding.ivRanking, isRankingClick)
            filterClickListener?.onRankingClick(isRankingClick)
        }

        //点击区域
        binding.llArea.setOnClickListener {
            filterClickListener?.onAreaClick(binding.tvArea, binding.ivArea)
        }

        //点击进度
        binding.llSchedule.setOnClickListener {
            filterClickListener?.onScheduleClick(binding.tvSchedule, binding.ivSchedule)
        }

        //点击分组
        binding.llGroup.setOnClickListener {
            filterClickListener?.onGroupClick(binding.tvGroup, binding.ivGroup)
        }
    }

    /**
     * 点击事件设置
     */
    fun setOnFilterClickListener(filterClickListener: FilterClickListener) {
        // A later call replaces the earlier listener, since only one is held.
        this.filterClickListener = filterClickListener
    }

    /**
     * A true value shows the clicked icon with dark bold text, and a false value restores the
     * normal icon with grey regular text.
     */
    private fun setItemClick(tvTab: TextView, ivTab: ImageView, isClick: Boolean) {
        if (isClick) {
            ivTab.setImageResource(R.drawable.voiceshow_icon_sorting_click)
            tvTab.setTextColor(CommonUtil.getColor(R.color.color_1f1f1f))
            tvTab.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
        } else {
            ivTab.setImageResource(R.drawable.voiceshow_icon_sorting_nor)
            tvTab.setTextColor(CommonUtil.getColor(R.color.color_6d6d6d))
            tvTab.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }
}
