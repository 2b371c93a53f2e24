package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * Account id for the given currency, or null when none exists.
 */
interface GetAccountIdByCurrencyUseCase {
  suspend operator fun invoke(currency: CoreCurrency): String?
}
