/*
 * Captures the arguments for opening the credit card settings screen when the provider is
 * constructed, then builds the Intent later once a Context is available. The paymentSettings and
 * lastStatementConfig arguments default to null when the caller omits them.
 */
package com.zalrilio.android.cards.creditcard.settings.provider

import android.content.Context
import android.content.Intent

import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettings
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.creditcard.settings.ui.CreditCardSettingsActivity

class CreditCardSettingsIntentProvider(
    private val isLastStatement: Boolean,
    private val paymentSettings: PaymentSettings? = null,
    private val lastStatementConfig: LastStatementConfig? = null,
) {
    /**
     * Delegates to the activity's own createIntent and passes the stored values in constructor
     * order.
     */
    fun createIntent(context: Context): Intent {
        return CreditCardSettingsActivity.createIntent(
            context,
            isLastStatement,
            paymentSettings,
            lastStatementConfig
        )
    }
}
