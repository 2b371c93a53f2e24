/*
 * Wraps an outgoing transfer and a nullable reverseFromId on top of the shared BaseTransaction
 * fields, which the base mapper reads.
 */
package com.zalrilio.android.transfers.transactions.outgoing.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class OutgoingTransferTransaction(
    @SerializedName("outgoingTransfer") val outgoingTransfer: OutgoingTransfer,
    @SerializedName("reverseFromId") val reverseFromId: String?,
) : BaseTransaction()
