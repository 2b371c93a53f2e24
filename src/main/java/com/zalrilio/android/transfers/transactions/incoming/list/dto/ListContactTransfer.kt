/*
 * Gson DTO for one person on a transfer; the incoming mapper uses its avatar as the transaction
 * image.
 */
package com.zalrilio.android.transfers.transactions.incoming.list.dto

import com.google.gson.annotations.SerializedName

data class ListContactTransfer(
        @SerializedName("avatar")
        val avatar: String? = null,
        @SerializedName("displayName")
        val displayName: String = "",
        @SerializedName("cuitCuil")
        val cuitCuil: String = ""
)
