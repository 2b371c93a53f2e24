/*
 * Holds one instruction step for display. All three fields are nullable, unlike
 * StepsInstructionsObject.
 */
package com.zalrilio.android.core.models

import com.google.gson.annotations.SerializedName

data class StepsUiModel(
    @SerializedName("position")
    val position: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
)
