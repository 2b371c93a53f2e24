/*
 * JSON shape, via Gson, of an announcement; unlike the Announcement entity it has no dismissed
 * flag and types appSection as AnnouncementSection rather than String.
 */
package com.zalrilio.announcements.domain.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

data class AnnouncementDto(
    @SerializedName("id") var id: String,
    @SerializedName("attachmentUrl") val attachmentUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("dismissible") val dismissible: Boolean,
    @SerializedName("expirationDate") var expirationDate: Date,
    @SerializedName("appSection") val appSection: AnnouncementSection?,
    @SerializedName("action") val action: AnnouncementAction?
)
