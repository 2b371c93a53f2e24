/*
 * Requests an email token for the address. Only when that request succeeds are the email and PIN
 * saved in the first-login keychain. Errors are returned untouched and nothing is saved.
 */
package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.login.data.repository.LoginRepository
import com.zalrilio.android.security.keychain.repository.first_login.FirstLoginKeyChainRepository

class SendEmailTokenUseCase(
    private val repository: LoginRepository,
    private val firstLoginKeyChain: FirstLoginKeyChainRepository,
) {
    suspend fun sendEmailToken(
        email: String,
        pin: String,
    ): Result<NullModel> {
        val emailTokenResponse = repository.requestToken(email)

        return when (emailTokenResponse) {
            is Result.Success -> {
                // Saved after the token request, so a failed request leaves no stored credentials.
                firstLoginKeyChain.saveLoginFirstTime(
                    email = email,
                    pin = pin,
                )
                Result.Success(NullModel())
            }
            is Result.Error -> {
                emailTokenResponse
            }
        }
    }
}
