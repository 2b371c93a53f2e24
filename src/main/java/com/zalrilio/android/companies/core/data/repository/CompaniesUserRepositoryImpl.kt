/*
 * Persists the selected company user id under one storage key. A user counts as present only when
 * the stored value is non-blank, not merely when the key exists.
 */
package com.zalrilio.android.companies.core.data.repository

import com.zalrilio.android.core.companies.repositories.CompaniesUserRepository
import com.zalrilio.android.core.data.SimpleStorageRepository

class CompaniesUserRepositoryImpl(private val simpleStorageRepository: SimpleStorageRepository) :
    CompaniesUserRepository {
    private companion object {
        private const val COMPANY_USER_ID = "company_user_id"
    }

    override fun getUserId(): String = simpleStorageRepository.getString(COMPANY_USER_ID)

    override fun hasCompanyUser(): Boolean {
        // For example, after selectUser("  ") this returns false, because the blank value is
        // checked rather than the key.
        return getUserId().isNotBlank()
    }

    override fun selectUser(userId: String) {
        simpleStorageRepository.putString(COMPANY_USER_ID, userId)
    }

    override fun clearCompanyUser() {
        simpleStorageRepository.delete(COMPANY_USER_ID)
    }
}
