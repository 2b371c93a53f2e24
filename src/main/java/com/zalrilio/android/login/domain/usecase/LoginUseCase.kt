/*
 * Runs the OTP login inside the login performance trace and decides which user model the caller
 * gets. A failed login returns its error untouched. After a successful login, a user fetched while
 * the account is not ready is returned as-is when its status still needs more info. In every other
 * case, including when no such user is found, the result of InitialRequestUseCase is returned.
 */
package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.login.data.repository.LoginRepository
import com.zalrilio.android.login.tracking.LoginPerformanceTrace
import com.zalrilio.android.user.domain.model.UserModel

class LoginUseCase
    constructor(
        private val repository: LoginRepository,
        private val isRequireMoreInfoStatusUseCase: IsRequireMoreInfoStatusUseCase,
        private val getUserWhenAccountIsNotReadyUseCase: GetUserWhenAccountIsNotReadyUseCase,
        private val loginTrace: LoginPerformanceTrace,
        private val initialRequestUseCase: InitialRequestUseCase,
    ) {
        suspend operator fun invoke(
            email: String,
            pin: String,
            code: String,
            userId: String?,
        ): Result<UserModel> =
            loginTrace.trace {
                when (val loginResponse = repository.loginWithOtp(email, pin, code, userId)) {
                    is Result.Success -> {
                        val userData = getUserWhenAccountIsNotReadyUseCase.getUserWhenNotReady()
                        // The null check runs first, so shouldRequireMoreInfo only gets a user. As
                        // a side effect, that call may mark the account ready when the status is
                        // not NEEDS_INFO.
                        if (userData != null && isRequireMoreInfoStatusUseCase.shouldRequireMoreInfo(userData.status)) {
                            Result.Success(userData)
                        } else {
                            val initialRequestResponse = initialRequestUseCase()
                            if (initialRequestResponse is Result.Success) {
                                Result.Success(initialRequestResponse.data)
                            } else {
                                initialRequestResponse
                            }
                        }
                    }

                    is Result.Error -> {
                        loginResponse
                    }
                }
            }
    }
