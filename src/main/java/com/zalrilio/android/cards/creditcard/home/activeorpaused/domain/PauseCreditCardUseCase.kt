/*
 * Asks the pause endpoint to pause a card. When the server reports the card as paused, it
 * refreshes the shared credit card data before returning that flag.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.domain

import com.zalrilio.android.cards.creditcard.core.domain.RefreshCreditCardsDataUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.data.ResumeOrPausedApi
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class PauseCreditCardUseCase(
    private val resumeOrPausedApi: ResumeOrPausedApi,
    private val refreshCreditCardsDataUseCase: RefreshCreditCardsDataUseCase
) {
    /**
     * Request to pause card
     */
    suspend fun pauseCreditCard(creditCardId: String): Result<Boolean> {
        return when (val res = resumeOrPausedApi.pauseCard(creditCardId)) {
            is Result.Success -> {
                val isPaused = res.data

                // The refresh runs only on true and finishes before this returns. A false result
                // skips the refresh but still comes back as a success, so callers must check the
                // boolean.
                if (isPaused) refreshCreditCardsDataUseCase.refresh()

                isPaused.toSuccess()
            }

            is Result.Error -> res
        }
    }
}
