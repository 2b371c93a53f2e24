package com.zalrilio.android.core.sumary

import android.content.Context
import android.content.Intent

/**
 * Provides the Intent for the Summary activity.
 */
interface SummaryActivityIntentProvider {
    /**
     * Only builds the Intent; the caller starts it.
     */
    fun createIntent(context: Context): Intent
}
