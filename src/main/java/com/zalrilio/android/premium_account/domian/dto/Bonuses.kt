/*
 * Gson-mapped bonus record holding whether it was applied, its description and its BonusesType.
 */
package com.zalrilio.android.premium_account.domian.dto

import com.google.gson.annotations.SerializedName

data class Bonuses(
    @SerializedName("applied")
    var applied: Boolean,
    @SerializedName("description")
    var description: String,
    @SerializedName("type")
    var type: BonusesType,
)
