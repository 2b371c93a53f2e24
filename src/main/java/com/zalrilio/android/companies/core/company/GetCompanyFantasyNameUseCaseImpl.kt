/*
 * Reads fantasyName from the current company's data; a null data object or a null name yields an
 * empty string instead of null.
 */
package com.zalrilio.android.companies.core.company

import com.zalrilio.android.companies.core.domian.usecase.GetCurrentCompanyUseCase
import com.zalrilio.android.core.companies.company.GetCompanyFantasyNameUseCase

class GetCompanyFantasyNameUseCaseImpl(
    private val getCurrentCompanyUseCase: GetCurrentCompanyUseCase,
) : GetCompanyFantasyNameUseCase {
    override suspend fun invoke(): String =
        getCurrentCompanyUseCase.getCurrentCompany().data?.fantasyName.orEmpty()
}
