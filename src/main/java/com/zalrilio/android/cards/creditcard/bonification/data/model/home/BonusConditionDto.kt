/*
 * One entry of the user bonus status conditions list, filled by Gson through the SerializedName
 * keys.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.model.home

import com.zalrilio.android.cards.creditcard.bonification.data.model.BonusConditionType
import com.google.gson.annotations.SerializedName

/**
 * status is typed as the base BonusConditionStatus so the runtime adapter can place a subclass
 * there. An unknown bonusConditionType string decodes to null.
 */
data class BonusConditionDto(

    @SerializedName(value = "deepLink")
    val deeplink: String,

    @SerializedName(value = "deepLinkButtonText")
    val deepLinkButtonText: String,

    @SerializedName(value = "bonusConditionType")
    val bonusConditionType: BonusConditionType?,

    @SerializedName(value = "description")
    val description: String,

    @SerializedName(value = "icon")
    val icon: String,

    @SerializedName(value = "name")
    val name: String,

    @SerializedName(value = "status")
    val bonusStatus: BonusConditionStatus?

)
