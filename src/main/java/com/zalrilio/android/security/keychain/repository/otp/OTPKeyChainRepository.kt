/*
 * Stores, reads, checks and deletes the single "otp" entry in one of two key chains. Each method
 * asks IsMediatorKeyChainEnabledUseCase first and uses the mediator key chain when it answers
 * true, otherwise the secure one. The two chains share only the key name, so an entry written
 * under one setting is not seen under the other.
 */
package com.zalrilio.android.security.keychain.repository.otp

import com.zalrilio.android.security.keychain.mediator.KeyChain

class OTPKeyChainRepository(
    private val mediatorKeyChain : KeyChain,
    private val secureKeyChain: KeyChain,
    private val isMediatorKeyChainEnabled: IsMediatorKeyChainEnabledUseCase,
) {

    companion object {}

    suspend fun deleteOtp() {
        // The flag is fetched again on every call, so two calls in a row can reach different key
        // chains if the remote value changes between them.
        if(isMediatorKeyChainEnabled.isEnabled()) {
            mediatorKeyChain.remove("otp")
        } else {
            secureKeyChain.remove("otp")
        }
    }

    suspend fun getOtp() : String? {
        return if(isMediatorKeyChainEnabled.isEnabled()) {
            mediatorKeyChain.getValue("otp")
        } else {
            secureKeyChain.getValue("otp")
        }
    }

    suspend fun hasOtp(): Boolean {
        return if(isMediatorKeyChainEnabled.isEnabled()) {
            mediatorKeyChain.contains("otp")
        } else {
            secureKeyChain.contains("otp")
        }
    }

    // Returns whatever the key chain reports for the write.
    suspend fun setOtp(otp: String) =
        if(isMediatorKeyChainEnabled.isEnabled()) {
            mediatorKeyChain.putValue("otp", otp)
        } else {
            secureKeyChain.putValue("otp", otp)
        }
}
