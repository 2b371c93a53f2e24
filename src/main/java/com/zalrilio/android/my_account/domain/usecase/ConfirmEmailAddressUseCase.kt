/*
 * Confirms an email change by passing the token to the repository and returning its result
 * unchanged.
 */
package com.zalrilio.android.my_account.domain.usecase

import com.zalrilio.android.my_account.data.repository.ChangeEmailRepository

class ConfirmEmailAddressUseCase(
    private val repository: ChangeEmailRepository
) {
    suspend fun confirmEmailAddress(token: String) =
        repository.confirmEmail(token)
}
