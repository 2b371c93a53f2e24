package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * Returns null when no alias is available for that currency.
 */
interface GetAccountAliasUseCase {
  suspend operator fun invoke(currency: CoreCurrency): String?
}
