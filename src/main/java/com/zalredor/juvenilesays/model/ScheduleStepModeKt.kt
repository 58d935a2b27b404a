/*
 * Data class for one schedule step: type, name, date and integer pass status setpPass.
 */
package com.zalredor.juvenilesays.model

data class ScheduleStepModeKt(val stepType: Int,
                              val stepName: String,
                              val stepDate: String,
                              val setpPass: Int)
