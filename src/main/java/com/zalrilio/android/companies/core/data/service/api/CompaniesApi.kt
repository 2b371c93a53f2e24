/*
 * Sends the three companies GraphQL requests. Each one wraps a query string in a GQLPostBody,
 * pairs it with the decoder for that response shape, and runs both through the companies subgraph
 * handler. Return types are inferred from execute, so getCompanies yields the
 * Result<List<Company>> the remote data source expects.
 */
package com.zalrilio.android.companies.core.data.service.api

import com.zalrilio.android.companies.core.data.request.CompaniesRequestHandler
import com.zalrilio.android.companies.core.data.service.decoder.CompaniesDecoder
import com.zalrilio.android.companies.core.data.service.decoder.CompanyCreationDateDecoder
import com.zalrilio.android.companies.core.data.service.decoder.CompanyDecoder
import com.zalrilio.android.companies.core.data.service.queries.companiesQuery
import com.zalrilio.android.companies.core.data.service.queries.createdAtQuery
import com.zalrilio.android.companies.core.data.service.queries.currentCompanyQuery
import com.zalrilio.android.core.models.GQLPostBody

class CompaniesApi(private val companiesRequestHandler: CompaniesRequestHandler) {

    /**
     * Every call builds a new decoder instance alongside its post body.
     */
    suspend fun getCompanies() = companiesRequestHandler.execute(
        postBody = GQLPostBody(query = companiesQuery),
        decoder = CompaniesDecoder()
    )

    suspend fun getCompanyCreationDate() = companiesRequestHandler.execute(
        postBody = GQLPostBody(query = createdAtQuery),
        decoder = CompanyCreationDateDecoder()
    )

    suspend fun getCompany() = companiesRequestHandler.execute(
        postBody = GQLPostBody(query = currentCompanyQuery),
        decoder = CompanyDecoder()
    )
}
