/*
 * Remote config provider that also keeps per-key string overrides, readable as a whole map or one
 * key at a time.
 */
package com.zalrilio.android.runtime_config.data.remote

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

interface DebugRemoteConfigRepository : RemoteConfigProvider {
    suspend fun getAllOverrides(): Map<String, String>
    suspend fun setOverride(key: String, value: String)
    suspend fun removeOverride(key: String)
    suspend fun clearOverrides()
    suspend fun getOverride(key: String): RemoteItem?
}
