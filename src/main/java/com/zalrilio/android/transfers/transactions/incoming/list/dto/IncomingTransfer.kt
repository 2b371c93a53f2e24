/*
 * Gson DTO for the incoming transfer payload: reaction, own-account flag, sender details, amount,
 * message and gif attachment. The shown mapper reads reaction, toOwnAccount and fromTransfer, and
 * the optional fields are nullable.
 */
package com.zalrilio.android.transfers.transactions.incoming.list.dto

import com.zalrilio.android.transactions.reactions.model.ReactionType
import com.zalrilio.android.transfers.gif.model.Attachment
import com.google.gson.annotations.SerializedName

data class IncomingTransfer(
        @SerializedName("reaction")
        val reaction: ReactionType? = null,
        @SerializedName("toOwnAccount")
        val toOwnAccount: Boolean = false,
        @SerializedName("from")
        val fromTransfer: ToFromTransfer? = null,
        @SerializedName("amount")
        val amount: Long = 0L,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("gif")
        val gif: Attachment? = null
)
