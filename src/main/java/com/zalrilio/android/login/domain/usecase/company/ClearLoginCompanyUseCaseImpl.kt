/*
 * Clears the selected company user by delegating to the shared repository; the call suspends until
 * the repository finishes.
 */
package com.zalrilio.android.login.domain.usecase.company

import com.zalrilio.android.core.companies.ClearLoginCompanyUseCase
import com.zalrilio.android.core.companies.repositories.CompaniesUserRepository

class ClearLoginCompanyUseCaseImpl(
    private val companiesUserRepository: CompaniesUserRepository,
) : ClearLoginCompanyUseCase {

    override suspend fun invoke() {
        companiesUserRepository.clearCompanyUser()
    }
}
