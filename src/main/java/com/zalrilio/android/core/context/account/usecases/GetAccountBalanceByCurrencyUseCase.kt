package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * Balance for the given currency, or null when none is found.
 */
interface GetAccountBalanceByCurrencyUseCase {
    suspend operator fun invoke(currency: CoreCurrency): Money?
}
