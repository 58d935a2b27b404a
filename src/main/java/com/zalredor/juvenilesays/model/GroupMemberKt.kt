/*
 * Wraps the rows list of MemberBeansKt entries as a BaseModel subclass.
 */
package com.zalredor.juvenilesays.model

import com.zalredor.juvenilesays.base.BaseModel

data class GroupMemberKt(
        val rows: List<MemberBeansKt>
): BaseModel()
