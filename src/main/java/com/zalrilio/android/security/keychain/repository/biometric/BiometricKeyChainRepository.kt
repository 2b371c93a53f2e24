package com.zalrilio.android.security.keychain.repository.biometric

import com.zalrilio.android.security.keychain.mediator.KeyChain

/**
 * Repository for managing PIN storage and retrieval using secure keychain.
 * Provides operations for:
 * - Storing user PIN
 * - Retrieving stored PIN
 * - Removing PIN
 * - Checking PIN existence
 *
 * @property keychain Secure keychain implementation for PIN storage
 */
class BiometricKeyChainRepository(private val keychain: KeyChain) {

    suspend fun getPin() = keychain.getValue(PIN_KEY)

    suspend fun removePin() = keychain.remove(PIN_KEY)

    suspend fun hasPinStored() = keychain.contains(PIN_KEY)

    suspend fun storePin(pin: String) {
        keychain.putValue(PIN_KEY, pin)
    }

    companion object {
        private const val PIN_KEY = "PIN_KEY"
    }
}
