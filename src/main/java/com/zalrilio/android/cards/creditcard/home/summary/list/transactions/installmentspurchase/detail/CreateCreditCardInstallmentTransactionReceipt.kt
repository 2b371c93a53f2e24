/*
 * Builds the ordered rows of the receipt for one installment purchase: title, time, amount,
 * installment number out of total, installments total amount and sequence id. Each row pairs a
 * label resource with display text. The painter calls create inside the receipt intent lambda, so
 * the list is built only when that intent is created.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.detail

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem

class CreateCreditCardInstallmentTransactionReceipt(
    private val getStringUtil: GetStringUtil
) {
    fun create(transaction: CreditCardInstallmentsPurchaseTransactionSingle): List<ReceiptDetailItem> {
        val list = mutableListOf<ReceiptDetailItem>()

        list.add(
            ReceiptDetailItem(
                R.string.receipt_title_label,
                transaction.title
            )
        )
        list.add(
            ReceiptDetailItem(
                R.string.receipt_time_label,
                formatDateTime(transaction.time)
            )
        )
        list.add(
            ReceiptDetailItem(
                com.zalrilio.android.cards.R.string.receipt_amount_label,
                transaction.amount.formatCurrencyWithSymbol().replace("-", "")
            )
        )
        list.add(
            ReceiptDetailItem(
                com.zalrilio.android.cards.R.string.installment_number_due_receipt_label,
                getStringUtil.getStringWithTwoParams(
                    com.zalrilio.android.cards.R.string.installment_number_full,
                    transaction.installment.toString(),
                    transaction.totalInstallments.toString()
                )
            )
        )
        list.add(
            ReceiptDetailItem(
                com.zalrilio.android.cards.R.string.total_installments_receipt_label,
                transaction.installmentsTotalAmount.formatCurrencyWithSymbol()
            )
        )
        list.add(
            ReceiptDetailItem(
                R.string.sequence_id_receipt_label,
                transaction.sequenceId
            )
        )

        return list
    }
}
