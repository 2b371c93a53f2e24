package com.zalrilio.android.core.cards.domain

interface CheckUserHasCardsPaused {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke(): Boolean
}
