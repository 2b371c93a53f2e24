/*
 * Contract for a suspending use case that returns a failover state for a currency, wrapped in
 * Result; what force changes is left to implementers.
 */
package com.zalrilio.android.core.failover.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.failover.FailOverResponse
import com.zalrilio.android.core.models.user.CoreCurrency

interface GetFailOverStateUseCase {
    /**
     * Both currency and force must be passed.
     */
    suspend fun getFailOverState(
            currency: CoreCurrency,
            force: Boolean
    ): Result<FailOverResponse>
}
