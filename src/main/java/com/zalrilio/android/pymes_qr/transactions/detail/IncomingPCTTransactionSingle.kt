/*
 * Gson target for the single-transaction payload; fromName is private, so only fromCuitCuil and
 * fromDni are readable from outside.
 */
package com.zalrilio.android.pymes_qr.transactions.detail

import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.google.gson.annotations.SerializedName

class IncomingPCTTransactionSingle(
    @SerializedName("fromCuitCuil")
    val fromCuitCuil: String,
    @SerializedName("fromDni")
    val fromDni: String,
    @SerializedName("fromName")
    private val fromName: String
) : SingleTransaction()
