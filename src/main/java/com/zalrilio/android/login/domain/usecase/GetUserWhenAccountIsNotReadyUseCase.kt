package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.user.domain.model.UserModel
import com.zalrilio.android.user.domain.usecase.user.GetUserAccountStatusUseCase

/**
 * Use case for fetching the user while the stored account is not marked as ready.
 */
class GetUserWhenAccountIsNotReadyUseCase(
    private val simpleStorageRepository: SimpleStorageRepository,
    private val getUserAccountStatusUseCase: GetUserAccountStatusUseCase,
) {
    companion object {
        private const val IS_ACCOUNT_READY_KEY = "accountIsReady"
    }

    /**
     * Fetches the user account status when the account is not ready yet.
     *
     * @return User model from the account status, or null if the account is ready
     */
    suspend fun getUserWhenNotReady(): UserModel? {
        val accountIsReady = simpleStorageRepository.getBoolean(IS_ACCOUNT_READY_KEY)
        // A ready account returns null without calling the status use case, which makes
        // FirstLoginUseCase run the initial request.
        if (accountIsReady) return null

        // A null data is returned as null too, so the caller treats it like a ready account.
        val result = getUserAccountStatusUseCase(true)
        // The use case returns Result<UserModel>, we return the user data
        return result.data
    }
}
