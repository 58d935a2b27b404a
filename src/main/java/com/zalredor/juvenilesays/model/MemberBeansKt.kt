/*
 * Immutable data class holding one member's registration record for a match, with equals, hashCode
 * and copy generated by Kotlin; every field except isNewRecord is a non-null String.
 */
package com.zalredor.juvenilesays.model

/**
 * createDate and createdate differ only in letter case and are separate fields, for record
 * creation time and sign-up time.
 */
data class MemberBeansKt(val createDate: String,//创建时间
                         val createdate: String,//报名时间
                         val electunit: String,//选派单位
                         val id: String,
                         val idcard: String,//id卡片号
                         val isNewRecord: Boolean,
                         val matchId: String,//比赛id
                         val matchgroup: String,//赛事组别
                         val mobile: String,//联系方式
                         val name: String,//姓名
                         val remarks: String,//备注
                         val sex: String,//性别
                         val updateDate: String,
                         val userId: String,//认证用户id
                         val usermatchId: String)
