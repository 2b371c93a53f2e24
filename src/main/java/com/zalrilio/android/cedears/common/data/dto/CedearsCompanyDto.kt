/*
 * Carries a company's ticker, name, logo URL and about text from JSON; every field is nullable, so
 * any key may be absent.
 */
package com.zalrilio.android.cedears.common.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsCompanyDto(
    @SerializedName("ticker")
    val ticker: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logoURL")
    val logoURL: String? = null,
    @SerializedName("about")
    val about: String? = null,
)
