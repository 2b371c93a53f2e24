/*
 * Loads the user's status from the repository and turns it into a UserModel through the mapper's
 * toUserModelWithoutAccounts conversion.
 */
package com.zalrilio.android.user.domain.usecase.user.internal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.map
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.domain.mapper.UserMapper
import com.zalrilio.android.user.domain.model.UserModel
import com.zalrilio.android.user.domain.usecase.user.GetUserAccountStatusUseCase

internal class GetUserAccountStatusUseCaseInternal(
    private val mapper: UserMapper,
    private val repository: UserRepository,
) : GetUserAccountStatusUseCase {
    override suspend fun invoke(force: Boolean): Result<UserModel> =
        repository.getUserStatus(force).map {
            // The conversion runs inside the Result map extension, so the mapper receives the
            // repository's payload and not the Result itself.
            mapper.toUserModelWithoutAccounts(it)
        }
}
