/*
 * Saves the given PIN through the biometric keychain repository and returns whatever that call
 * returns.
 */
package com.zalrilio.android.security.pin.usecase

import com.zalrilio.android.security.keychain.repository.biometric.BiometricKeyChainRepository

class StorePinUseCase(private val biometricKeyChainRepository: BiometricKeyChainRepository) {

    suspend fun storePin(pin: String) = biometricKeyChainRepository.storePin(pin)

}
