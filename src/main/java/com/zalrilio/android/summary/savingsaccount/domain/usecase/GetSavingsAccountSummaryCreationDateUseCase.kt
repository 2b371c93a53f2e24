/*
 * Resolves the creation date used by the summary: the person's date for a non-company login,
 * otherwise the company's date.
 */
package com.zalrilio.android.summary.savingsaccount.domain.usecase

import com.zalrilio.android.companies.api.domain.GetCompanyCreationDateUseCase
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.domain.usecase.person.GetCreationDateUseCase
import java.util.Date

internal class GetSavingsAccountSummaryCreationDateUseCase(
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val getCreationDateUseCase: GetCreationDateUseCase,
    private val getCompanyCreationDateUseCase: GetCompanyCreationDateUseCase
) {
    suspend fun getCreationDate(): Result<Date> {
        // A null company date becomes Result.Error with an empty list, so callers must treat an
        // empty error list as failure.
        return when (!isLoginCompanyUseCase()) {
            true -> getCreationDateUseCase()
            else -> getCompanyCreationDateUseCase.getCreationDate()?.let { Result.Success(it) } ?: Result.Error(emptyList())
        }
    }
}
