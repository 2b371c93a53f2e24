/*
 * Names the three day groups that OpenedTimesHelper reports hours for, each holding the string
 * resource id for its label.
 */
package com.zalrilio.android.depositwithdraw.util

import androidx.annotation.StringRes
import com.zalrilio.android.depositwithdraw.R

enum class OpenedDays(@StringRes val stringRes: Int) {
    WEEKDAYS(R.string.opened_days_weekdays),
    SATURDAY(R.string.opened_days_saturday),
    SUNDAY(R.string.opened_days_sunday);

    companion object {
        private val TAG = OpenedDays::class.java.simpleName
    }
}
