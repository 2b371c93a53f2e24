/*
 * Holds three document URLs from the named JSON keys. The Kotlin name extensionsTermsAndCondsURL
 * differs from its JSON key.
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

import com.google.gson.annotations.SerializedName

data class CreditCardTermsAndConditions(

    @SerializedName("termsAndConditionsURL")
    val termsAndConditionsURL: String,

    @SerializedName("pricingAnnexURL")
    val pricingAnnexURL: String,

    @SerializedName("extensionsTermsAndConditionsURL")
    val extensionsTermsAndCondsURL: String

)
