/*
 * Returns an avatar string for a company user. It looks up the id in the stored login data map,
 * then falls back to the entry under a default key, then to the user avatar use case, and finally
 * to an empty string.
 */
package com.zalrilio.android.companies.core.domian.usecase

import com.zalrilio.android.companies.core.data.repository.CompaniesLoginDataRepository
import com.zalrilio.android.core.companies.GetCompanyAvatarUseCase
import com.zalrilio.android.user.domain.usecase.user.GetUserAvatarUseCase

class GetCompanyAvatarUseCaseImpl(
    private val companiesLoginDataRepository: CompaniesLoginDataRepository,
    private val avatarUseCase: GetUserAvatarUseCase
) :
    GetCompanyAvatarUseCase {
    override suspend operator fun invoke(companyUserId: String?): String {
        // If no login data is stored at all, the user avatar from the use case is used directly.
        return companiesLoginDataRepository.getCompaniesLoginData()?.let { companiesLoginData ->
            if (companyUserId.isNullOrEmpty() || !companiesLoginData.containsKey(companyUserId)) {
                companiesLoginData[DEFAULT_KEY] ?: avatarUseCase().data.orEmpty()
            } else {
                // The key is known here, so orEmpty only covers a null stored value.
                companiesLoginData[companyUserId].orEmpty()
            }
        } ?: avatarUseCase().data.orEmpty()
    }

    private companion object {
        const val DEFAULT_KEY = "AVATAR_USER"
    }
}
