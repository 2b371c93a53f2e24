/*
 * Gson model of an onboarding status holding only the "finished" flag.
 */
package com.zalrilio.android.onboarding.data.service.dto

import com.google.gson.annotations.SerializedName

data class OnBoardingStatusDto(
    @SerializedName("finished") val finished: Boolean,
)
