/*
 * Clears the cached avatar by removing the same storage key that GetUserAvatarUseCaseInternal
 * reads and writes. Its next unforced call therefore no longer sees the old value.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.user.api.domain.RemoveAvatarCacheUseCase

internal class RemoveAvatarCacheUseCaseInternal(
    private val simpleStorageRepository: SimpleStorageRepository,
) : RemoveAvatarCacheUseCase {
    override suspend fun removeAvatar() {
        simpleStorageRepository.removeKey(GetUserAvatarUseCaseInternal.AVATAR_KEY)
    }
}
