/*
 * Asks the repository to end the subscription and returns its Result as is, whether Success or
 * Error.
 */
package com.zalrilio.android.premium_account.domian.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository

internal class UnsubscribeUseCase(private val repository: PremiumAccountRepository) {

    suspend fun unsubscribe() = when (val result = repository.unsubscribe()) {
        is Result.Success -> result
        is Result.Error -> result
    }

}
