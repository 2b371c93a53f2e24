/*
 * Forwards a PIN change straight to the repository, adding no checks or transformation of its own.
 */
package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.login.data.repository.UpdatePinRepository

class UpdatePinUseCase(private val repository: UpdatePinRepository) {

    suspend fun updatePin(currentPin: String, newPin: String) =
        repository.changePin(currentPin, newPin)
}
