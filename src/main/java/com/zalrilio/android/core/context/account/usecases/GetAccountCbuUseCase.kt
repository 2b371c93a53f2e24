package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.data.Result

/**
 * Takes no currency argument; the accounts come back for the caller to pick a CBU from.
 */
interface GetAccountCbuUseCase {
  suspend fun getAccountCbu(): Result<List<CoreAccount>>
}
