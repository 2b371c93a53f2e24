package com.zalrilio.android.onboarding.domain.usecase.user

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase

/**
 * If the new on-boarding is enabled, updates the user information that
 * is stored in onboarding's local user storage.
 *
 * @property repository A [OnBoardingRepository] implementation.
 * @property isNewOnBoardingOnUseCase A [IsNewOnBoardingOnUseCase] implementation.
 * @property saveUserPropertyUseCase A [SaveUserPropertyUseCase] implementation.
 *
 */
class UpdateUserUseCase(
    private val repository: OnBoardingRepository,
    private val saveUserPropertyUseCase: SaveUserPropertyUseCase,
    private val isNewOnBoardingOnUseCase: IsNewOnBoardingOnUseCase,
) {

    suspend fun update(): Result<NullModel> {
        // With the flag off this reports success without fetching or saving, so callers cannot
        // tell a skip from an update.
        if (!isNewOnBoardingOnUseCase.isNewOnBoardingOn()) {
            return Result.Success(NullModel())
        }
        // update = true asks the repository for a fresh copy rather than a cached one.
        return when (val result = repository.getUser(forceUpdate = true)) {
            is Result.Success -> {
                val user: OnBoardingUser = result.data as OnBoardingUser
                // Runs before success is returned. On an Error result local storage stays as it
                // was.
                saveUserPropertyUseCase.saveUser(user)
                return Result.Success(NullModel())
            }
            is Result.Error -> result
        }
    }
}
