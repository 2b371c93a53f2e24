/*
 * Returns the company list from the shared local cache when one is present and no refresh is
 * forced. Otherwise it fetches remotely and overwrites the cache with the result. Creation date
 * and current company go straight to the API with no caching.
 */
package com.zalrilio.android.companies.core.data.repository

import com.zalrilio.android.companies.core.data.dataSource.CompanyLocalDataSourceProvider
import com.zalrilio.android.companies.core.data.dataSource.CompanyRemoteDataSourceProvider
import com.zalrilio.android.companies.core.data.service.api.CompaniesApi
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.companies.core.domian.model.Company

class CompaniesRepository(
    private val localDataSource: CompanyLocalDataSourceProvider,
    private val remoteDataSource: CompanyRemoteDataSourceProvider,
    private val companiesApi: CompaniesApi
) {
    suspend fun getCompanies(forceUpdate: Boolean = false): Result<List<Company>> {
        // An empty list still counts as cached. Only a null cache, from a first run or a failed
        // fetch, or forceUpdate = true leads to a network call.
        if (localDataSource.getCachedCompanies() != null && !forceUpdate) {
            // The cache is a static field read twice, so the elvis fallback covers it turning null
            // between the check and this read.
            return Result.Success(localDataSource.getCachedCompanies() ?: emptyList())
        }

        val remoteCompanies = remoteDataSource.fetchCompanies()
        // The cache is overwritten, with null on an error, before callers see the result.
        localDataSource.cacheCompanies(remoteCompanies.data)

        return remoteCompanies
    }

    /**
     * This call and getCompany skip both data sources and never touch the cache.
     */
    suspend fun getCompanyCreationDate() = companiesApi.getCompanyCreationDate()

    suspend fun getCompany() = companiesApi.getCompany()
}
