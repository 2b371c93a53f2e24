/*
 * Clears cached company data in two steps: the local data source's company cache is set to null,
 * and then the stored company login data is cleared.
 */
package com.zalrilio.android.companies.core.domian.usecase

import com.zalrilio.android.companies.core.data.dataSource.CompanyLocalDataSourceProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesLoginDataRepository
import com.zalrilio.android.core.companies.CleanCachedCompaniesUseCase

class CleanCachedCompaniesUseCaseImpl(
    private val companiesLoginDataRepository: CompaniesLoginDataRepository,
    private val localDataSourceProvider: CompanyLocalDataSourceProvider
) : CleanCachedCompaniesUseCase {

    override suspend operator fun invoke() {
        // This runs first. Each call suspends in turn in the caller's coroutine, so the login data
        // is cleared only after the cache call returns.
        localDataSourceProvider.cacheCompanies(null)
        companiesLoginDataRepository.clearCompaniesLoginData()
    }
}
