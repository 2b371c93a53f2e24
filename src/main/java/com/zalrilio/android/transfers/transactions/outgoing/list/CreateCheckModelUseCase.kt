/*
 * Builds the optional check indicator for an outgoing transfer row: a color picked from the
 * transfer status, with a fixed check icon and description.
 */
package com.zalrilio.android.transfers.transactions.outgoing.list

import com.zalrilio.android.core.R.string
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.transactions.R.drawable
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel

class CreateCheckModelUseCase {
    /**
     * Only SENT gets the sent color; SEEN, OPEN and REACTED all share the seen color.
     */
    private fun colorForStatus(status: OutgoingTransferStatusType) = when (status) {
        OutgoingTransferStatusType.SENT -> color.transfer_status_sent
        else -> color.transfer_status_seen
    }

    fun createCheckModel(isBetweenBrubankers: Boolean, status: OutgoingTransferStatusType) =
        when {
            // Transfers outside Zalrilio get no check at all, whatever their status.
            !isBetweenBrubankers -> null
            else -> TransactionCheckModel(
                colorForStatus(status),
                drawable.ic_check,
                string.check_description
            )
        }
}
