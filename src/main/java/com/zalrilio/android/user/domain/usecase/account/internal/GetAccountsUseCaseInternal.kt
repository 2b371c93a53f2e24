/*
 * Loads accounts from AccountRepository, maps each to an AccountModel and passes the mapped list
 * to NaturalPersonRepository's CBU save before returning it; force goes straight to the
 * repository.
 */
package com.zalrilio.android.user.domain.usecase.account.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.user.data.repository.AccountRepository
import com.zalrilio.android.user.data.repository.NaturalPersonRepository
import com.zalrilio.android.user.domain.mapper.AccountMapper
import com.zalrilio.android.user.domain.model.account.AccountModel
import com.zalrilio.android.user.domain.usecase.account.GetAccountsUseCase

/**
 * Retrieves all person's current accounts.
 */
internal class GetAccountsUseCaseInternal constructor(
    private val mapper: AccountMapper,
    private val repository: AccountRepository,
    private val naturalPersonRepository: NaturalPersonRepository
) : GetAccountsUseCase {
    override suspend fun invoke(force: Boolean): Result<List<AccountModel>> {
        // An error returns before mapping, so nothing is saved; on success the save runs before
        // the list is wrapped in Success.
        return when (val accounts = repository.getAccounts(force)) {
            is Result.Error -> accounts
            is Result.Success -> accounts.data.map { mapper.toAccountModel(it) }
                .also { naturalPersonRepository.saveCbuFromAccounts(it) }
                .toSuccess()
        }
    }
}
