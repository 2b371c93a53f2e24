/*
 * Status subclass registered for the WithCampaignBonusCondition label, carrying the remaining and
 * total campaign months.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.model.home

import com.google.gson.annotations.SerializedName

data class CampaignCondition(
    @SerializedName(value = "remainingMonths")
    val remainingMonths: Int,

    @SerializedName(value = "durationInMonths")
    val durationInMonths: Int,

    ) : BonusConditionStatus() {
    companion object
}
