/*
 * Analytics contract for Patear toggle changes and onboarding completion.
 */
package com.zalrilio.android.patear.tracking

import com.zalrilio.android.common.analytics.Tracker

interface PatearTracker : Tracker {
    fun trackPatearToggle(isEnabled: Boolean)

    fun trackOnBoardingComplete()
}
