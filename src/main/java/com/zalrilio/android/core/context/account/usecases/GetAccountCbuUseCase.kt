package com.zalrilio.android.core.context.account.usecases

/**
 * Takes no currency argument and may return null instead of a CBU.
 */
interface GetAccountCbuUseCase {
  suspend operator fun invoke(): String?
}
