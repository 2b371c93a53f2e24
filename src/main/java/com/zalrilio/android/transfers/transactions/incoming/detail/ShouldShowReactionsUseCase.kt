/*
 * Shows reactions only when the sender's transfer is marked same-bank; a missing sender yields
 * false.
 */
package com.zalrilio.android.transfers.transactions.incoming.detail

class ShouldShowReactionsUseCase {

    fun shouldShow(transaction: IncomingTransferSingleTransaction): Boolean {
        val incomingTransfer = transaction.incomingTransfer.fromTransfer
        return incomingTransfer?.isSameBank ?: false
    }
}
