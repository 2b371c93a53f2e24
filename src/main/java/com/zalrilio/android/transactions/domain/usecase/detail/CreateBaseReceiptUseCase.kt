/*
 * Turns one transaction into a fixed list of four receipt rows, each pairing a string resource
 * title with a body text and a drawable. createReceipt takes the fields from SingleTransaction,
 * formats its time with formatDateTime and passes everything to buildReceiptItems.
 * buildReceiptItems can also be called directly with values that are already prepared.
 */
package com.zalrilio.android.transactions.domain.usecase.detail

import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.util.extensions.formatAbsoluteCurrency
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem

class CreateBaseReceiptUseCase {

    fun createReceipt(
        singleTransaction: SingleTransaction
    ): List<ReceiptDetailItem> {

        // The time is formatted here, so buildReceiptItems uses shortDate exactly as given.
        return buildReceiptItems(
            title = singleTransaction.title,
            sequenceId = singleTransaction.sequenceId,
            shortDate = formatDateTime(singleTransaction.time),
            amount = singleTransaction.amount,
            currency = singleTransaction.currency
        )
    }

    /**
     * Rows are always added in the same order (title, date, amount, sequence id), and the list is
     * returned as a read-only List.
     */
    fun buildReceiptItems(
        title: String,
        sequenceId: String,
        shortDate: String,
        amount: Long,
        currency: CoreCurrency
    ): List<ReceiptDetailItem> =
        mutableListOf<ReceiptDetailItem>().apply {
            add(
                ReceiptDetailItem(
                    titleRes = R.string.z0_transactions,
                    body = title,
                    icon = com.zalrilio.android.core.R.drawable.N
                )
            )
            add(
                ReceiptDetailItem(
                    titleRes = R.string.p0_transactions,
                    body = shortDate,
                    icon = com.zalrilio.android.core.R.drawable.G
                )
            )
            // The amount is the only body formatted inside this method, using the given currency.
            add(
                ReceiptDetailItem(
                    titleRes = com.zalrilio.android.core.R.string.c1,
                    body = amount.formatAbsoluteCurrency(currency),
                    icon = com.zalrilio.android.core.R.drawable.H
                )
            )
            add(
                ReceiptDetailItem(
                    titleRes = R.string.B0_transactions,
                    body = sequenceId,
                    icon = com.zalrilio.android.core.R.drawable.J
                )
            )
        }
}
