/*
 * Forwards a plan subscription to the repository and hands back its Result unchanged.
 */
package com.zalrilio.android.premium_account.domian.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.premium_account.domian.dto.Plan
import com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository

internal class SubscribeUseCase(private val repository: PremiumAccountRepository) {

    /**
     * Both branches return the same result object, so Success and Error pass through as they are.
     */
    suspend fun subscribe(plan: Plan) = when (val result = repository.subscribe(plan)) {
        is Result.Success -> result
        is Result.Error -> result
    }

}
