/*
 * Each read checks the local override first and falls back to the production provider. Writes here
 * change only what this repository returns, never the remote values. Overrides are stored as
 * strings and parsed per type on each read. commit writes synchronously, so setters return only
 * after the file is saved.
 */
package com.zalrilio.android.runtime_config.data.remote

import android.content.Context
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

/**
 * Keeps remote config overrides in the "remote_config_overrides" preferences file; a key without
 * an override reads the production provider's value.
 */
class DebugRemoteConfigRepositoryDefault(
    context: Context,
    private val productionProvider: RemoteConfigProvider
) : DebugRemoteConfigRepository {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    private fun overrideOf(key: String): String? = preferences.getString(key, null)

    /**
     * Only String entries are returned; entries of any other type in the same file are skipped.
     */
    override suspend fun getAllOverrides(): Map<String, String> =
        preferences.all.mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap()

    override suspend fun setOverride(key: String, value: String) {
        preferences.edit().putString(key, value).commit()
    }

    override suspend fun removeOverride(key: String) {
        preferences.edit().remove(key).commit()
    }

    override suspend fun clearOverrides() {
        preferences.edit().clear().commit()
    }

    /**
     * Tags the source of the value, 1 for an override and 0 for the production value. The result
     * is never null here, even though the type allows it.
     */
    override suspend fun getOverride(key: String): RemoteItem? =
        overrideOf(key)?.let { RemoteItem(FROM_OVERRIDE, it) } ?: RemoteItem(FROM_REMOTE, productionProvider.fetchString(key))

    override suspend fun fetchString(key: String): String = overrideOf(key) ?: productionProvider.fetchString(key)

    /**
     * A trimmed override matching 1, true, t, yes, y or on in any case reads as true, so " Yes "
     * is true. Any other override, such as "no" or "maybe", reads as false and does not fall back.
     */
    override suspend fun fetchBoolean(key: String): Boolean =
        overrideOf(key)?.let { TRUE_VALUES.matches(it.trim()) } ?: productionProvider.fetchBoolean(key)

    /**
     * An override that does not parse as a Long after trimming, such as "12.5" or "abc", falls
     * back to the production value, unlike booleans.
     */
    override suspend fun fetchNumber(key: String): Long =
        overrideOf(key)?.trim()?.toLongOrNull() ?: productionProvider.fetchNumber(key)

    companion object {
        const val FILE_NAME = "remote_config_overrides"
        const val FROM_REMOTE = 0
        const val FROM_OVERRIDE = 1
        private val TRUE_VALUES = Regex("1|true|t|yes|y|on", RegexOption.IGNORE_CASE)
    }
}
