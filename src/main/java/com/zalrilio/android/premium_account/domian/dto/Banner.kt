/*
 * Gson-mapped banner texts and icons, with separate *OnSubscription variants. Every parameter
 * defaults to "", so Kotlin adds a no-arg constructor. Absent keys then stay "", while an explicit
 * JSON null yields null.
 */
package com.zalrilio.android.premium_account.domian.dto

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("descriptionOnSubscription")
    var descriptionOnSubscription: String? = "",
    @SerializedName("flow")
    var flow: String? = "",
    @SerializedName("icon")
    var icon: String? = "",
    @SerializedName("iconOnSubscription")
    var iconOnSubscription: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("titleOnSubscription")
    var titleOnSubscription: String? = ""
)
