/*
 * Resolves the current company by loading the company list and picking the entry whose userId
 * matches the current company id. If no entry matches, it falls back to the repository's
 * single-company lookup.
 */
package com.zalrilio.android.companies.core.domian.usecase

import com.zalrilio.android.companies.core.data.repository.CompaniesRepository
import com.zalrilio.android.companies.core.domian.model.Company
import com.zalrilio.android.core.companies.GetCompanyIdUseCase
import com.zalrilio.android.core.data.Result

class GetCurrentCompanyUseCase(
    private val companiesRepository: CompaniesRepository,
    private val getCompanyIdUseCase: GetCompanyIdUseCase,
) {
    suspend fun getCurrentCompany(): Result<Company> {
        return when (val companiesResult = companiesRepository.getCompanies()) {
            is Result.Success -> {
                val getCompanyId = getCompanyIdUseCase()
                // A null id matches only a company whose userId is null. With no match, the result
                // of getCompany() is returned as is, whether it is a success or an error.
                companiesResult.data.find { it.userId == getCompanyId }
                    ?.let { Result.Success(it) }
                    ?: companiesRepository.getCompany()
            }

            is Result.Error -> companiesResult
        }
    }
}
