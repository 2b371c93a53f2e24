package com.zalrilio.android.cards.creditcard.limits.domain

import com.zalrilio.android.cards.creditcard.limits.data.repository.TemporaryLimitsRepository

class GetTemporaryLimitsUseCase(private val temporaryLimitsRepository: TemporaryLimitsRepository) {

    /**
     * A direct pass-through; the repository result is returned unchanged.
     */
    suspend fun fetch() = temporaryLimitsRepository.fetchTemporaryLimits()
}
