/*
 * Gson wrapper that reads the onboarding status object from the "finish" key into status.
 */
package com.zalrilio.android.onboarding.data.service.dto

import com.google.gson.annotations.SerializedName

data class OnBoardingFinishStatusDto(
    @SerializedName("finish") val status: OnBoardingStatusDto,
)
