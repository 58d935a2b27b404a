/*
 * Holds one advertisement's content. Each secondary constructor fills the fields its slot does not
 * use with empty strings, and the video and notice forms also set localImgRes to -1.
 */
package com.zalredor.juvenilesays.model

/**
 * Argument order matters: the three-string form (content, linkUrl, tag) and the two-string form
 * (videoUrl, tag) differ only in argument count, so misplaced arguments fill the wrong field
 * without any error.
 */
data class AdvertisementModel(
    val localImgRes: Int,
    val title: String,
    val content: String,
    val videoUrl: String,
    val linkUrl: String,
    /**广告标志*/
    val tag: String
) {
    //开屏页和mapping
    constructor(localImgRes: Int, linkUrl: String, tag: String) : this(
        localImgRes,
        "",
        "",
        "",
        linkUrl,
        tag
    )

    //banner和消息公告
    constructor(localImgRes: Int, title: String, content: String, linkUrl: String, tag: String) : this(
        localImgRes,
        title,
        content,
        "",
        linkUrl,
        tag
    )

    //视频的
    constructor(videoUrl: String, tag: String) : this(
        -1, "",
        "", videoUrl, "", tag
    )

    //展示消息公告
    constructor(content: String, linkUrl: String, tag: String) : this(
        -1,
        "",
        content,
        "",
        linkUrl,
        tag
    )
}
