package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.companies.GetCompanyAvatarUseCase

/**
 * Use case for retrieving user avatar during login.
 */
class GetLoginAvatarUseCase(
    private val getCompanyAvatarUseCase: GetCompanyAvatarUseCase,
) {
    /**
     * Retrieves the company avatar for the given user.
     *
     * @param companyUserId The company user identifier
     * @return The avatar result
     */
    suspend fun getAvatar(companyUserId: String?) = getCompanyAvatarUseCase(companyUserId)
}
