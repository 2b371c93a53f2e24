/*
 * Formats dates through formatWithPattern, giving HH:mm, dd/MM, or both.
 */
package com.zalrilio.android.failover.util

import com.zalrilio.android.core.util.extensions.isSameDay
import com.zalrilio.android.core.util.formatWithPattern
import java.util.Date

internal fun Date.formatTimeOrDate(): String {
    // When isSameDay() holds, only the time is shown; otherwise day, month and time.
    return if (isSameDay())
        this.formatTime()
    else
        formatWithPattern("dd/MM HH:mm", this, false)
}

internal fun Date.formatDayMonth(): String {
    return formatWithPattern("dd/MM", this, false)
}

internal fun Date.formatTime(): String {
    return formatWithPattern("HH:mm", this, false)
}
