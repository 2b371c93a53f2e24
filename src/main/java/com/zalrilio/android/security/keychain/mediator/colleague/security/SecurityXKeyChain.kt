/*
 * Stores, reads, checks and removes string values by key in an injected SharedPreferences, as a
 * ColleagueKeyChain. Each call moves to the io dispatcher through withContext, so callers may
 * suspend from any dispatcher, including the main thread. Writes use commit, so a suspended remove
 * or saveSecure resumes only after the change has been written.
 */
package com.zalrilio.android.security.keychain.mediator.colleague.security

import android.content.SharedPreferences
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.security.keychain.mediator.colleague.ColleagueKeyChain
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext

/**
 * Key-value storage backed by encrypted shared preferences.
 *
 * @property dispatcherProvider Coroutines dispatcher provider for I/O operations
 * @property encryptedSharedPreferences Encrypted shared preferences instance
 */
internal class SecurityXKeyChain(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val encryptedSharedPreferences: SharedPreferences
) : ColleagueKeyChain {

    override var deferred: CompletableDeferred<Throwable?> = CompletableDeferred()

    override suspend fun contains(key: String): Boolean {
        return withContext(dispatcherProvider.io) {
            encryptedSharedPreferences.contains(key)
        }
    }

    override suspend fun remove(key: String) {
        withContext(dispatcherProvider.io) {
            val sharedPreferencesEditor = encryptedSharedPreferences.edit()
            sharedPreferencesEditor.remove(key)
            // commit, unlike apply, writes before returning, so a contains or readValue call made
            // afterwards sees the removal.
            sharedPreferencesEditor.commit()
        }
    }

    override suspend fun readValue(key: String): String? {
        return withContext(dispatcherProvider.io) {
            // Yields null when the key is absent, because null is passed as the default.
            encryptedSharedPreferences.getString(key, null)
        }
    }

    override suspend fun saveSecure(key: String, value: String) {
        withContext(dispatcherProvider.io) {
            val sharedPreferencesEditor = encryptedSharedPreferences.edit()
            sharedPreferencesEditor.putString(key, value)
            sharedPreferencesEditor.commit()
        }
    }
}
