/*
 * Carries the bank terms link and the exchange terms link, which Gson maps from JSON.
 */
package com.zalrilio.crypto.data.models

import com.google.gson.annotations.SerializedName

data class CryptoTermsAndConditions(
    @SerializedName("linkBankTerms")
    val linkBankTerms: String,
    @SerializedName("linkExchangeTerms")
    val linkExchangeTerms: String
)
