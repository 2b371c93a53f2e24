package com.zalrilio.android.core.ui.interfaces

/**
 * Each key answers with the activated remote value or its default.
 */
interface RemoteConfigProvider {
    suspend fun fetchString(key: String): String
    suspend fun fetchBoolean(key: String): Boolean
    suspend fun fetchNumber(key: String): Long
}
