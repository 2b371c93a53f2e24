/*
 * Describes one day-filter chip: its label, the day it selects, and color resource ids for plain
 * and selected states.
 */
package com.zalrilio.android.promotions.domain.model

import com.zalrilio.android.coreui.R

data class ItemDailyFilterModel(
    val title: String,
    val actionFilter: DayOfWeek,
    val textColor: Int = R.color.daily_filter_accent,
    val textColorSelected: Int = R.color.daily_filter_text_selected,
    val backgroundColor: Int = R.color.daily_filter_background,
    val backgroundColorSelected: Int = R.color.daily_filter_accent
)
