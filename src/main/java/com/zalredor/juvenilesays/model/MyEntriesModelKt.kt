/*
 * Data class holding an entrant's name, sex and ID card number.
 */
package com.zalredor.juvenilesays.model

import com.zalredor.juvenilesays.base.BaseModel

data class MyEntriesModelKt(
    val name: String,
    val sex: String,
    val idCard: String
): BaseModel()
