/*
 * Holds five boolean switches that Gson reads from snake_case JSON keys, such as remote_config and
 * empty_home.
 */
package com.zalrilio.android.home.data.dto

import com.google.gson.annotations.SerializedName

data class ContentFlagsDto(
    @SerializedName("promotions") val promotions: Boolean,
    @SerializedName("remote_config") val remoteConfig: Boolean,
    @SerializedName("local") val local: Boolean,
    @SerializedName("backend") val backend: Boolean,
    @SerializedName("empty_home") val emptyHome: Boolean
)
