/*
 * Suspending contract for marking the card FTU as seen.
 */
package com.zalrilio.android.home.api.domain

interface MarkCardFtuAsSeenUseCase {
    suspend fun markAsSeen()
}
