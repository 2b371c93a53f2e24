/*
 * Lists the outgoing transfer states; only SENT gets its own check color.
 */
package com.zalrilio.android.transfers.transactions.outgoing.list

enum class OutgoingTransferStatusType {
    SENT, SEEN, OPEN, REACTED
}
