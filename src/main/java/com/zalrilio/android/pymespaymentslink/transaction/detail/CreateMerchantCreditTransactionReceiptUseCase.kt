/*
 * Turns a loaded merchant-credit transfer into four receipt rows, each with its own label and
 * icon: the title, the formatted date and time, the amount formatted in the transaction's
 * currency, and the sequence id. The class holds no state, so one instance can build receipts for
 * any number of transactions.
 */
package com.zalrilio.android.pymespaymentslink.transaction.detail

import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.core.util.extensions.formatAbsoluteCurrency
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem

class CreateMerchantCreditTransactionReceiptUseCase {
    /**
     * Always returns exactly four items, and the list order is the order in which they reach the
     * receipt.
     */
    fun buildReceiptItems(
        transaction: TransferMerchantCreditTransactionSingle
    ) = listOf(
        ReceiptDetailItem(
            titleRes = TransactionsR.string.z0_transactions,
            body = transaction.title,
            icon = R.drawable.K
        ),

        ReceiptDetailItem(
            titleRes = TransactionsR.string.p0_transactions,
            body = formatDateTime(transaction.time),
            icon = R.drawable.G
        ),

        ReceiptDetailItem(
            titleRes = R.string.c1,
            body = transaction.amount.formatAbsoluteCurrency(transaction.currency),
            icon = R.drawable.H
        ),

        ReceiptDetailItem(
            titleRes = TransactionsR.string.B0_transactions,
            body = transaction.sequenceId,
            icon = R.drawable.J
        )
    )
}
