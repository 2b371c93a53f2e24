/*
 * Fetches the message stored under the debit card block helper key and returns it as the card
 * replacement fee text.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.core.messages.MessageKeys
import com.zalrilio.android.core.messages.MessagesRepository

class GetCardReplacementFeeMessageUsecase(private val messagesRepository: MessagesRepository) {
    suspend fun getCardReplacementFeeMessage() =
        messagesRepository.fetchMessage(MessageKeys.CARDS_DEBIT_BLOCK_HELPER)
}
