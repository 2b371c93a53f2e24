/*
 * Lets callers use configuration, intent and debug remote-config dependencies that may be missing,
 * without checking whether each one is there. Every extension unwraps the Guava Optional with
 * orNull and passes the call to the wrapped object. When the Optional is absent, getters return
 * null, setters and removals do nothing, and getAll returns an empty list; getRemote is the one
 * exception.
 */
package com.zalrilio.android.runtime_config.util

import android.content.Context
import android.content.Intent
import com.zalrilio.android.runtime_config.data.provider.intent.IntentProvider
import com.zalrilio.android.runtime_config.data.remote.DebugRemoteConfigRepository
import com.zalrilio.android.runtime_config.data.remote.RemoteItem
import com.zalrilio.android.runtime_config.data.repository.ConfigRepository
import com.google.common.base.Optional

fun Optional<ConfigRepository>.getHubUrl(): String? {
    return orNull()?.getUrl()
}

fun Optional<ConfigRepository>.getHubPort(): String? {
    return orNull()?.getPort()
}

suspend fun Optional<ConfigRepository>.setHubUrl(hubUrl: String?) {
    orNull()?.setUrl(hubUrl)
}

suspend fun Optional<ConfigRepository>.setHubPort(hubPort: String?) {
    orNull()?.setPort(hubPort)
}

fun Optional<ConfigRepository>.getUserId(): String? {
    return orNull()?.getUserId()
}

suspend fun Optional<ConfigRepository>.setUserId(userId: String?) {
    orNull()?.setUserId(userId)
}

fun Optional<IntentProvider>.getIntent(context: Context): Intent? {
    return orNull()?.createIntent(context)
}

suspend fun Optional<DebugRemoteConfigRepository>.setRemoteValue(key: String, value: String) {
    orNull()?.setOverride(key, value)
}

/**
 * Unlike the other helpers, this one does not tolerate absence: the !! throws NullPointerException
 * when the Optional is absent or when getOverride yields null, so callers must ensure the debug
 * repository is present.
 */
suspend fun Optional<DebugRemoteConfigRepository>.getRemote(key: String): RemoteItem {
    return orNull()?.getOverride(key)!!
}

suspend fun Optional<DebugRemoteConfigRepository>.removeRemoteItem(key: String) {
    orNull()?.removeOverride(key)
}

suspend fun Optional<DebugRemoteConfigRepository>.getAll(): List<Pair<String, String>> {
    // The result falls back to an empty list both when the repository is absent and when
    // getAllOverrides returns null.
    return orNull()?.getAllOverrides()?.toList() ?: emptyList()
}

suspend fun Optional<DebugRemoteConfigRepository>.resetRemoteConfigs() {
    orNull()?.clearOverrides()
}
