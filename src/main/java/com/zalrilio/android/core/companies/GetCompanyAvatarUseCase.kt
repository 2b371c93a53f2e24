package com.zalrilio.android.core.companies

interface GetCompanyAvatarUseCase {
    /**
     * Always answers with a string, empty when no avatar is found.
     */
    suspend operator fun invoke(companyUserId: String?): String
}
