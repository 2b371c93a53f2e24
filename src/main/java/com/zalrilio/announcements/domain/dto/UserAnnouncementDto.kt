/*
 * JSON shape, via Gson, pairing a user's dismissed flag with the announcement it marks.
 */
package com.zalrilio.announcements.domain.dto

import com.google.gson.annotations.SerializedName

data class UserAnnouncementDto(
    @SerializedName("dismissed") var dismissed: Boolean,
    @SerializedName("announcement") var announcement: AnnouncementDto
)
