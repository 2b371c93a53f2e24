/*
 * Carries the single featureEnabled flag that Gson reads from the insurances status response.
 */
package com.zalrilio.android.insurances.status.data.dto

import com.google.gson.annotations.SerializedName

data class StatusFeatureEnabledDto(
    @SerializedName("featureEnabled")
    val featureEnabled: Boolean
)
