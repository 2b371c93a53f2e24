/*
 * Gson DTO for a transfer's counterparty side: bank image and name, the persons involved, a
 * same-bank flag and account identifiers. The incoming mapper takes its image from bankImage or
 * the first person.
 */
package com.zalrilio.android.transfers.transactions.incoming.list.dto

import com.google.gson.annotations.SerializedName

data class ToFromTransfer(
        @SerializedName("bankImage")
        val bankImage: String? = null,
        @SerializedName("persons")
        val persons: List<ListContactTransfer>? = null,
        @SerializedName("isSameBank")
        val isSameBank: Boolean = false,
        @SerializedName("cbuOrAlias")
        val cbuOrAlias: String = "",
        @SerializedName("cbu")
        val cbu: String? = null,
        @SerializedName("bankName")
        val bankName: String? = null
)
