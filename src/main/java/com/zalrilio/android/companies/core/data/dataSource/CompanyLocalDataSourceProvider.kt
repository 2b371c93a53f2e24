/*
 * Keeps the last company list in a companion-object field, so every instance shares it for the
 * life of the process, and passes each non-null list on to the login-data save use case.
 */
package com.zalrilio.android.companies.core.data.dataSource

import com.zalrilio.android.companies.core.domian.usecase.SaveCompaniesDataLoginUseCase
import com.zalrilio.android.companies.core.domian.model.Company

class CompanyLocalDataSourceProvider(
    private val saveCompaniesDataLoginUseCase: SaveCompaniesDataLoginUseCase
) {
    private companion object {
        private var cachedCompanies: List<Company>? = null
    }

    suspend fun cacheCompanies(companiesList: List<Company>?) {
        cachedCompanies = companiesList
        // A null list still clears the cache, but the save call is skipped.
        companiesList?.let {
            saveCompaniesDataLoginUseCase.saveCompaniesData(it)
        }
    }

    fun getCachedCompanies(): List<Company>? = cachedCompanies
}
