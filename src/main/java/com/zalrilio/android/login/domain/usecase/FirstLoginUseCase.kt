package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.login.data.repository.ConfigHomeRepository
import com.zalrilio.android.login.data.repository.LoginRepository
import com.zalrilio.android.login.tracking.LoginPerformanceTrace
import com.zalrilio.android.security.pin.usecase.UnPairUseCase
import com.zalrilio.android.user.data.repository.NaturalPersonRepository
import com.zalrilio.android.user.domain.model.UserModel
import io.intercom.android.sdk.Intercom

/**
 * Use case for the first login flow.
 * Logs in and, unless the not-ready account still requires more info, performs the initial request.
 */
class FirstLoginUseCase(
    private val loginRepository: LoginRepository,
    private val unPairUseCase: UnPairUseCase,
    private val initialRequestUseCase: InitialRequestUseCase,
    private val isRequireMoreInfoStatusUseCase: IsRequireMoreInfoStatusUseCase,
    private val getUserWhenAccountIsNotReadyUseCase: GetUserWhenAccountIsNotReadyUseCase,
    private val loginTrace: LoginPerformanceTrace,
    private val naturalPersonRepository: NaturalPersonRepository,
    private val configHomeRepository: ConfigHomeRepository,
) {

    suspend fun login(
        userName: String,
        password: String,
        token: String,
    ): Result<UserModel> {
        // The trace wraps the whole flow, so its timing covers the login call and, on success, the
        // initial request too.
        return loginTrace.trace {
            // These three steps run before the login request and are not undone when it returns an
            // error.
            Intercom.client().logout()
            unPairUseCase()
            configHomeRepository.setHomeV2IsEnabled()

            when (val result = loginRepository.loginWithToken(userName, password, token)) {
                is Result.Success -> {
                    // Checked only after a successful login; a null user, like a status that needs
                    // no more info, leads to the initial request.
                    val userWhenAccountIsNotReady = getUserWhenAccountIsNotReadyUseCase.getUserWhenNotReady()

                    // Check if user needs more info before performing initial request
                    if (userWhenAccountIsNotReady != null &&
                        isRequireMoreInfoStatusUseCase.shouldRequireMoreInfo(userWhenAccountIsNotReady.status)
                    ) {
                        // User needs to provide more information, return the account without initial request
                        Result.Success(userWhenAccountIsNotReady)
                    } else {
                        // Account is ready or no account status to check, proceed with initial request
                        performInitialRequest()
                    }
                }

                is Result.Error -> {
                    // Login errors are returned unchanged and skip both the not-ready check and
                    // the initial request.
                    result
                }
            }
        }
    }

    private suspend fun performInitialRequest(): Result<UserModel> {
        return when (val newUserResult = initialRequestUseCase()) {
            is Result.Success -> {
                // The user is stored only when the initial request succeeds; an error is passed
                // through and nothing is saved.
                naturalPersonRepository.saveUser(newUserResult.data)
                Result.Success(newUserResult.data)
            }

            is Result.Error -> {
                newUserResult
            }
        }
    }
}
