/*
 * Carries one mutable flag that Gson maps from the "isUserUnderNormative" key.
 */
package com.zalrilio.android.my_account.domain.model

import com.google.gson.annotations.SerializedName

data class MinimumSalaryDto(
    @SerializedName("isUserUnderNormative")
    var isUserUnderNormative: Boolean
)
