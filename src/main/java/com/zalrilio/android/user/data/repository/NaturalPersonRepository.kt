/*
 * Contract for persisting and reading a natural person's id, CBU, full name and avatar, and for
 * clearing them.
 */
package com.zalrilio.android.user.data.repository

import com.zalrilio.android.user.domain.model.UserModel
import com.zalrilio.android.user.domain.model.account.AccountModel

interface NaturalPersonRepository {
    suspend fun getCbu(): String?
    suspend fun getUserId(): String?
    suspend fun clearUser()
    suspend fun getFullName(): String?
    suspend fun getAvatar(): String?

    suspend fun saveCbuFromAccounts(accountsModel: List<AccountModel>)
    suspend fun saveUser(userModel: UserModel)
}
