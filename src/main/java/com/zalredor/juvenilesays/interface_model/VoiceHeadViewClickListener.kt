package com.zalredor.juvenilesays.interface_model

import android.view.View
import com.zalredor.juvenilesays.model.TournamentDdetailsResult

/**
 * 热门赛事区域的回调信息
 */
interface VoiceHeadViewClickListener {
    //顶部banner图片跳转
    fun onBannerImgClick(matchBean: TournamentDdetailsResult.RowsBean, position: Int, imageView: View)
    //顶部banner文字跳转
    fun onBannerTitleClick(matchBean: TournamentDdetailsResult.RowsBean)
    //顶部热门赛事文字跳转
    fun onTournamentAreaClick()
    //顶部我的赛事跳转
    fun onMyTournamentClick()
}
