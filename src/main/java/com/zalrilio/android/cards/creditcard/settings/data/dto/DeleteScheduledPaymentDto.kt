/*
 * Holds the numeric id that Gson maps to the JSON field id.
 */
package com.zalrilio.android.cards.creditcard.settings.data.dto

import com.google.gson.annotations.SerializedName

data class DeleteScheduledPaymentDto(
    @SerializedName("id")
    val id: Long,
)
