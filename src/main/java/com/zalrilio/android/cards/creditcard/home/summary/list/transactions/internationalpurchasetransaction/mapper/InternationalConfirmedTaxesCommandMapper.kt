/*
 * Builds the optional taxes row on an international purchase's detail screen. getTaxesCommand
 * filters by authorization status and by whether a taxed total exists. buildTaxesCommand then
 * assembles the icon, the title, the formatted total and an action that opens the linked-taxes
 * bottom sheet. The sheet's data comes from both the detail model and the raw purchase.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper

import com.zalrilio.android.cards.R.string
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.detail.CreditCardInternationalPurchaseTransactionSingle
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.cards.creditcard.home.summary.taxes.model.CreditCardTransactionWithTaxesModel
import com.zalrilio.android.cards.creditcard.home.summary.taxes.ui.TransactionLinkedTaxesBottomSheet
import com.zalrilio.android.core.R.drawable
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.intuit.ssp.R.dimen
import kotlin.math.abs

class InternationalConfirmedTaxesCommandMapper(
    private val getStringUtil: GetStringUtil,
) {
    /**
     * Only reached with a non-null total. The bottom sheet is created inside a lambda, so the
     * instance is made when the action is invoked, not when the row is built. The right label
     * drops the sign with abs, so totals of -150000 and 150000 are formatted the same.
     */
    private fun buildTaxesCommand(
        model: TransactionDetailModel,
        singleTransaction: CreditCardInternationalPurchaseTransactionSingle,
        amountWithAllTaxesIncluded: Long
    ) = TransactionCommandModel(
        icon = IconModel(drawable.ic_taxes, color.taxes_icon_tint),
        title = TextModel(getStringUtil.getStringWithOptionalParam(string.international_purchase_taxes_title)),
        action = TransactionCommandActionModel(
            bottomsSheet = {
                TransactionLinkedTaxesBottomSheet
                    .newInstance(
                        CreditCardTransactionWithTaxesModel(
                            id = model.id,
                            taxedAmount = amountWithAllTaxesIncluded,
                            amount = model.amount.amount,
                            usdAmount = singleTransaction.usdAmount,
                            time = singleTransaction.time,
                            label = model.title,
                            imageModel =model.imageModel
                        )
                    )
            }
        ),
        rightLabel = TextModel(
            abs(amountWithAllTaxesIncluded).formatCurrencyWithSymbol(),
            textColor = color.taxes_amount_text,
            textSize = dimen._12ssp
        )
    )

    // The taxes command is only shown for confirmed purchases with a known total
    fun getTaxesCommand(
        model: TransactionDetailModel,
        singleTransaction: CreditCardInternationalPurchaseTransactionSingle,
        amountWithAllTaxesIncluded: Long?,
    ): TransactionCommandModel? {
        // The when has no else branch, so a new authorization status needs its own branch here.
        return when (singleTransaction.authStatus) {
            // A null total yields null even for a confirmed purchase, so the caller gets no taxes
            // row rather than one without an amount.
            CreditCardDebitAuthorizationStatus.confirmed -> amountWithAllTaxesIncluded?.let {
                buildTaxesCommand(
                    model,
                    singleTransaction,
                    it
                )
            }

            // No status other than confirmed ever produces a taxes row, whatever total is passed.
            CreditCardDebitAuthorizationStatus.pending -> null
            CreditCardDebitAuthorizationStatus.declined -> null
            CreditCardDebitAuthorizationStatus.cancelled -> null
            CreditCardDebitAuthorizationStatus.dropped -> null
        }
    }
}
