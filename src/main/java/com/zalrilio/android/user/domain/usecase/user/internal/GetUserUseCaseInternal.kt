/*
 * Loads the user from the repository and maps it into a UserModel. As a side effect, it caches the
 * avatar through SaveAvatarCacheUseCase whenever the mapped model has one.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.map
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.model.UserModel
import com.zalrilio.android.user.domain.usecase.user.GetUserUseCase
import com.zalrilio.android.user.domain.usecase.user.SaveAvatarCacheUseCase

class GetUserUseCaseInternal(
    private val mapper: com.zalrilio.android.user.domain.mapper.UserMapper,
    private val repository: UserRepository,
    private val saveAvatarCacheUseCase: SaveAvatarCacheUseCase,
) : GetUserUseCase {
    override suspend fun invoke(force: Boolean): Result<UserModel> =
        repository.getUser(force).map {
            mapper.toUserModel(it).also {
                // A null avatar skips the save, so the stored avatar stays as it was. The mapped
                // model is returned in either case.
                it.avatar?.let { avatar ->
                    saveAvatarCacheUseCase.saveAvatar(avatar)
                }
            }
        }
}
