package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * Account id for the given currency, or an error when none exists.
 */
interface GetAccountIdByCurrencyUseCase {
  suspend fun getAccountIdByCurrency(currency: CoreCurrency): Result<String>
}
