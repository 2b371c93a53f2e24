/*
 * Holds two transfer flags, which Gson fills from the cvuTransfersEnabled and cbuTransfersEnabled
 * JSON keys.
 */
package com.zalrilio.android.core.provider.transfer

import com.google.gson.annotations.SerializedName

data class TransfersStatus (
    @SerializedName("cvuTransfersEnabled")
    val isCvuEnabled: Boolean,
    @SerializedName("cbuTransfersEnabled")
    val isCbuEnabled: Boolean
)
