/*
 * Formats a date for display, with only the time when isSameDay() holds and day, month and time
 * otherwise.
 */
package com.zalrilio.android.exchange.util

import com.zalrilio.android.core.util.extensions.isSameDay
import com.zalrilio.android.core.util.formatWithPattern
import java.util.Date

/**
 * Returns a string formatted date.
 */
internal fun formatDate(date: Date): String =
    if (date.isSameDay()) {
        formatWithPattern(
            "HH:mm",
            date,
            false
        )
    } else {
        // For example, a date on another day at 14:30 on 5 March shows as 05/03 14:30.
        formatWithPattern(
            "dd/MM HH:mm",
            date,
            false
        )
    }
