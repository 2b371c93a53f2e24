/*
 * Reports whether a PIN is stored by passing the query directly to the biometric keychain
 * repository.
 */
package com.zalrilio.android.security.pin.usecase

import com.zalrilio.android.security.keychain.repository.biometric.BiometricKeyChainRepository

class HasPinStoredUseCase(private val biometricKeyChainRepository: BiometricKeyChainRepository) {

    suspend fun hasPinStored(): Boolean = biometricKeyChainRepository.hasPinStored()

}
