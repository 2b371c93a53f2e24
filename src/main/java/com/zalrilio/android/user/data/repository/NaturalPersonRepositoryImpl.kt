/*
 * Stores a natural person's id, full name, avatar and CBU as strings in SimpleStorageRepository
 * under fixed keys, and reads them back as nullable strings. saveUser writes three of the keys.
 * The CBU is written only by saveCbuFromAccounts. clearUser deletes all four keys.
 */
package com.zalrilio.android.user.data.repository

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.user.domain.model.UserModel
import com.zalrilio.android.user.domain.model.account.AccountModel

class NaturalPersonRepositoryImpl(
    private val simpleStorageRepository: SimpleStorageRepository,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase
) : NaturalPersonRepository {

    /**
     * Each getter, saver and clearUser must use the same key, or a value written under one key is
     * never read or deleted.
     */
    companion object {
        private const val KEY_CBU = "natural_user_cbu"
        private const val KEY_ID = "natural_user_id"
        private const val KEY_FULL_NAME = "natural_user_full_name"
        private const val KEY_AVATAR = "natural_user_avatar"
    }

    /**
     * KEY_CBU is left untouched here, so a CBU stored for a previous user survives until clearUser
     * or saveCbuFromAccounts runs.
     */
    override suspend fun saveUser(userModel: UserModel) {
        simpleStorageRepository.putString(KEY_ID, userModel.id)
        simpleStorageRepository.putString(KEY_FULL_NAME, userModel.person.name.fullName)
        simpleStorageRepository.putString(KEY_AVATAR, userModel.avatar)
    }

    override suspend fun getCbu(): String? {
        return simpleStorageRepository.getStringOrNull(KEY_CBU)
    }

    override suspend fun getUserId(): String? {
        return simpleStorageRepository.getStringOrNull(KEY_ID)
    }

    override suspend fun clearUser() {
        simpleStorageRepository.delete(KEY_ID)
        simpleStorageRepository.delete(KEY_CBU)
        simpleStorageRepository.delete(KEY_FULL_NAME)
        simpleStorageRepository.delete(KEY_AVATAR)
    }

    override suspend fun getFullName(): String? {
        return simpleStorageRepository.getStringOrNull(KEY_FULL_NAME)
    }

    override suspend fun getAvatar(): String? {
        return simpleStorageRepository.getStringOrNull(KEY_AVATAR)
    }

    /**
     * Picks the first account whose currency code equals the ARS code. For example, with accounts
     * [USD, ARS a, ARS b], a's cbu is stored. With an empty list or no ARS account, nothing is
     * written and any earlier CBU stays.
     */
    override suspend fun saveCbuFromAccounts(accountsModel: List<AccountModel>) {
        accountsModel.firstOrNull {
            it.currency.code == Currency.ARS.code
        }?.let { account ->
            if (!isLoginCompanyUseCase()) {
                simpleStorageRepository.putString(KEY_CBU, account.cbu)
            }
        }
    }
}
