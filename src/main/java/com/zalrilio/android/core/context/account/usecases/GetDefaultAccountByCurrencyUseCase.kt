package com.zalrilio.android.core.context.account.usecases

/**
 * Takes no currency argument; null when no default account is found.
 */
interface GetDefaultAccountByCurrencyUseCase {
  suspend operator fun invoke(): CoreAccount?
}
