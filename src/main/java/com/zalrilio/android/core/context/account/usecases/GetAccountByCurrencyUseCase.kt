package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * Null means no account matched the given currency.
 */
interface GetAccountByCurrencyUseCase {
  suspend operator fun invoke(currency: CoreCurrency): CoreAccount?
}
