/*
 * Holds one outgoing transfer read from JSON by Gson, each property bound to its key through
 * SerializedName, for the mapper to turn into a list row.
 */
package com.zalrilio.android.transfers.transactions.outgoing.list

import com.zalrilio.android.transactions.reactions.model.ReactionType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.gif.model.Attachment
import com.zalrilio.android.transfers.transactions.incoming.list.dto.ToFromTransfer
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Only currency, time and status lack defaults; a null recipient leaves the mapper with no check
 * and no recipient image.
 */
class OutgoingTransfer(
    @SerializedName("operationId") val operationId: String? = null,
    @SerializedName("to") val toTransfer: ToFromTransfer? = null,
    @SerializedName("toOwnAccount") val toOwnAccount: Boolean = false,
    @SerializedName("amount") val amount: Long = 0L,
    @SerializedName("message") val message: String? = null,
    @SerializedName("gif") val gif: Attachment? = null,
    @SerializedName("reaction") val reaction: ReactionType? = null,
    @SerializedName("currency") val currency: TransferCurrency,
    @SerializedName("time") val time: Date,
    @SerializedName("status") val status: OutgoingTransferStatusType,
)
