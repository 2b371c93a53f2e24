/*
 * Lists the four states an outgoing transfer's status can take.
 */
package com.zalrilio.android.transfers.confirm.model

enum class OutgoingTransferStatusType {
    SENT, SEEN, OPEN, REACTED
}
