/*
 * Supplies user data and flags by pairing a cache reader with a service call in fetchWithCache,
 * passing the caller's force flag through unchanged. The trailing lambda handles the value the
 * service returned, so its cache write happens only on that path. Most methods store the whole
 * fetched UserDto with cache.setToken before returning one field, so a single fetch refreshes more
 * than the field asked for. Only the first two methods skip fetchWithCache: one calls the service
 * alone, the other edits the cache alone.
 */
package com.zalrilio.android.user.data.repository

import android.net.Uri
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.user.data.dto.UserDto
import com.zalrilio.android.user.data.dto.account.AccountDto
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.util.fetchWithCache
import com.zalrilio.android.user.util.toResult
import java.util.Date

/**
 * Repository to perform operations on different User.
 * Values are read from [UserCache] or [UserApi]; users fetched from the API
 * (except in [getUserStatus]) are written back to the cache.
 */
class UserRepository(
    private val service: UserApi,
    private val cache: UserCache,
) {

    /**
     * Calls the service only, so nothing here writes the new avatar into the cache.
     */
    suspend fun updateAvatar(newAvatar: Uri) = service.updateAvatar(newAvatar)

    suspend fun updateOnceRequestDebitCardCache(value: Boolean) {
        // Changes only onceRequestedDebitCard through copy, so the other cached user fields stay
        // as they were, and the server is never called.
        cache.updateUser { it.copy(onceRequestedDebitCard = value) }
    }

    suspend fun hasBusiness(force: Boolean): Result<Boolean> {
        // Unlike the other fetches, this one uses a dedicated service call and stores its Boolean
        // with setBusinessUpdate instead of setToken.
        return fetchWithCache(
            force,
            cache::hasBusiness,
            service::getUserHasBusiness,
        ) { newValue ->
            cache.setBusinessUpdate(newValue)
            newValue.toSuccess()
        }
    }

    suspend fun isLimited(force: Boolean): Result<Boolean> {
        return fetchWithCache(
            force,
            cache::isLimited,
            service::getUser,
        ) { newUser: UserDto ->
            cache.setToken(newUser)
            // The whole user is cached even though only limited is returned to the caller.
            newUser.limited.toSuccess()
        }
    }

    suspend fun wasOnceRequestDebitCard(force: Boolean): Result<Boolean> {
        return fetchWithCache(
            force,
            cache::wasOnceRequestDebitCard,
            service::getUser,
        ) { newUser: UserDto ->
            cache.setToken(newUser)
            newUser.onceRequestedDebitCard.toSuccess()
        }
    }

    suspend fun canCreateTransferRequests(force: Boolean): Result<Boolean> {
        return fetchWithCache(
            force,
            cache::canCreateTransferRequests,
            service::getUser,
        ) { newUser: UserDto ->
            cache.setToken(newUser)
            newUser.canCreateTransferRequests.toSuccess()
        }
    }

    suspend fun getAccounts(force: Boolean): Result<List<AccountDto>> {
        return fetchWithCache(
            force,
            cache::getAccounts,
            service::getUser,
        ) { newUser: UserDto ->
            cache.setToken(newUser)
            newUser
                .accounts
                .toSuccess()
        }
    }

    suspend fun getLastSessionDate(force: Boolean): Result<Date> {
        return fetchWithCache(
            force,
            cache::getLastSessionDate,
            service::getUser,
        ) { newUser: UserDto ->
            cache.setToken(newUser)
            // The date is converted with toResult, not wrapped with toSuccess as the other fields
            // are.
            newUser
                .lastSessionDate
                .toResult()
        }
    }

    suspend fun getUnreadNotifications(force: Boolean): Result<Int> {
        return fetchWithCache(
            force,
            cache::getUnreadNotifications,
            service::getUser,
        ) { newUser: UserDto ->
            cache.setToken(newUser)
            newUser.unReadNotifications.toSuccess()
        }
    }

    suspend fun getUserStatus(force: Boolean): Result<UserDto> {
        // Reads the cache through cache::getUser, the same reader getUser uses, but the status
        // response from the service is passed back without any cache write.
        return fetchWithCache(
            force,
            cache::getUser,
            service::getUserStatus,
        ) { user: UserDto ->
            user.toSuccess()
        }
    }

    suspend fun getUserId(force: Boolean): Result<String> {
        return fetchWithCache(
            force,
            cache::getUserId,
            service::getUser,
        ) { newUser: UserDto ->
            cache.setToken(newUser)
            newUser.id.toSuccess()
        }
    }

    suspend fun getUser(force: Boolean): Result<UserDto> {
        // Same readers as getUserStatus on the cache side, but the user comes from
        // service::getUser and is stored with setToken before being returned.
        return fetchWithCache(
            force,
            cache::getUser,
            service::getUser,
        ) { newUser: UserDto ->
            cache.setToken(newUser)
            newUser.toSuccess()
        }
    }
}
