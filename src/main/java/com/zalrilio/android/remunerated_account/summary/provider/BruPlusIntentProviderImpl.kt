/*
 * Builds the launch Intent for the BruPlus summary screen by delegating to
 * BruPlusSummaryActivity.newIntent with the caller's Context.
 */
package com.zalrilio.android.remunerated_account.summary.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.remunerated_account.summary.ui.BruPlusSummaryActivity

class BruPlusIntentProviderImpl {
    fun getSummaryIntent(context: Context): Intent =
        BruPlusSummaryActivity.newIntent(context)
}
