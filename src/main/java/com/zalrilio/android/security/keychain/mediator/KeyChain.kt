package com.zalrilio.android.security.keychain.mediator

/**
 * Results are untyped Any?, so callers must cast them, and calls must run in a coroutine.
 */
interface KeyChain {
    suspend fun contains(key: String): Any?
    suspend fun putValue(key: String, value: String): Any?
    suspend fun getValue(key: String): Any?
    suspend fun remove(key: String): Any?
}
