/*
 * Reads and replaces the accounts list inside the user held in UserCache's shared currentUser.
 */
package com.zalrilio.android.user.data.source.local

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.dto.account.AccountDto
import com.zalrilio.android.user.util.toResult

class AccountCache {
    suspend fun getAccounts(): Result<List<AccountDto>?> {
        val currentUser = UserCache.currentUser
        return currentUser?.accounts.toResult()
    }

    fun saveAccounts(updated: List<AccountDto>) {
        // With no cached user the save is dropped, so accounts cannot be cached before a user
        // exists.
        val currentUser = UserCache.currentUser ?: return
        UserCache.currentUser = currentUser.copy(accounts = updated)
    }
}
