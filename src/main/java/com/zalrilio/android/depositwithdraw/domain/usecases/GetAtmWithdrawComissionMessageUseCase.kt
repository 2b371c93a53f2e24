/*
 * Fetches the ATM withdrawal commission helper message from MessagesRepository by its fixed key,
 * returning the repository result unchanged.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.core.messages.MessageKeys
import com.zalrilio.android.core.messages.MessagesRepository

class GetAtmWithdrawComissionMessageUseCase(private val messagesRepository: MessagesRepository) {

    suspend fun getAtmWithdrawComissionMessage() =
        messagesRepository.fetchMessage(MessageKeys.ATM_WITHDRAWAL_COMMISSION_HELPER)
}
