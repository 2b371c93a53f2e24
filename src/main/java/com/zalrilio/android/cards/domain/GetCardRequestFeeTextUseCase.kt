/*
 * Fetches the helper message about the card request fee, using the credit card message key when
 * isCreditCard is true and the debit key otherwise.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.core.messages.MessageKeys
import com.zalrilio.android.core.messages.MessagesRepository

class GetCardRequestFeeTextUseCase(private val messagesRepository: MessagesRepository) {
    suspend fun getCardRequestFeeText(isCreditCard: Boolean) =
        messagesRepository.fetchMessage(
            if (isCreditCard) MessageKeys.CARDS_CREDIT_REQUEST_HELPER else MessageKeys.CARDS_DEBIT_REQUEST_HELPER
        )
}
