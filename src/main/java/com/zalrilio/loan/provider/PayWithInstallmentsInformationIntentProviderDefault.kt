/*
 * Implements PayWithInstallmentsInformationIntentProvider by delegating to the activity's
 * newIntent factory, so callers that hold only the interface can open the installments information
 * screen for a transaction ID and amount.
 */
package com.zalrilio.loan.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.loan.api.provider.PayWithInstallmentsInformationIntentProvider
import com.zalrilio.loan.paybyinstallment.PayWithInstallmentsInformationActivity

class PayWithInstallmentsInformationIntentProviderDefault :
    PayWithInstallmentsInformationIntentProvider {

    override fun createIntent(context: Context, transactionId: String, transactionAmount: Long): Intent {
        return PayWithInstallmentsInformationActivity.newIntent(
            context,
            transactionId,
            transactionAmount
        )
    }
}
