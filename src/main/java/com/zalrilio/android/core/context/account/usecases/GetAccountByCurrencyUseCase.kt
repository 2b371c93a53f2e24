package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * An error or a null account means no account matched the given currency.
 */
interface GetAccountByCurrencyUseCase {
  suspend fun getAccountByCurrency(currency: CoreCurrency): Result<CoreAccount?>
}
