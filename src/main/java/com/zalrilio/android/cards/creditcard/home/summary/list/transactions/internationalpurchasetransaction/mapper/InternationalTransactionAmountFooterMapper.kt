/*
 * Picks the text shown under a list row's amount from the authorization status. Confirmed
 * purchases show their USD amount, and every other status shares one fixed pending message.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper

import com.zalrilio.android.cards.R.string
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.cards.ui.models.USDCurrency
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol

class InternationalTransactionAmountFooterMapper(private val getStringUtil: GetStringUtil) {

    fun getAmountFooterLabel(
        authStatus: CreditCardDebitAuthorizationStatus,
        usdAmount: Long,
    ): String {
        return when (authStatus) {
            // The USD amount is formatted with the USD currency's symbol and passed as the
            // argument of the footer string resource.
            CreditCardDebitAuthorizationStatus.confirmed -> getStringUtil.getStringWithVarArgs(
                string.international_purchase_usd_amount_footer,
                usdAmount.formatCurrencyWithSymbol(USDCurrency())
            )

            // These four statuses ignore usdAmount and return the same text.
            CreditCardDebitAuthorizationStatus.pending,
            CreditCardDebitAuthorizationStatus.declined,
            CreditCardDebitAuthorizationStatus.cancelled,
            CreditCardDebitAuthorizationStatus.dropped -> getStringUtil.getStringWithOptionalParam(string.international_purchase_pending_footer)
        }
    }
}
