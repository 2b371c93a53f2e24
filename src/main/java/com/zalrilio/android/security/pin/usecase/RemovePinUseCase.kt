/*
 * Deletes the stored PIN by delegating to the biometric keychain repository, with no checks.
 */
package com.zalrilio.android.security.pin.usecase

import com.zalrilio.android.security.keychain.repository.biometric.BiometricKeyChainRepository

class RemovePinUseCase(private val biometricKeyChainRepository: BiometricKeyChainRepository) {
    suspend fun removePin() {
        biometricKeyChainRepository.removePin()
    }
}
