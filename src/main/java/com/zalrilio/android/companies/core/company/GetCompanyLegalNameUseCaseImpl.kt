/*
 * Reads legalName from the current company's data; if the data or legalName is null, orEmpty turns
 * the result into an empty string.
 */
package com.zalrilio.android.companies.core.company

import com.zalrilio.android.companies.core.domian.usecase.GetCurrentCompanyUseCase
import com.zalrilio.android.core.companies.company.GetCompanyLegalNameUseCase

class GetCompanyLegalNameUseCaseImpl(
    private val getCurrentCompanyUseCase: GetCurrentCompanyUseCase,
) : GetCompanyLegalNameUseCase {
    override suspend fun invoke(): String =
        getCurrentCompanyUseCase.getCurrentCompany().data?.legalName.orEmpty()
}
