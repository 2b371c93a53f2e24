/*
 * Gson wrapper placing the hasPin information under the "information" key.
 */
package com.zalrilio.android.onboarding.data.service.dto

import com.google.gson.annotations.SerializedName

data class OnBoardingInformationHasPinDto(
    @SerializedName("information") val information: InformationHasPinDto,
)
