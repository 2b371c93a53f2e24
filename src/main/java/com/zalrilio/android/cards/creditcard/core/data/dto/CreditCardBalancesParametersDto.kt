/*
 * Carries optional card IDs and an optional statement ID, serialized by Gson under "cardIDs" and
 * "statementId".
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

import com.google.gson.annotations.SerializedName

data class CreditCardBalancesParametersDto(
        @SerializedName("cardIDs")
        val cardIDs: List<String>?,
        @SerializedName("statementId")
        val statementId: String?,
)
