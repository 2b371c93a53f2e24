/*
 * Maps remote config flags that enable buy and sell operations and exposes them as read-only
 * properties.
 */
package com.zalrilio.crypto.data.models

import com.google.gson.annotations.SerializedName

data class CryptoOperationsStatusRemoteConfig(
    @SerializedName("buyEnabled")
    private val buyEnabled: Boolean,
    @SerializedName("sellEnabled")
    private val sellEnabled: Boolean
) {

    val isBuyEnabled: Boolean
        get() = buyEnabled

    val isSellEnabled: Boolean
        get() = sellEnabled
}
