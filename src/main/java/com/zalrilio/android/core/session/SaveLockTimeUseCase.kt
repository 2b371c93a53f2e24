/*
 * Suspending callable contract that takes a lock duration in seconds.
 */
package com.zalrilio.android.core.session

interface SaveLockTimeUseCase {
    suspend operator fun invoke(lockTimeInSeconds: Int)
}
