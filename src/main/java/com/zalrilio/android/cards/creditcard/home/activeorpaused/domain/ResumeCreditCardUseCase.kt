/*
 * Mirrors the pause flow for resuming: it calls the resume endpoint, refreshes the shared credit
 * card data only when the server confirms the resume, then returns the flag.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.domain

import com.zalrilio.android.cards.creditcard.core.domain.RefreshCreditCardsDataUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.data.ResumeOrPausedApi
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class ResumeCreditCardUseCase(
    private val resumeOrPausedApi: ResumeOrPausedApi,
    private val refreshCreditCardsDataUseCase: RefreshCreditCardsDataUseCase
) {
    /**
     * Request to resume card
     */
    suspend fun resumeCreditCard(creditCardId: String): Result<Boolean> {
        return when (val res = resumeOrPausedApi.resumeCard(creditCardId)) {
            is Result.Success -> {
                val isResumed = res.data

                // The refresh finishes before this returns. A false result skips it but is still
                // wrapped as a success, so callers must read the boolean and not just the Result
                // type.
                if (isResumed) refreshCreditCardsDataUseCase.refresh()

                isResumed.toSuccess()
            }

            is Result.Error -> res
        }
    }
}
