/*
 * Keeps the current user and a business-update flag in companion object fields, so all UserCache
 * instances, along with AccountCache and PersonCache, share one copy. Getters wrap a field or a
 * nested user field in a Result through toResult.
 */
package com.zalrilio.android.user.data.source.local

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.dto.UserDto
import com.zalrilio.android.user.data.dto.account.AccountDto
import com.zalrilio.android.user.util.toResult
import java.util.Date

class UserCache {
    companion object {
        var currentUser: UserDto? = null
        /**
         * Stored apart from currentUser, it stays null until setBusinessUpdate is called, and
         * replacing the user does not reset it.
         */
        private var businessUpdate: Boolean? = null

    }


    fun getUser(): Result<UserDto?> {
        return currentUser.toResult()
    }

    fun getUserId(): Result<String?> {
        return currentUser?.id.toResult()
    }

    /**
     * Replaces the whole cached user with updated, not just a token field.
     */
    fun setToken(updated: UserDto) {
        currentUser = updated
    }

    /**
     * Applies update to the current user and stores the result. When no user is cached, update is
     * not called and nothing changes.
     */
    fun updateUser(update: (UserDto) -> UserDto) {
        currentUser?.let { currentUser = update(it) }
    }

    fun hasBusiness(): Result<Boolean?> {
        return businessUpdate.toResult()
    }

    fun setBusinessUpdate(updateBusiness: Boolean) {
        businessUpdate = updateBusiness
    }

    fun isLimited(): Result<Boolean?> {
        return currentUser?.limited.toResult()
    }

    fun wasOnceRequestDebitCard(): Result<Boolean?> {
        return currentUser?.onceRequestedDebitCard.toResult()
    }

    fun getUnreadNotifications(): Result<Int?> {
        return currentUser?.unReadNotifications.toResult()
    }

    fun getLastSessionDate(): Result<Date?> {
        return currentUser?.lastSessionDate.toResult()
    }

    fun getAccounts(): Result<List<AccountDto>?> {
        return currentUser?.accounts.toResult()
    }

    fun canCreateTransferRequests(): Result<Boolean?> {
        return currentUser?.canCreateTransferRequests.toResult()
    }
}
