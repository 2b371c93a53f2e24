package com.zalrilio.announcements.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * The app section an announcement belongs to; its url is what section queries match against.
 */
data class AnnouncementSection(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String
)
