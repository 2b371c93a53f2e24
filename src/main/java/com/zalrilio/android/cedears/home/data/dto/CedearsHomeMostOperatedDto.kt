/*
 * Gson model of one entry in the trending list. It pairs a company with its price and variation.
 */
package com.zalrilio.android.cedears.home.data.dto

import com.zalrilio.android.cedears.common.data.dto.CedearsCompanyDto
import com.zalrilio.android.cedears.common.data.dto.CedearsMoneyWithVarationDto
import com.google.gson.annotations.SerializedName

data class CedearsHomeMostOperatedDto(
    @SerializedName("company") val company: CedearsCompanyDto,
    @SerializedName("price") val price: CedearsMoneyWithVarationDto,
)
