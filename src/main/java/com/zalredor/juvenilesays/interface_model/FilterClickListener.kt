/*
 * Callbacks for filter tabs: ranking and time report a boolean click state, while area, schedule
 * and group receive nullable tab text and image views.
 */
package com.zalredor.juvenilesays.interface_model

import android.widget.ImageView
import android.widget.TextView

interface FilterClickListener {
    fun onRankingClick( isClick: Boolean);
    fun onTimeClick(isClick: Boolean);
    fun onAreaClick(tvTabText: TextView?,ivTabImg: ImageView?);
    fun onScheduleClick(tvTabText: TextView?,ivTabImg: ImageView?);
    fun onGroupClick(tvTabText: TextView?,ivTabImg: ImageView?);
}
