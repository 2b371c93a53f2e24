package com.zalrilio.android.transfers.transactions.incoming.detail

import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.formatDateSlash
import com.zalrilio.android.transactions.receipt.domain.ReceiptHeader
import com.zalrilio.android.transfers.R

/**
 * Builds the receipt header for incoming transfer transactions.
 */
class CreateIncomingReceiptHeaderUseCase {

    /**
     * Only the first person names the sender. name is empty without origin data or persons,
     * and the date omits the time.
     */
    fun buildReceiptHeader(singleTransaction: IncomingTransferSingleTransaction): ReceiptHeader {
        return ReceiptHeader(
            moneyTransferTitle = R.string.receipt_incoming_transfer_title,
            name = singleTransaction.incomingTransfer.fromTransfer?.persons?.firstOrNull()?.displayName.orEmpty(),
            date = formatDateSlash(singleTransaction.time),
            amount = singleTransaction.incomingTransfer.amount.formatCurrencyWithSymbol(singleTransaction.currency),
            successfulTransferMessage = R.string.receipt_incoming_amount_label,
        )
    }
}
