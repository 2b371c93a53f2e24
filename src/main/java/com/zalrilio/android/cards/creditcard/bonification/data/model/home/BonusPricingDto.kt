/*
 * Pricing payload found under account.pricing; its bonusFeatureStatus key is read into status as a
 * BonusFeatureStatus constant.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.model.home

import com.google.gson.annotations.SerializedName

data class BonusPricingDto(
    @SerializedName("isFreeOfCharge")
    val isFreeOfCharge: Boolean,

    @SerializedName("freeOfChargeReason")
    val freeOfChargeReason: String,

    @SerializedName("bonusFeatureStatus")
    val status: BonusFeatureStatus
)
