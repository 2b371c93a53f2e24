/*
 * Gson-mapped incoming transfer transaction: extends BaseTransaction with the nested transfer
 * payload and a nullable reverseFromId, which the mapper copies into the model's metadata.
 */
package com.zalrilio.android.transfers.transactions.incoming.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transfers.transactions.incoming.list.dto.IncomingTransfer
import com.google.gson.annotations.SerializedName

data class IncomingTransferTransaction(
    @SerializedName("incomingTransfer")
    val incomingTransfer: IncomingTransfer,
    @SerializedName("reverseFromId")
    val reverseFromId: String?
) : BaseTransaction()
