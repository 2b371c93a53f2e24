/*
 * Works out how many free additional cards remain by subtracting the number of extension features
 * already present from the plan's free allowance. Both repository calls run concurrently inside a
 * supervisorScope. The result is null when either call returns a Result.Error, and also when
 * nothing is left.
 */
package com.zalrilio.android.cards.creditcard.home.options.domain.usecase

import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class GetNumberOfFreeAdditionalUseCase(
    private val coreCreditCardRepository: CoreCreditCardRepository,
) {

    suspend operator fun invoke(): Int? = supervisorScope {
        // Both async blocks start before either await, so the feature request and the plan request
        // overlap instead of running one after the other.
        val numberOfAdditionalDeferred = async { getNumberOfAdditionalRequested() }
        val freeAdditionalCardsDeferred = async { getFreeAdditionalCards() }
        val requested = numberOfAdditionalDeferred.await()
        val allowed = freeAdditionalCardsDeferred.await()
        // A positive remainder is returned only when both counts are known; if either is unknown,
        // the result is null.
        if (requested != null && allowed != null) {
            getRemainingFreeAdditional(allowed, requested)
        } else {
            null
        }
    }

    // Null when no free additional cards are left.
    private fun getRemainingFreeAdditional(freeAdditionalCards: Int, numberOfAdditional: Int): Int? {
        // Worked example: an allowance of 3 with 1 requested gives 2. An allowance of 2 with 3
        // requested gives -1, which is raised to 0 and then returned as null.
        val remaining = (freeAdditionalCards - numberOfAdditional).coerceAtLeast(0)
        return if (remaining == 0) null else remaining
    }

    private suspend fun getFreeAdditionalCards(): Int? =
        when (val result = coreCreditCardRepository.getCardPlans()) {
            is Result.Success -> result.data.getFreeAdditionalCards()
            is Result.Error -> null
        }

    /**
     * Counts every feature whose type reports isExtension(), so an empty feature list gives 0
     * rather than null.
     */
    private suspend fun getNumberOfAdditionalRequested(): Int? =
        when (val result = coreCreditCardRepository.getCardFeatures()) {
            is Result.Success -> result.data.count { feature ->
                feature.type.isExtension()
            }
            is Result.Error -> null
        }
}
