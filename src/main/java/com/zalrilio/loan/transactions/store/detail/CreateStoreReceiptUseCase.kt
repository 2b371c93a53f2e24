/*
 * Builds the ordered list of receipt rows for a store purchase. The shared rows from
 * CreateBaseReceiptUseCase come first, then a merchant row, then an original-amount row and an
 * exchange-rate row when the charge was made in another currency. Text is resolved through
 * GetStringUtil, and the class keeps no state beyond its two injected collaborators.
 */
package com.zalrilio.loan.transactions.store.detail

import com.zalrilio.android.core.R as androidCoreR
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.core.util.formatCurrencyValue
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.loan.R

class CreateStoreReceiptUseCase(
    private val getStringUtil: GetStringUtil,
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase
) {

    fun buildReceiptItems(singleTransaction: StoreSingleTransaction): List<ReceiptDetailItem> {
        val detailItems = ArrayList<ReceiptDetailItem>()
        val merchantName = singleTransaction.store.name
        // The order of the adds is the display order, so the base rows always lead the list.
        detailItems.addAll(createBaseReceiptUseCase.createReceipt(singleTransaction))

        // A null store name means no merchant row, and the list simply moves on to the currency
        // rows.
        if (merchantName != null) {
            detailItems.add(
                ReceiptDetailItem(
                    titleRes = com.zalrilio.android.transactions.R.string.y0_transactions,
                    body = merchantName,
                    icon = androidCoreR.drawable.s
                )
            )
        }

        // Original amount and exchange rate, shown when charged in a different currency
        if (singleTransaction.hasOriginalAmountDetails() &&
            singleTransaction.currency != singleTransaction.originalCurrency
        ) {
            // hasOriginalAmountDetails has just confirmed that originalCurrency, originalAmount
            // and originalRate are all non-null, so the !! operators here and below depend on that
            // guard; dropping it would let a missing field throw NullPointerException.
            detailItems.add(
                ReceiptDetailItem(
                    titleRes = R.string.x4,
                    body = getStringUtil.getStringWithTwoParams(
                        androidCoreR.string.i1,
                        singleTransaction.originalCurrency!!.symbol(),
                        formatCurrencyValue(singleTransaction.originalAmount!!)
                    ),
                    icon = androidCoreR.drawable.H
                )
            )
            // The rate is passed through formatTwoDecimals before being inserted into the x5
            // template.
            detailItems.add(
                ReceiptDetailItem(
                    titleRes = R.string.w5,
                    body = getStringUtil.getStringWithVarArgs(
                        R.string.x5,
                        singleTransaction.originalRate!!.formatTwoDecimals()
                    ),
                    icon = com.zalrilio.android.transactions.R.drawable.k_transactions
                )
            )
        }
        // A new list is built on every call, so callers can modify it freely.
        return detailItems
    }

}
