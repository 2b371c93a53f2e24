/*
 * Returns the user's avatar URL, either from simple storage or, when forced, by reloading the
 * accounts from the repository. The forced path finds the avatar among the accounts with the
 * mapper. It then writes that avatar under AVATAR_KEY and returns it, so later unforced calls read
 * the value it stored.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.usecase.user.GetUserAvatarUseCase
import com.zalrilio.android.user.util.toResult

internal class GetUserAvatarUseCaseInternal(
    private val simpleStorageRepository: SimpleStorageRepository,
    private val repository: UserRepository,
    private val mapper: com.zalrilio.android.user.domain.mapper.UserMapper,
) : GetUserAvatarUseCase {
    override suspend fun invoke(force: Boolean): Result<String> {
        if (!force) {
            // Without force, the cached avatar is returned
            return simpleStorageRepository.getString(AVATAR_KEY).toResult()
        } else {
            // Always asks the repository for a forced reload, whatever the caller passed.
            val result = repository.getAccounts(true)
            val accounts = result.data
            return if (accounts != null) {
                val avatar = mapper.findArsAvatarUrl(accounts)
                simpleStorageRepository.putString(AVATAR_KEY, avatar)
                avatar.toResult()
            } else {
                // When the result carries no accounts, the repository's result is sent back as an
                // error.
                result.asError()!!
            }
        }
    }

    companion object {
        /**
         * RemoveAvatarCacheUseCaseInternal clears the avatar under this same key.
         */
        const val AVATAR_KEY = "AVATAR_KEY"
    }
}
