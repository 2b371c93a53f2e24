/*
 * Supplies the loan list screen's launch intent through the LoanListIntentProvider interface by
 * delegating to LoanListActivity.createIntent.
 */
package com.zalrilio.loan.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.loan.api.provider.LoanListIntentProvider
import com.zalrilio.loan.list.ui.activity.LoanListActivity

class LoanListIntentProviderDefault : LoanListIntentProvider {

    override fun createIntent(context: Context): Intent {
        return LoanListActivity.createIntent(context)
    }
}
