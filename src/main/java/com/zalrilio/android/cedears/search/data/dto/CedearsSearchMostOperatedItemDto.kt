package com.zalrilio.android.cedears.search.data.dto

import com.zalrilio.android.cedears.common.data.dto.CedearsCompanyDto
import com.zalrilio.android.cedears.common.data.dto.CedearsMoneyWithVarationDto
import com.google.gson.annotations.SerializedName

/**
 * Data transfer object for something that appears in most operated item list current
 */
data class CedearsSearchMostOperatedItemDto(
    @SerializedName("company")
    val company: CedearsCompanyDto,
    @SerializedName("price")
    val price: CedearsMoneyWithVarationDto,
    @SerializedName("type")
    val type: String
)
