package com.zalrilio.qr_pay.transaction

import com.zalrilio.android.core.R.drawable as CoreDrawable
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.formatAbsoluteCurrency
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.transactions.R.string as TransactionString
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.qr_pay.R.string as QrString

class CreateQrTransactionReceiptUseCase {

    /**
     * Rows appear in the order they are added: title, time, amount, sequence id, then payment id
     * and operation id. The first four are always added.
     */
    fun buildReceiptItems(
        transaction: SingleTransaction,
        paymentId: String,
        operationId: String,
    ): List<ReceiptDetailItem> =
        mutableListOf<ReceiptDetailItem>().apply {
            add(
                ReceiptDetailItem(
                    title = TransactionString.transaction_title,
                    detail = transaction.title,
                    imageResId = CoreDrawable.purchase,
                ),
            )
            add(
                ReceiptDetailItem(
                    title = TransactionString.transaction_time,
                    detail = formatDateTime(transaction.time),
                    imageResId = CoreDrawable.calendar,
                ),
            )
            // The amount is formatted with the transaction's own currency, not a fixed one.
            add(
                ReceiptDetailItem(
                    title = TransactionString.transaction_amount,
                    detail = transaction.amount.formatAbsoluteCurrency(transaction.currency),
                    imageResId = CoreDrawable.cash,
                ),
            )
            add(
                ReceiptDetailItem(
                    title = TransactionString.sequence_id,
                    detail = transaction.sequenceId,
                    imageResId = CoreDrawable.hashtag,
                ),
            )
            // paymentId.isNotBlank() is the condition given to addIfNotNull for this row. The item
            // itself is always built, even for a blank id.
            addIfNotNull(
                paymentId.isNotBlank(),
                ReceiptDetailItem(
                    title = QrString.payment_id,
                    detail = paymentId,
                    imageResId = CoreDrawable.hashtag,
                ),
            )
            // This follows the same rule as the payment id row, using operationId.isNotBlank().
            addIfNotNull(
                operationId.isNotBlank(),
                ReceiptDetailItem(
                    title = QrString.operation_id,
                    detail = operationId,
                    imageResId = CoreDrawable.hashtag,
                ),
            )
        }
}
