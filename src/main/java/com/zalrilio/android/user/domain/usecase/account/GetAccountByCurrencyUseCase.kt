/*
 * Declares a suspending lookup of one account by currency code, wrapped in Result.
 */
package com.zalrilio.android.user.domain.usecase.account

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.domain.model.account.AccountModel

interface GetAccountByCurrencyUseCase {
    suspend operator fun invoke(
        currencyCode: String,
        force: Boolean = false,
    ): Result<AccountModel>
}
