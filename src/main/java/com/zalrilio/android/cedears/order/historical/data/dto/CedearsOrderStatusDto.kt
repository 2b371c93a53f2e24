/*
 * Order status as the server returns it: a typed code plus a display title and description.
 */
package com.zalrilio.android.cedears.order.historical.data.dto

import com.zalrilio.android.cedears.order.historical.model.CedearsOrderStatusType
import com.google.gson.annotations.SerializedName

data class CedearsOrderStatusDto(
    @SerializedName("code") val code: CedearsOrderStatusType,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
