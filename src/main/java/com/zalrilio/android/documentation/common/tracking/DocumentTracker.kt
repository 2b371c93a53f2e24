/*
 * Tracker contract adding the error hook that DocumentEvent.TrackError calls.
 */
package com.zalrilio.android.documentation.common.tracking

import com.zalrilio.android.common.analytics.Tracker

interface DocumentTracker : Tracker {
    fun trackError(exception: Exception)
}
