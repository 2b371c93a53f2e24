/*
 * Reads the stored PIN by delegating straight to the biometric keychain repository, adding no
 * logic.
 */
package com.zalrilio.android.security.pin.usecase

import com.zalrilio.android.security.keychain.repository.biometric.BiometricKeyChainRepository

class GetPinUseCase(private val biometricKeyChainRepository: BiometricKeyChainRepository) {
    suspend fun getPin() = biometricKeyChainRepository.getPin()
}
