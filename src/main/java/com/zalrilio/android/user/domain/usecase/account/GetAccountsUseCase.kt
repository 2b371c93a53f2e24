/*
 * Declares the account-list use case as a CacheableUseCase yielding a Result of account models.
 */
package com.zalrilio.android.user.domain.usecase.account

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.api.domain.CacheableUseCase
import com.zalrilio.android.user.domain.model.account.AccountModel

interface GetAccountsUseCase : CacheableUseCase<Result<List<AccountModel>>>
