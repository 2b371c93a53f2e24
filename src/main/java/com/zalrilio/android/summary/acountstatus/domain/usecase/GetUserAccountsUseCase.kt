/*
 * Fetches account status from the repository and maps it into the complete model that
 * GetMonthsUseCase reads periods from.
 */
package com.zalrilio.android.summary.acountstatus.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.summary.acountstatus.data.repository.AccountStatusRepository
import com.zalrilio.android.summary.acountstatus.domain.mapper.AccountStatusMapper
import com.zalrilio.android.summary.acountstatus.model.AccountStatusCompleteModel

class GetUserAccountsUseCase(
    private val accountStatusRepository: AccountStatusRepository,
    private val mapper: AccountStatusMapper,
) {
    /**
     * A success carries the mapped AccountStatusCompleteModel, and a repository error is returned
     * unchanged.
     */
    suspend fun getUserAccounts(): Result<AccountStatusCompleteModel> {
        // Errors skip the mapper entirely. Nothing is cached, so each call goes to the repository
        // again.
        return when (val model = accountStatusRepository.fetchAccountStatus()) {
            is Result.Success -> Result.Success(model.data.let(mapper::toCompleteModel))
            is Result.Error -> model
        }
    }
}
