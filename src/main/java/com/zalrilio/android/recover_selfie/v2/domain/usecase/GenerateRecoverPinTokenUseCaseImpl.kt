/*
 * Exchanges an email and one-time code for a recover PIN token through the repository, after
 * storing the email in the startup keychain. A successful but blank token becomes an error with
 * the unexpected-error code and a localized message, so a Success always holds non-blank text.
 * Repository errors pass through unchanged.
 */
package com.zalrilio.android.recover_selfie.v2.domain.usecase

import com.zalrilio.android.core.R
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.recover.GenerateRecoverPinTokenUseCase
import com.zalrilio.android.core.startup.StartupKeychain
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.recover_selfie.v2.data.repository.RecoverRepository

class GenerateRecoverPinTokenUseCaseImpl(
    private val recoverRepository: RecoverRepository,
    private val startupKeychain: StartupKeychain,
    private val getStringUtil: GetStringUtil,
) : GenerateRecoverPinTokenUseCase {

    override suspend fun generateRecoverPinToken(email: String, otp: String): Result<String> {
        // The email is saved before the request, so it stays stored even when the request fails or
        // the token comes back blank.
        startupKeychain.saveEmail(email)
        return when (val tokenResult =
            recoverRepository.requestRecoverPinToken(email = email, otp = otp)) {
            is Result.Success -> {
                val tokenValue = tokenResult.data
                if (tokenValue.isNotBlank()) {
                    Result.Success(tokenValue)
                } else {
                    // A blank token is reported as an unexpected server error
                    Result.Error(
                        listOf(
                            ServerError(
                                ServerErrorCode.UnexpectedError.value,
                                getStringUtil.getStringWithOptionalParam(R.string.unexpected_error_message)
                            )
                        )
                    )
                }
            }
            is Result.Error -> {
                tokenResult
            }
        }
    }

}
