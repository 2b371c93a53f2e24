/*
 * Holds a pill's label with its text and background DarkLightColor values, mapped by Gson from the
 * JSON keys title, color and background.
 */
package com.zalrilio.android.my_account.domain.model

import com.zalrilio.android.coreui.view.model.DarkLightColor
import com.google.gson.annotations.SerializedName

data class AccountPill(
    @SerializedName("title") val title: String,
    @SerializedName("color") val color: DarkLightColor,
    @SerializedName("background") val background: DarkLightColor
)
