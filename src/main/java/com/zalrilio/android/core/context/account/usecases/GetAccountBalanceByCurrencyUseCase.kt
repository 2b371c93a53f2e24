package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * Balance in cents for the given currency, or an error when no account is found.
 */
interface GetAccountBalanceByCurrencyUseCase {
    suspend fun getAccountBalanceByCurrency(currency: CoreCurrency): Result<Long>
}
