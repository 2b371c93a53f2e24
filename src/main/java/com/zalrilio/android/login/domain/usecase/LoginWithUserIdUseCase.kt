/*
 * Starts a session from a user id alone. The id is stored as the session access token, then the
 * initial request decides the outcome: an empty success or that request's error.
 */
package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.session.SessionManager

class LoginWithUserIdUseCase(
    private val initialRequestUseCase: InitialRequestUseCase,
) {
    suspend fun loginWithUserId(userId: String): Result<NullModel> {
        SessionManager.accessToken = userId

        val initialRequestResponse = initialRequestUseCase()
        return if (initialRequestResponse is Result.Success) {
            Result.Success(NullModel())
        } else {
            initialRequestResponse as Result.Error
        }
    }
}
