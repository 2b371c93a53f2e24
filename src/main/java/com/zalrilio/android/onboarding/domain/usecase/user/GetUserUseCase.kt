package com.zalrilio.android.onboarding.domain.usecase.user

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.source.LocalUserSource
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser

/**
 * Gets user information, either from onboarding module's local user storage or from the repository.
 *
 * @property localUserSource: A [LocalUserSource] implementation.
 * @property repository: A [OnBoardingRepository] implementation.
 *
 */
class GetUserUseCase(
    private val localUserSource: LocalUserSource,
    private val repository: OnBoardingRepository,
) {

    /**
     * Gets user information.
     *
     * @param forceUpdate Boolean passed to the repository to force an update of the user.
     *
     * @param onlyCached Boolean to specify if data should be taken only from local storage.
     */
    suspend fun getUser(
        forceUpdate: Boolean = false,
        onlyCached: Boolean = false,
    ): Result<OnBoardingUser> = if (onlyCached) {
        // With onlyCached, forceUpdate is ignored and the repository is never called.
        when (val user = localUserSource.user) {
            // A missing local user yields an Error with no entries, so callers cannot tell it
            // apart by its contents.
            null -> Result.Error(emptyList())
            else -> Result.Success(user)
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        repository.getUser(forceUpdate) as Result<OnBoardingUser>
    }
}
