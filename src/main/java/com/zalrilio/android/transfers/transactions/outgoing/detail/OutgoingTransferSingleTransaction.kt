/*
 * Extends SingleTransaction with the outgoing transfer, which Gson reads from the
 * "outgoingTransfer" key. Both receipt use cases take their data from it.
 */
package com.zalrilio.android.transfers.transactions.outgoing.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transfers.transactions.outgoing.list.OutgoingTransfer
import com.google.gson.annotations.SerializedName

class OutgoingTransferSingleTransaction(
    @SerializedName("outgoingTransfer")
    val outgoingTransfer: OutgoingTransfer
) : SingleTransaction()
