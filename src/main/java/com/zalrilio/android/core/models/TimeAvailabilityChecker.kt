/*
 * Rate-limits an action: tryAcquire returns true only when more than 500 ms of elapsed realtime
 * have passed since its last true result.
 */
package com.zalrilio.android.core.models

import android.os.SystemClock

internal class TimeAvailabilityChecker {
    private var lastCheckTime: Long = 0

    fun tryAcquire(): Boolean {
        val isTimeLimitComplete = SystemClock.elapsedRealtime() - lastCheckTime > MIN_TIME_UNTIL_CHECKABLE
        if (isTimeLimitComplete) {
            // Only successful calls move the window forward; refused calls leave lastCheckTime
            // unchanged.
            lastCheckTime = SystemClock.elapsedRealtime()
        }
        return isTimeLimitComplete
    }

    companion object {
        // Minimum time in milliseconds between two successful acquisitions
        private const val MIN_TIME_UNTIL_CHECKABLE = 500L
    }
}
