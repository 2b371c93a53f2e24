/*
 * Formats a Date as 24-hour time followed by day/month/year, using the shared formatWithPattern
 * helper.
 */
package com.zalrilio.android.dollar_mep.order.utils

import com.zalrilio.android.core.util.formatWithPattern
import java.util.Date

private const val DATE_FORMAT_TIME_DATE = "HH:mm dd/MM/yyyy"

internal fun Date.formatDateTime(): String {
    return formatWithPattern(DATE_FORMAT_TIME_DATE, this, false)
}
