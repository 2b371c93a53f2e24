/*
 * Chooses which amount, currency sign and text color a list row displays, based on the
 * authorization status.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper

import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel

class TransactionAmountModelMapper {
    fun getAmountModel(
        authStatus: CreditCardDebitAuthorizationStatus,
        usdAmount: Long,
        amount: Long
    ): TransactionAmountModel {
        // Only confirmed shows the local amount with the ARS sign and the default color. For
        // example, a declined purchase with usdAmount 2500 and amount 300000 displays 2500 with
        // the USD sign in the pending color.
        return if (authStatus == CreditCardDebitAuthorizationStatus.confirmed) {
            TransactionAmountModel(
                amount = amount,
                moneySign = TransactionCurrency.ARS.symbol()
            )
        } else {
            TransactionAmountModel(
                amount = usdAmount,
                textColor = color.pending_amount_text,
                moneySign = TransactionCurrency.USD.symbol()
            )
        }
    }
}
