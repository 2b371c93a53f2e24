/*
 * Gson-mapped banner settings: an on/off switch plus the banners' content flags.
 */
package com.zalrilio.android.home.data.dto.remote

import com.zalrilio.android.home.data.dto.ContentFlagsDto
import com.google.gson.annotations.SerializedName

data class RemoteConfigBannersDto(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("contentFlags") val contentFlags: ContentFlagsDto
)
