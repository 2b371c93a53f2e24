/*
 * Holds the parsed "ftu" and "faq" JSON sections together as one Gson-mapped object.
 */
package com.zalrilio.android.dollar_mep.ftu.data.dto

import com.google.gson.annotations.SerializedName

data class DollarMepFtuDto(
    @SerializedName("ftu")
    val ftu: MepFTU,
    @SerializedName("faq")
    val faq: MepFAQ
)
