package com.zalrilio.android.companies.core.domian.usecase

import com.zalrilio.android.companies.api.domain.GetCompanyCreationDateUseCase
import com.zalrilio.android.companies.core.data.repository.CompaniesRepository

class GetCompanyCreationDateUseCaseImpl(
    private val companiesRepository: CompaniesRepository
) : GetCompanyCreationDateUseCase {

    /**
     * Passes straight through to the repository, with the same result type.
     */
    override suspend fun invoke() = companiesRepository.getCompanyCreationDate()
}
