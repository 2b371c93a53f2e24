/*
 * Builds a stand-alone plastic debit card whose status shows whether a one-time debit card request
 * was already made.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.card.models.DebitCardStatus
import com.zalrilio.android.card.models.DebitCardType
import com.zalrilio.android.user.domain.usecase.user.WasOnceRequestDebitCardUseCase

class CreateOnceRequestDebitCardUseCase(
    private val onceRequestDebitCardUseCase: WasOnceRequestDebitCardUseCase
) {
    suspend fun createOnceRequestDebitCard(): DebitCard {
        // Only an explicit true counts; false or null data is treated as not requested.
        val wasAlreadyRequested =
            onceRequestDebitCardUseCase().data == true
        // The card is created fresh, so every field except type and status keeps the default that
        // DebitCard gives it.
        val stateCard = DebitCard()
        stateCard.type = DebitCardType.PLASTIC
        stateCard.status = if (wasAlreadyRequested)
            DebitCardStatus.REPORTED
        else
            DebitCardStatus.NOT_REQUESTED
        return stateCard
    }
}
