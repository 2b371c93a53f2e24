/*
 * Formats dates to text using the shared locale; formatIsoDate fixes a year-month-day pattern
 * rendered in UTC.
 */
package com.zalrilio.android.remunerated_account.util

import com.zalrilio.android.core.util.locale
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal fun formatDate(format: String, date: Date, utc: Boolean): String =
    SimpleDateFormat(format, locale)
        .apply {
            // Without utc the formatter keeps the default time zone, so one instant can print as
            // another day.
            if (utc) {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }
        .run { format(date) }

internal fun formatIsoDate(date: Date): String = formatDate(
    format = "yyyy-MM-dd",
    date = date,
    utc = true
)
