/*
 * Holds the variables for the reaction mutation. The private fields are read only by Gson, which
 * writes them under their SerializedName keys.
 */
package com.zalrilio.android.transactions.reactions.model

import com.google.gson.annotations.SerializedName

class ReactionsPostData(@SerializedName("reaction") private val reaction: String,
                        @SerializedName("accountId") private val accountId: String,
                        @SerializedName("transactionId") private val transctionId: String) {
}
