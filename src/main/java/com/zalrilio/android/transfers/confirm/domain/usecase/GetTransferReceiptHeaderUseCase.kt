/*
 * Builds the receipt header for an outgoing transfer. It uses the first recipient person's display
 * name, the transfer time formatted by formatDateLong, the amount formatted with its currency
 * symbol, and fixed title and success-message resources. Any missing piece becomes an empty
 * string, so a null transfer still gives a header.
 */
package com.zalrilio.android.transfers.confirm.domain.usecase

import com.zalrilio.android.core.util.formatDateLong
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.transactions.receipt.domain.ReceiptHeader
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.confirm.domain.service.dto.OutgoingTransfer

class GetTransferReceiptHeaderUseCase {
    
    fun getReceiptHeader(transfer: OutgoingTransfer?): ReceiptHeader {
        return ReceiptHeader(
            moneyTransferTitle = R.string.transfer_receipt_title,
            name = transfer?.to?.getPersons()?.firstOrNull()?.getDisplayName() ?: "",
            date = transfer?.time?.let { formatDateLong(it, false) } ?: "",
            amount = transfer?.let { it.amount.formatCurrencyWithSymbol(it.currency) } ?: "",
            successfulTransferMessage = R.string.transfer_receipt_success_message
        )
    }
}
