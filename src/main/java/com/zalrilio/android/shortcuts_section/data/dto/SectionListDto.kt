package com.zalrilio.android.shortcuts_section.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Product sections as remote config holds them, in display order.
 */
data class SectionListDto(
    @SerializedName("sections") val sections: List<SectionDto>,
)
