/*
 * Builds the ordered rows of the receipt for an international credit-card purchase from one
 * CreditCardInternationalPurchaseTransactionSingle. Three rows always come first: the title, the
 * formatted time and the USD amount. Two more rows, the amount and the rate, appear only for a
 * confirmed authorization. The sequence id always closes the list. The rate comes from
 * GetInternationalPurchaseRateFromDtoUseCase, and GetStringUtil fills it into a string template.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.detail

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.domain.GetInternationalPurchaseRateFromDtoUseCase
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.cards.ui.models.USDCurrency
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addAllIf
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem

class CreateInternationalPurchaseTransactionReceiptUseCase(
    private val getStringUtil: GetStringUtil,
    private val getInternationalPurchaseRateFromDtoUseCase: GetInternationalPurchaseRateFromDtoUseCase
) {
    fun buildReceiptItems(
        internationalPurchaseTransaction: CreditCardInternationalPurchaseTransactionSingle
    ): List<ReceiptDetailItem> {
        val list = mutableListOf<ReceiptDetailItem>()
        // The rate is fetched for every transaction, but only the rows for a confirmed status read
        // it.
        val rate = getInternationalPurchaseRateFromDtoUseCase.getRate(internationalPurchaseTransaction)

        with(list) {
            add(
                ReceiptDetailItem(
                    titleRes = com.zalrilio.android.transactions.R.string.y0_transactions,
                    body = internationalPurchaseTransaction.title
                )
            )
            add(
                ReceiptDetailItem(
                    titleRes = com.zalrilio.android.transactions.R.string.p0_transactions,
                    body = formatDateTime(internationalPurchaseTransaction.time)
                )
            )
            // The USD amount is formatted with an explicit USDCurrency, while the amount row below
            // uses the formatter's default currency.
            add(
                ReceiptDetailItem(
                    titleRes = R.string.q6,
                    body = internationalPurchaseTransaction.usdAmount.formatCurrencyWithSymbol(
                        USDCurrency()
                    )
                )
            )
            // Both rows in this list are gated on the same check, so a confirmed purchase shows
            // five rows and any other status shows three.
            addAllIf(
                internationalPurchaseTransaction.authStatus == CreditCardDebitAuthorizationStatus.confirmed,
                listOf(
                    ReceiptDetailItem(
                        titleRes = R.string.m0,
                        body = internationalPurchaseTransaction.amount.formatCurrencyWithSymbol()
                            .replace("-", "")
                    ),
                    ReceiptDetailItem(
                        titleRes = R.string.A1,
                        body = getStringUtil.getStringWithVarArgs(
                            R.string.P4,
                            rate.formatCurrencyWithSymbol()
                        )
                    )
                )
            )
            add(
                ReceiptDetailItem(
                    titleRes = com.zalrilio.android.transactions.R.string.B0_transactions,
                    body = internationalPurchaseTransaction.sequenceId
                )
            )
        }
        // The mutable list is returned typed as a read-only List, in the order the rows were
        // added.
        return list
    }
}
