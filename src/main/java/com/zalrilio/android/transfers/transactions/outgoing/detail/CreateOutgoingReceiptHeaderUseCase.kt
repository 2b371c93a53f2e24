package com.zalrilio.android.transfers.transactions.outgoing.detail

import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.formatDateLong
import com.zalrilio.android.transactions.receipt.domain.ReceiptHeader
import com.zalrilio.android.transfers.R

class CreateOutgoingReceiptHeaderUseCase {

    /**
     * The title is empty when there is no first person. The date leaves out the year.
     */
    fun buildReceiptHeader(singleTransaction: OutgoingTransferSingleTransaction) = with(singleTransaction) {
        ReceiptHeader(
            subtitleLabel = R.string.subtitleLabelId,
            title = outgoingTransfer.toTransfer?.persons?.firstOrNull()?.displayName.orEmpty(),
            date = time.formatDateLong(includeYear = false),
            amount = outgoingTransfer.amount.formatCurrencyWithSymbol(),
            statusTextId = R.string.statusTextId
        )
    }
}
