/*
 * Calls the repository's getCompanies with true and discards the result, so only the call's side
 * effects count.
 */
package com.zalrilio.android.companies.core.company

import com.zalrilio.android.companies.core.data.repository.CompaniesRepository
import com.zalrilio.android.core.companies.repositories.ForceUpdateCompaniesUseCase

class ForceUpdateCompaniesUseCaseImpl(
    private val companiesRepository: CompaniesRepository,
) : ForceUpdateCompaniesUseCase {
    override suspend fun updateCompanies() {
        companiesRepository.getCompanies(true)
    }
}
