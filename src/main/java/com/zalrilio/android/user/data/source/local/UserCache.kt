package com.zalrilio.android.user.data.source.local

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.data.dto.UserDto
import com.zalrilio.android.user.util.toResult

internal class UserCache {
    companion object {
        /**
         * This lives in the companion, so every UserCache, AccountCache and PersonCache sees the
         * same user.
         */
        var currentUser: UserDto? = null
        /**
         * Independent of currentUser. It stays null until setBusinessUpdate is first called.
         */
        private var businessUpdate: Boolean? = null

    }


    fun getUserResult(): Result<UserDto?> {
        return currentUser.toResult()
    }

    fun getTokenResult(): Result<String?> {
        return currentUser?.id.toResult()
    }

    fun setUser(updated: UserDto) {
        currentUser = updated
    }

    /**
     * Does nothing while no user is cached, so the lambda never sees null.
     */
    fun updateUser(update: UserDto.() -> UserDto) {
        currentUser?.let { currentUser = it.update() }
    }

    fun getBusinessResult(): Result<Boolean?> {
        return businessUpdate.toResult()
    }

    fun setBusinessUpdate(updateBusiness: Boolean) {
        businessUpdate = updateBusiness
    }

    fun getActiveResult(): Result<Boolean?> {
        return currentUser?.limited.toResult()
    }

    fun getVerifiedResult(): Result<Boolean?> {
        return currentUser?.onceRequestedDebitCard.toResult()
    }

    fun getLevelResult(): Result<Int?> {
        return currentUser?.unReadNotifications.toResult()
    }

    fun getEmailResult(): Result<String?> {
        return currentUser?.lastSessionDate.toResult()
    }

    fun getIdResult(): Result<List<*>?> {
        return currentUser?.accounts.toResult()
    }

    fun getFlagResult(): Result<Boolean?> {
        return currentUser?.canCreateTransferRequests.toResult()
    }
}
