/*
 * Completes a recovery by redeeming it with a new PIN and then deciding how the session continues.
 * The device token and the stored recover id are sent to the service. If the returned account
 * status says the account is not ready, the call stops there. Otherwise the session token is
 * stored, the initial request is run, and the OTP is saved.
 */
package com.zalrilio.android.recover_selfie.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.login.domain.usecase.InitialRequestUseCase
import com.zalrilio.android.recover_atm.data.repository.LocalRecoverRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDeviceTokenChainRepository
import com.zalrilio.android.recover_selfie.domain.usecase.CheckIfUserAccountIsNotReadyUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.SaveOtpUseCase

class RecoverChangePinRepository(
    private val recoverDeviceTokenChainRepository: RecoverDeviceTokenChainRepository,
    private val localRecoverRepository: LocalRecoverRepository,
    private val recoverServiceRepository: RecoverServiceRepository,
    private val initialRequestUseCase: InitialRequestUseCase,
    private val checkIfUserAccountIsNotReadyUseCase: CheckIfUserAccountIsNotReadyUseCase,
    private val saveOtpUseCase: SaveOtpUseCase
) {

    /**
     * Returns Success(true) when the account is not ready and Success(false) once the session has
     * been set up. Any Error from the redeem call or the initial request is returned as it is.
     */
    suspend fun redeemRecover(newPin: String): Result<Boolean> {
        val deviceToken = recoverDeviceTokenChainRepository.getDeviceToken()
        // When no recover id is stored, an empty string is sent in its place.
        val recoverId = localRecoverRepository.recoverId ?: ""

        return when (
            val recoverResult = recoverServiceRepository.redeemRecover(
                deviceToken, recoverId, newPin
            )
        ) {
            is Result.Success -> {
                val response = recoverResult.data

                val isAccountNotReady = checkIfUserAccountIsNotReadyUseCase.isAccountNotReady(
                    response.userStatus, response.netEnabled
                )

                // In the not-ready branch the session token and OTP from the response are never
                // stored.
                if (isAccountNotReady) {
                    Result.Success(true)
                } else {
                    // The token is assigned before the initial request runs, and it stays assigned
                    // even if that request later fails.
                    SessionManager.refreshToken = response.sessionToken
                    when (val initRequestResult = initialRequestUseCase.invoke()) {
                        is Result.Success -> {
                            // The OTP is saved together with the email address taken from the
                            // initial request's person data, so it is saved only when that request
                            // succeeds.
                            saveOtpUseCase.saveOtp(
                                response.otp,
                                initRequestResult.data.person.emailAddress
                            )

                            Result.Success(false)
                        }

                        is Result.Error -> initRequestResult
                    }
                }
            }

            is Result.Error -> recoverResult
        }
    }
}
