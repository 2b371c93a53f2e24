/*
 * Updates an account's alias through the account repository and reduces the outcome to success or
 * error with no payload.
 */
package com.zalrilio.android.aliasandcbu.domain

import com.zalrilio.android.core.context.account.AccountRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel

class SetAccountAliasUseCase constructor(
    private val accountRepository: AccountRepository,
) {

    suspend operator fun invoke(accountId: String, newAlias: String): Result<NullModel> {
        // Success data is discarded and replaced by an empty NullModel, and an Error is returned
        // as it is.
        return when (val data = accountRepository.updateAccountAlias(accountId, newAlias)) {
            is Result.Success -> com.zalrilio.android.core.data.Result.Success(NullModel())
            is Result.Error -> data
        }
    }
}
