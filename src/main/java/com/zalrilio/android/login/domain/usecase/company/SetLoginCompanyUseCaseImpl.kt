/*
 * Selects a company user by id through the repository; the id is passed through unchanged, with no
 * check here for empty or unknown values.
 */
package com.zalrilio.android.login.domain.usecase.company

import com.zalrilio.android.core.companies.SetLoginCompanyUseCase
import com.zalrilio.android.core.companies.repositories.CompaniesUserRepository

class SetLoginCompanyUseCaseImpl(
    private val companiesUserRepository: CompaniesUserRepository,
) : SetLoginCompanyUseCase {

    override suspend fun invoke(companyUserId: String) {
        companiesUserRepository.selectUser(companyUserId)
    }
}
