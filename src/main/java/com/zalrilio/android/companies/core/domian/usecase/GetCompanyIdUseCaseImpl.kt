/*
 * Reads the current company user id from the user repository and turns a null, empty or blank id
 * into null.
 */
package com.zalrilio.android.companies.core.domian.usecase

import com.zalrilio.android.core.companies.GetCompanyIdUseCase
import com.zalrilio.android.core.companies.repositories.CompaniesUserRepository

class GetCompanyIdUseCaseImpl(
    private val companiesUserRepository: CompaniesUserRepository,
) : GetCompanyIdUseCase {

    override suspend fun invoke(): String? {
        return companiesUserRepository.getUserId().takeUnless { it.isNullOrBlank() }
    }
}
