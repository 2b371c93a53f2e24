package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * CBU of the account in that currency, or null when missing.
 */
interface GetAccountCbuByCurrencyUseCase {
  suspend operator fun invoke(currency: CoreCurrency): String?
}
