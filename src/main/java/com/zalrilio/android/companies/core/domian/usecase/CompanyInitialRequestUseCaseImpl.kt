/*
 * Refreshes the user as the first request made for a company. It forces a fresh user load and
 * returns that load's error if there is no user. Otherwise it starts saving the user's settings
 * and reports success with an empty model.
 */
package com.zalrilio.android.companies.core.domian.usecase

import com.zalrilio.android.core.companies.CompanyInitialRequestUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.login.SaveUserSettingUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.user.domain.usecase.user.GetUserUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class CompanyInitialRequestUseCaseImpl(
    private val getUserUseCase: GetUserUseCase,
    private val saveUserSettingUseCase: SaveUserSettingUseCase
) : CompanyInitialRequestUseCase {

    override suspend operator fun invoke(): Result<NullModel> {
        return supervisorScope {
            val userResult = getUserUseCase(force = true)
            // When there is no user data, the load's own error is returned and the settings save
            // is never started.
            val user = userResult.data
                ?: return@supervisorScope userResult.asError()!!

            // supervisorScope waits for this child before it returns. A failure here does not
            // cancel the scope or change the success result.
            launch {
                saveUserSettingUseCase.saveUserSetting(user.settings)
            }
            Result.Success(NullModel())
        }
    }
}
