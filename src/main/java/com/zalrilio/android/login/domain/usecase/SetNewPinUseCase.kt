/*
 * Changes the PIN inside the login performance trace and, on success, runs the initial request
 * before reporting back. code and token are both optional and passed straight to the repository. A
 * failed PIN change returns its error without running the initial request. A failed initial
 * request returns that error instead, so success means both calls worked.
 */
package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.login.data.repository.LoginRepository
import com.zalrilio.android.login.tracking.LoginPerformanceTrace

class SetNewPinUseCase
    constructor(
        private val repository: LoginRepository,
        private val initialRequestUseCase: InitialRequestUseCase,
        private val loginTrace: LoginPerformanceTrace,
    ) {
        suspend fun setNewPin(
            email: String,
            pin: String,
            newPin: String,
            code: String?,
            token: String?,
        ): Result<NullModel> =
            loginTrace.trace {
                when (
                    val setNewPinResponse =
                        repository.setNewPin(
                            email = email,
                            pin = pin,
                            code = code,
                            token = token,
                            newPin = newPin,
                        )
                ) {
                    is Result.Success -> {
                        val initialRequestResponse = initialRequestUseCase()
                        if (initialRequestResponse is Result.Success) {
                            // The data from the initial request is dropped; callers only learn
                            // that both steps succeeded.
                            Result.Success(NullModel())
                        } else {
                            initialRequestResponse as Result.Error
                        }
                    }

                    is Result.Error -> {
                        setNewPinResponse
                    }
                }
            }
    }
