package com.zalrilio.android.core.failover.usecase

import com.zalrilio.android.core.models.user.CoreCurrency

interface GetFailOverStateUseCase {
    /**
     * currency defaults to null; force has no default and must be passed.
     */
    suspend operator fun invoke(
            currency: CoreCurrency? = null,
            force: Boolean
    ): Result<Boolean, Throwable>
}
