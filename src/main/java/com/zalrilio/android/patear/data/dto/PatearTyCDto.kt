/*
 * Pairs a Gson-mapped text with its numeric version.
 */
package com.zalrilio.android.patear.data.dto

import com.google.gson.annotations.SerializedName

data class PatearTyCDto(
    @SerializedName("version")
    val version: Long,
    @SerializedName("text")
    val text: String
)
