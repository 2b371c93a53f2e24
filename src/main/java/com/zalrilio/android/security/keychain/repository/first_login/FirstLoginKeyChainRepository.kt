/*
 * Saves, reads and deletes a first-login email and PIN pair under two fixed keys in one of two
 * KeyChain instances. Each public method asks isMediatorKeyChainEnabled which instance to use:
 * mediatorKeyChain when it is enabled, secureKeyChain otherwise. The private helpers do the
 * per-key work on whichever instance they are passed. The choice is made again on every call, so a
 * pair saved under one flag value is not found after the flag changes.
 */
package com.zalrilio.android.security.keychain.repository.first_login

import com.zalrilio.android.security.keychain.mediator.KeyChain
import com.zalrilio.android.security.keychain.repository.otp.IsMediatorKeyChainEnabledUseCase

class FirstLoginKeyChainRepository(
    private val mediatorKeyChain: KeyChain,
    private val secureKeyChain: KeyChain,
    private val isMediatorKeyChainEnabled: IsMediatorKeyChainEnabledUseCase
) {
    companion object {}

    private suspend fun storeLoginFirstTime(keyChain: KeyChain, email: String, pin: String) {
        keyChain.putValue("firstTimeEmail", email)
        keyChain.putValue("firstTimePIN", pin)
    }

    private suspend fun fetchLoginFirstTime(keyChain: KeyChain): FirstLoginModel? {
        val email = keyChain.getValue("firstTimeEmail")
        val pin = keyChain.getValue("firstTimePIN")
        // A model is returned only when both keys hold values. If either key is missing, the
        // result is null, so a half-stored pair reads as absent.
        return if (email != null && pin != null) {
            FirstLoginModel(email, pin)
        } else {
            null
        }
    }

    private suspend fun deleteLoginFirstTime(keyChain: KeyChain) {
        keyChain.remove("firstTimeEmail")
        keyChain.remove("firstTimePIN")
    }

    data class FirstLoginModel(val email : String, val pin: String)

    suspend fun getLoginFirstTime(): FirstLoginModel? {
        return if (!isMediatorKeyChainEnabled.isEnabled()) {
            fetchLoginFirstTime(secureKeyChain)
        } else {
            fetchLoginFirstTime(mediatorKeyChain)
        }
    }

    suspend fun removeLoginFirstTime() {
        if (!isMediatorKeyChainEnabled.isEnabled()) {
            deleteLoginFirstTime(secureKeyChain)
        } else {
            deleteLoginFirstTime(mediatorKeyChain)
        }
    }

    suspend fun saveLoginFirstTime(email: String, pin: String) {
        if (!isMediatorKeyChainEnabled.isEnabled()) {
            storeLoginFirstTime(secureKeyChain, email, pin)
        } else {
            storeLoginFirstTime(mediatorKeyChain, email, pin)
        }
    }
}
