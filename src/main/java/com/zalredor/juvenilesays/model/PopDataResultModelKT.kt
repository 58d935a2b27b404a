/*
 * Plain class, not a data class, wrapping MyScheduleResultModel rows, so equality is by identity.
 */
package com.zalredor.juvenilesays.model

import com.zalredor.juvenilesays.base.BaseModel

class PopDataResultModelKT(val rows: List<MyScheduleResultModel.RowsBean>): BaseModel()
