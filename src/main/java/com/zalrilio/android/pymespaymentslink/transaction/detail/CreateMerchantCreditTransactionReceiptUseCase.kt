package com.zalrilio.android.pymespaymentslink.transaction.detail

import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.core.util.extensions.formatAbsoluteCurrencyWithDefaults
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem

class CreateMerchantCreditTransactionReceiptUseCase {
    /**
     * Rows come in a fixed order: title, time, amount, sequence id. The amount is formatted in the
     * transaction's own currency, not a default one.
     */
    fun buildReceiptItems(
        transaction: TransferMerchantCreditTransactionSingle
    ) = listOf(
        ReceiptDetailItem(
            titleResId = TransactionsR.string.z0_transactions,
            content = transaction.title,
            iconResId = R.drawable.K
        ),

        ReceiptDetailItem(
            titleResId = TransactionsR.string.p0_transactions,
            content = transaction.time.formatDateTime(),
            iconResId = R.drawable.G
        ),

        ReceiptDetailItem(
            titleResId = R.string.c1,
            content = transaction.amount.formatAbsoluteCurrencyWithDefaults(transaction.currency),
            iconResId = R.drawable.H
        ),

        ReceiptDetailItem(
            titleResId = TransactionsR.string.B0_transactions,
            content = transaction.sequenceId,
            iconResId = R.drawable.J
        )
    )
}
