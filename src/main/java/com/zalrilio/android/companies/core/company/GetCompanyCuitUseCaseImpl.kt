/*
 * Reads taxId from the current company's data and returns an empty string, never null, when either
 * the data or taxId is null.
 */
package com.zalrilio.android.companies.core.company

import com.zalrilio.android.companies.core.domian.usecase.GetCurrentCompanyUseCase
import com.zalrilio.android.core.companies.company.GetCompanyCuitUseCase

class GetCompanyCuitUseCaseImpl(
    private val getCurrentCompanyUseCase: GetCurrentCompanyUseCase,
) : GetCompanyCuitUseCase {
    override suspend fun invoke(): String =
        getCurrentCompanyUseCase.getCurrentCompany().data?.taxId.orEmpty()
}
