/*
 * Builds the receipt header for an outgoing transfer. It formats the first destination person's
 * name, the transaction time and the transfer amount. It adds fixed title and status string
 * resources.
 */
package com.zalrilio.android.transfers.transactions.outgoing.detail

import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDayMonthShort
import com.zalrilio.android.transactions.receipt.domain.ReceiptHeader
import com.zalrilio.android.transfers.R

class CreateOutgoingReceiptHeaderUseCase {

    /**
     * The name is empty when there is no first person. The date leaves out the year.
     */
    fun buildReceiptHeader(singleTransaction: OutgoingTransferSingleTransaction) = with(singleTransaction) {
        // Both string resources are constant, so every header shows the same status message
        // whatever the transaction holds.
        ReceiptHeader(
            moneyTransferTitle = R.string.subtitleLabelId,
            name = outgoingTransfer.toTransfer?.persons?.firstOrNull()?.displayName.orEmpty(),
            date = time.formatDayMonthShort(),
            amount = outgoingTransfer.amount.formatCurrencyWithSymbol(),
            successfulTransferMessage = R.string.statusTextId
        )
    }
}
