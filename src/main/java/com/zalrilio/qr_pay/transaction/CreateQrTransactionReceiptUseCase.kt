/*
 * Builds the ordered list of receipt rows shown for a QR transaction. Four rows always come first,
 * in a fixed order: title, time, amount and sequence id. Up to two identifier rows follow. Each
 * row pairs a string resource title, a body text and a core drawable icon. The payment and
 * operation ids arrive as separate arguments, not from the transaction.
 * QRPaymentsCreditTransactionPainter calls this only when its receipt command's intent is built.
 */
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
     * The rows are appended to a mutable list inside apply, and the list is returned as a
     * read-only List. Callers see them in insertion order.
     */
    fun buildReceiptItems(
        transaction: SingleTransaction,
        paymentId: String,
        operationId: String,
    ): List<ReceiptDetailItem> =
        mutableListOf<ReceiptDetailItem>().apply {
            add(
                ReceiptDetailItem(
                    titleRes = TransactionString.transaction_title,
                    body = transaction.title,
                    icon = CoreDrawable.purchase,
                ),
            )
            add(
                ReceiptDetailItem(
                    titleRes = TransactionString.transaction_time,
                    body = formatDateTime(transaction.time),
                    icon = CoreDrawable.calendar,
                ),
            )
            add(
                ReceiptDetailItem(
                    titleRes = TransactionString.transaction_amount,
                    body = transaction.amount.formatAbsoluteCurrency(transaction.currency),
                    icon = CoreDrawable.cash,
                ),
            )
            add(
                ReceiptDetailItem(
                    titleRes = TransactionString.sequence_id,
                    body = transaction.sequenceId,
                    icon = CoreDrawable.hashtag,
                ),
            )
            // The payment id row is passed to addIfNotNull together with an isNotBlank check on
            // the id. For example, "" or "  " fails that check, while "abc" passes.
            addIfNotNull(
                paymentId.isNotBlank(),
                ReceiptDetailItem(
                    titleRes = QrString.payment_id,
                    body = paymentId,
                    icon = CoreDrawable.hashtag,
                ),
            )
            // The operation id row uses the same blank check and the same hashtag icon as the
            // payment id and sequence id rows.
            addIfNotNull(
                operationId.isNotBlank(),
                ReceiptDetailItem(
                    titleRes = QrString.operation_id,
                    body = operationId,
                    icon = CoreDrawable.hashtag,
                ),
            )
        }
}
