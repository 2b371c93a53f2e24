package com.zalrilio.android.coreui.view.compose.calendar

import java.util.Date

/**
 * Class that groups the necessary attributes to generate the UI of each calendar day
 *
 * @param date [Date]: Date that represents the generated calendar day
 * @param dayNumber [Int]: Day of the month
 * @param dayOfWeek [Int]: Day of the week
 * @param enabled [Boolean]: Indicates whether the day is enabled or not
 */
data class DayUiModel(
    val date: Date,
    val dayNumber: Int,
    val dayOfWeek: Int,
    val enabled: Boolean = true
)
