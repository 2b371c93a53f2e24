package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * CBU of the account in that currency, or an error when missing.
 */
interface GetAccountCbuByCurrencyUseCase {
  suspend fun getAccountCbuByCurrency(currency: CoreCurrency): Result<String>
}
