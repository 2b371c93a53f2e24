package com.zalrilio.android.security.keychain.mediator

/**
 * Calls must run in a coroutine.
 */
interface KeyChain {
    suspend fun contains(key: String): Boolean
    suspend fun putValue(key: String, value: String): Boolean
    suspend fun getValue(key: String): String?
    suspend fun remove(key: String)
}
