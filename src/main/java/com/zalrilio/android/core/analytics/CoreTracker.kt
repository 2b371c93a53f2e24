/*
 * Tracker contract for core events. initialize has an empty default, so implementations override
 * it only when they need it.
 */
package com.zalrilio.android.core.analytics

import android.content.Context
import com.zalrilio.android.common.analytics.Tracker

interface CoreTracker : Tracker {

    fun initialize(context: Context) {

    }

    fun recordException(context: Context, exception: Exception)

    fun logEvent(context: Context, event: String)

    fun logScreen(context: Context, name: String)

}
