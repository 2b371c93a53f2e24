/*
 * Uploads a new avatar image through the repository and then caches the returned string via
 * SaveAvatarCacheUseCase.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import android.net.Uri
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.onSuccess
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.usecase.user.SaveAvatarCacheUseCase
import com.zalrilio.android.user.domain.usecase.user.SaveUserAvatarUseCase

class UpdateAvatarUseCaseInternal(
    private val saveAvatarCacheUseCase: SaveAvatarCacheUseCase,
    private val repository: UserRepository,
) : SaveUserAvatarUseCase {
    override suspend fun saveUserAvatar(newAvatar: Uri): Result<String> =
        repository
            .updateAvatar(
                newAvatar = newAvatar,
            ).onSuccess {
                // Receives the string from a successful update and passes it to saveAvatar, so the
                // cached avatar follows the upload.
                saveAvatarCacheUseCase.saveAvatar(it)
            }
}
