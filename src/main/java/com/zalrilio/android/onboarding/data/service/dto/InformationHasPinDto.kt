/*
 * Gson model holding the "hasPin" flag, found under OnBoardingInformationHasPinDto's "information"
 * key.
 */
package com.zalrilio.android.onboarding.data.service.dto

import com.google.gson.annotations.SerializedName

data class InformationHasPinDto(
    @SerializedName("hasPin") val hasPin: Boolean,
)
