/*
 * Root of the user bonus status. The JSON keys bonusTermsAndConditionsURL and conditions differ
 * from the property names, so the SerializedName values must match the response.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.model.home

import com.google.gson.annotations.SerializedName

data class BonusHomeStatusDto(
    @SerializedName(value = "reached")
    val reached: Boolean,

    @SerializedName(value = "monthlyCost")
    val monthlyCost: Long,

    @SerializedName(value = "bonusTermsAndConditionsURL")
    val bonusTermsAndConditions: String,

    @SerializedName(value = "conditions")
    val condition: List<BonusConditionDto>
)
