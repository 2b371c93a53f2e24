/*
 * Builds an Intent for installment information on a transaction, from its id and amount.
 */
package com.zalrilio.android.loan.api.provider

import android.content.Context
import android.content.Intent

interface PayWithInstallmentsInformationIntentProvider {
    fun createIntent(context: Context, transactionId: String, transactionAmount: Long): Intent
}
