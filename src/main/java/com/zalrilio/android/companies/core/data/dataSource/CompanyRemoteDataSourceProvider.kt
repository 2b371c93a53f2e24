/*
 * Passes the companies fetch straight to the API and returns its Result unchanged, so the
 * repository decides what gets cached.
 */
package com.zalrilio.android.companies.core.data.dataSource

import com.zalrilio.android.companies.core.data.service.api.CompaniesApi
import com.zalrilio.android.companies.core.domian.model.Company
import com.zalrilio.android.core.data.Result

class CompanyRemoteDataSourceProvider(
    private val companiesApi: CompaniesApi
) {
    suspend fun fetchCompanies(): Result<List<Company>> {
        return companiesApi.getCompanies()
    }
}
