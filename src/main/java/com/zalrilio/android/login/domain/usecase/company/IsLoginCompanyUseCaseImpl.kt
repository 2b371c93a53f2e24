/*
 * Reports whether a company user is stored by asking the repository synchronously, unlike the set
 * and clear use cases, which suspend.
 */
package com.zalrilio.android.login.domain.usecase.company

import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.companies.repositories.CompaniesUserRepository

class IsLoginCompanyUseCaseImpl(
    private val companiesUserRepository: CompaniesUserRepository,
) : IsLoginCompanyUseCase {

    override fun invoke(): Boolean {
        return companiesUserRepository.hasCompanyUser()
    }
}
