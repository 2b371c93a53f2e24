/*
 * Title and description text that Gson reads, with empty-string defaults.
 */
package com.zalrilio.android.investments.investortest.data.dto

import com.google.gson.annotations.SerializedName

data class InvestmentUserProfileTypeWording(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
)
