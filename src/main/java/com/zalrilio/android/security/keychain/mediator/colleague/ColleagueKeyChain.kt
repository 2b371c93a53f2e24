/*
 * Wraps reading and saving key-chain values so that each call's outcome lands in a shared deferred
 * instead of being thrown. getValue and putValue delegate to readValue and saveSecure, then
 * complete the deferred with null or the caught exception; awaitAndReset reads that outcome and
 * installs a fresh deferred. Reset between calls, since a completed deferred ignores later
 * completions.
 */
package com.zalrilio.android.security.keychain.mediator.colleague

import com.zalrilio.android.security.keychain.mediator.KeyChain
import com.zalrilio.android.security.keychain.mediator.colleague.secure.SecureStorageException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * An interface representing a key-chain colleague that can store and retrieve values from a key-chain.
 */
interface ColleagueKeyChain : KeyChain {
    // Completed with null on success or with the caught exception on failure.
    var deferred: CompletableDeferred<Throwable?>

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun awaitAndReset(): Throwable? {
        return try {
            // If no get or put has completed the deferred yet, getCompleted throws and the catch
            // returns null, the same result as success.
            deferred.getCompleted()
        } catch (e: Exception) {
            null
        } finally {
            deferred = CompletableDeferred()
        }
    }

    @Throws(SecureStorageException::class)
    suspend fun saveSecure(key: String, value: String)

    suspend fun readValue(key: String): String?

    private fun completeNormally() {
        deferred.complete(null)
    }

    private fun completeExceptionally(e: Exception) {
        deferred.complete(e)
    }

    override suspend fun getValue(key: String): String? {
        return try {
            val value = readValue(key)
            completeNormally()
            value
        } catch (e: Exception) {
            completeExceptionally(e)
            null
        }
    }

    override suspend fun putValue(key: String, value: String): Boolean {
        return try {
            saveSecure(key, value)
            completeNormally()
            true
        } catch (e: Exception) {
            completeExceptionally(e)
            false
        }
    }
}
