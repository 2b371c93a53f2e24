/*
 * Builds the fixed set of day filters for promotions, pairing each label resolved through
 * GetStringUtil with its DayOfWeek value.
 */
package com.zalrilio.android.promotions.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.DayOfWeek
import com.zalrilio.android.promotions.domain.model.ItemDailyFilterModel

class GetDailyFilterUseCase(private val getStringUtil: GetStringUtil) {

    /**
     * @return A list of available DailyFilters.
     */
    fun getDailyFilters(): List<ItemDailyFilterModel> {
        // The order is fixed, Monday through Friday and then one WEEKEND entry, giving six
        // filters; every call builds a new list and resolves the labels again.
        return listOf<ItemDailyFilterModel>(
            ItemDailyFilterModel(getStringUtil.getFormattedString(R.string.monday), DayOfWeek.MONDAY),
            ItemDailyFilterModel(getStringUtil.getFormattedString(R.string.tuesday), DayOfWeek.TUESDAY),
            ItemDailyFilterModel(getStringUtil.getFormattedString(R.string.wednesday), DayOfWeek.WEDNESDAY),
            ItemDailyFilterModel(getStringUtil.getFormattedString(R.string.thursday), DayOfWeek.THURSDAY),
            ItemDailyFilterModel(getStringUtil.getFormattedString(R.string.friday), DayOfWeek.FRIDAY),
            ItemDailyFilterModel(getStringUtil.getFormattedString(R.string.weekend), DayOfWeek.WEEKEND)
        )
    }
}
