/*
 * Saves, reads and deletes the user's email under one fixed key, choosing between two keychains on
 * each call. Every method asks isMediatorKeyChainEnabled first and uses the mediator keychain when
 * it reports true, otherwise the secure one. Because the flag is checked per call and this class
 * copies nothing between keychains, an email saved while the flag was off is not found here after
 * it turns on.
 */
package com.zalrilio.android.security.keychain.repository.email

import com.zalrilio.android.security.keychain.mediator.KeyChain
import com.zalrilio.android.security.keychain.repository.otp.IsMediatorKeyChainEnabledUseCase

class EmailKeyChainRepository(
    private val mediatorKeyChain: KeyChain,
    private val secureKeyChain: KeyChain,
    private val isMediatorKeyChainEnabled: IsMediatorKeyChainEnabledUseCase
) {

    suspend fun deleteEmail() {
        if (isMediatorKeyChainEnabled.isEnabled()) {
            mediatorKeyChain.remove(USER_EMAIL_KEY)
        } else {
            secureKeyChain.remove(USER_EMAIL_KEY)
        }
    }

    suspend fun getEmail(): String? =
        if (!isMediatorKeyChainEnabled.isEnabled()) {
            secureKeyChain.getValue(USER_EMAIL_KEY)
        } else {
            mediatorKeyChain.getValue(USER_EMAIL_KEY)
        }

    suspend fun saveEmail(email: String) =
        if (!isMediatorKeyChainEnabled.isEnabled()) {
            secureKeyChain.putValue(USER_EMAIL_KEY, email)
        } else {
            mediatorKeyChain.putValue(USER_EMAIL_KEY, email)
        }

    companion object {
        /**
         * Both keychains use this same key, so the entry has one name whichever keychain is
         * active.
         */
        private const val USER_EMAIL_KEY = "email"
    }
}
