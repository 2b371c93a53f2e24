package com.zalrilio.android.core.context.account.usecases

/**
 * The result type is non-null, so callers need no null check.
 */
interface GetAccountsUseCase {
    suspend operator fun invoke(): List<CoreAccount>
}
