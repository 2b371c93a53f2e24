/*
 * Holds one incoming transfer detail, which Gson reads from the incomingTransfer key, alongside
 * the shared single-transaction fields.
 */
package com.zalrilio.android.transfers.transactions.incoming.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transfers.transactions.incoming.list.dto.IncomingTransfer
import com.google.gson.annotations.SerializedName

class IncomingTransferSingleTransaction(
    @SerializedName("incomingTransfer")
    var incomingTransfer: IncomingTransfer,
) : SingleTransaction()
