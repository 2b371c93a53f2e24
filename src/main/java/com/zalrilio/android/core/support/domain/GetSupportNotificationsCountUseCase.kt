/*
 * Suspending contract that yields the support notifications count as an Int.
 */
package com.zalrilio.android.core.support.domain

interface GetSupportNotificationsCountUseCase {
    suspend fun getNotificationsCount(): Int
}
