/*
 * Joins company data, a price with its daily variation and a type string; any part may be null
 * when absent.
 */
package com.zalrilio.android.cedears.common.data.dto

import com.google.gson.annotations.SerializedName

data class CedearsStockDto(
    @SerializedName("company")
    val company: CedearsCompanyDto? = null,
    @SerializedName("price")
    val price: CedearsMoneyWithVarationDto? = null,
    @SerializedName("type")
    val type: String? = null,
)
