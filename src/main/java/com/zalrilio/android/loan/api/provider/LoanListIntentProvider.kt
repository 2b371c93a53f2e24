/*
 * Builds the Intent for the loan list from a given Context.
 */
package com.zalrilio.android.loan.api.provider

import android.content.Context
import android.content.Intent

interface LoanListIntentProvider {
    fun createIntent(context: Context): Intent
}
