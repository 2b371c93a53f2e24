/*
 * Gson model for the earliest and latest birth dates allowed, read from "minDate" and "maxDate".
 */
package com.zalrilio.android.onboarding.data.service.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AllowedBirthDateRangeDto(
    @SerializedName("maxDate") val maxDateAllowed: Date,
    @SerializedName("minDate") val minDateAllowed: Date,
)
