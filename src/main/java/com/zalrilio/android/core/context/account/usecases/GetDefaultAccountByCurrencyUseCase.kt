package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.data.Result

/**
 * Takes no currency argument; an error when no default account is found.
 */
interface GetDefaultAccountByCurrencyUseCase {
  suspend fun getDefaultAccountByCurrency(): Result<CoreAccount>
}
