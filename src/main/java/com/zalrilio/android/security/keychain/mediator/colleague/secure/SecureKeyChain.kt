/*
 * Adapts the ColleagueKeyChain contract onto SecurePreferences, forwarding each call unchanged so
 * that encryption, key creation and storage all happen inside that class.
 */
package com.zalrilio.android.security.keychain.mediator.colleague.secure

import com.zalrilio.android.security.keychain.mediator.colleague.ColleagueKeyChain
import kotlinx.coroutines.CompletableDeferred

class SecureKeyChain(securePreferences: SecurePreferences) : ColleagueKeyChain {
    private val preferences: SecurePreferences = securePreferences
    override var deferred: CompletableDeferred<Throwable?> = CompletableDeferred()

    override suspend fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    @Throws(SecureStorageException::class)
    override suspend fun saveSecure(key: String, value: String) {
        preferences.setValue(key, value)
    }

    override suspend fun readValue(key: String): String? {
        // Passing null as the default means a missing, blank or undecryptable entry all reach
        // callers as null.
        return preferences.getStringValue(key, null)
    }

    override suspend fun remove(key: String) {
        preferences.removeValue(key)
    }
}
