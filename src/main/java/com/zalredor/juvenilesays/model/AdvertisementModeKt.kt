/*
 * Bundles six advertisement entries into one immutable record, one for each display slot: launch
 * page, mapping image, banner, video, private letter and notice.
 */
package com.zalredor.juvenilesays.model

data class AdvertisementModeKt constructor(
    val launchPageLocation: AdvertisementModel,
    val mappingImgLocation: AdvertisementModel,
    val bannerImgLocation: AdvertisementModel,
    val videoLocation: AdvertisementModel,
    val privateLetterLocation: AdvertisementModel,
    val noticeLocation: AdvertisementModel
)
