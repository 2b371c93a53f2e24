/*
 * Adapts the repository's creation-date lookup to the GetCompanyCreationDateUseCase contract,
 * which works with a plain nullable Date instead of a Result.
 */
package com.zalrilio.android.companies.core.domian.usecase

import com.zalrilio.android.companies.api.domain.GetCompanyCreationDateUseCase
import com.zalrilio.android.companies.core.data.repository.CompaniesRepository
import java.util.Date

class GetCompanyCreationDateUseCaseImpl(
    private val companiesRepository: CompaniesRepository
) : GetCompanyCreationDateUseCase {

    /**
     * Passes straight through to the repository; an error gives null.
     */
    override suspend fun getCreationDate(): Date? = companiesRepository.getCompanyCreationDate().data
}
