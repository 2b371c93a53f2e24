package com.zalrilio.android.core.ui.interfaces

/**
 * Results are nullable, so callers need a fallback for each key.
 */
interface RemoteConfigProvider {
    suspend fun fetchString(key: String): String?
    suspend fun fetchBoolean(key: String): Boolean?
    suspend fun fetchNumber(key: String): Number?
}
