package com.zalrilio.android.core.cards.domain

/**
 * Suspends and returns a plain Boolean, never null.
 */
interface CheckUserHasEnteredToCardFeatureUseCase {
    /**
     * @return true if user has entered to card feature
     */
    suspend operator fun invoke(): Boolean
}
