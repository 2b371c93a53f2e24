package com.zalrilio.android.companies.onboarding.domian.usecase

import com.zalrilio.android.companies.core.data.repository.CompaniesRepository
import com.zalrilio.android.companies.onboarding.domian.mapper.CompanyAccountSwitchMapper
import com.zalrilio.android.core.companies.myaccount.GetCompaniesAccountsUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class GetCompaniesAccountsUseCaseImpl(
    private val companiesRepository: CompaniesRepository,
    private val companyAccountSwitchMapper: CompanyAccountSwitchMapper
) : GetCompaniesAccountsUseCase {

    /**
     * Only Success data is mapped. The data's element type is not checked here, so a mismatch
     * surfaces inside the mapper, not at the cast.
     */
    override suspend fun invoke(): Result {
        val result = companiesRepository.getCompanies()
        return when (result) {
            is Result.Success -> {
                // Unchecked cast: the element type is whatever the mapper expects
                @Suppress("UNCHECKED_CAST")
                companyAccountSwitchMapper.mapToSwitchModels(result.data as List<Nothing>).toSuccess()
            }
            is Result.Error -> {
                // The repository's Error is returned unchanged.
                result
            }
        }
    }

}
