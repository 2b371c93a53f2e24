package com.zalrilio.android.companies.core.data.dataSource

import com.zalrilio.android.companies.core.domian.usecase.SaveCompaniesDataLoginUseCase

/**
 * The cache lives in the companion object, so every instance shares one list for the whole
 * process.
 */
class CompanyLocalDataSourceProvider(
    private val saveCompaniesDataLoginUseCase: SaveCompaniesDataLoginUseCase
) {
    private companion object {
        private var cachedCompanies: List<*>? = null
    }

    /**
     * A null list clears the in-memory cache but skips persisting.
     */
    suspend fun cacheCompanies(companiesList: List<*>?) {
        cachedCompanies = companiesList
        companiesList?.let {
            saveCompaniesDataLoginUseCase.saveCompaniesData(it)
        }
    }

    fun getCachedCompanies(): List<*>? = cachedCompanies
}
