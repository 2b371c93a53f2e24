package com.zalrilio.android.core.support.domain

interface GetSupportNotificationsCountUseCase {
    /**
     * The count comes wrapped in a Result, so failures reach the caller.
     */
    suspend operator fun invoke(): Result<Int>
}
