/*
 * Parses the reply to a card request, holding the new card's id.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.dto.requestcard

import com.google.gson.annotations.SerializedName

data class RequestCardResponseDto(@SerializedName("requestCard") private val requestCard: RequestCardDto?) {
    data class RequestCardDto(@SerializedName("cardID") val cardId: String)

    /**
     * Null when the reply carried no requestCard.
     */
    fun getRequestCard(): RequestCardDto? {
        return requestCard
    }
}
