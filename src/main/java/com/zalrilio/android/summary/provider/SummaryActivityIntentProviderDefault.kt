/*
 * Supplies the summary screen's launch intent through the core provider interface by delegating to
 * SummaryActivity.createIntent.
 */
package com.zalrilio.android.summary.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.sumary.SummaryActivityIntentProvider
import com.zalrilio.android.summary.activity.SummaryActivity

class SummaryActivityIntentProviderDefault : SummaryActivityIntentProvider {
    override fun createIntent(context: Context): Intent {
        return SummaryActivity.createIntent(context)
    }
}
