/*
 * Identifies the cardholder inside a card request by gender and dni, serialized under those JSON
 * keys.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.dto.requestcard

import com.zalrilio.android.cards.creditcard.requestcard.extension.model.ExtensionGender
import com.google.gson.annotations.SerializedName

data class CardHolderInputDto(
    @SerializedName("gender")
    val gender: ExtensionGender,
    @SerializedName("dni")
    val dni: String
)
