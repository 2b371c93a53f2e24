/*
 * Reads are plain synchronous getters on the preferences file, while every write is a suspend
 * function routed through store, which commits synchronously. The host is never stored; it is
 * parsed from the stored URL on each call.
 */
package com.zalrilio.android.runtime_config.data.repository

import android.content.Context
import android.net.Uri

/**
 * Keeps the debug hub settings in the "runtime_config" preferences file; a null value removes the
 * key, so the hub falls back to its production address.
 */
class ConfigRepositoryDefault(context: Context) : ConfigRepository {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    override fun getUserId(): String? = preferences.getString(USER_ID_KEY, null)

    override suspend fun setUserId(userId: String?) = store(USER_ID_KEY, userId)

    override fun getUrl(): String? = preferences.getString(HUB_URL_KEY, null)

    override suspend fun setUrl(url: String?) = store(HUB_URL_KEY, url)

    /**
     * No stored URL, or one in which Uri finds no host, yields an empty string rather than null.
     */
    override fun getHost(): String = getUrl()?.let { Uri.parse(it).host }.orEmpty()

    override fun getPort(): String? = preferences.getString(HUB_PORT_KEY, null)

    override suspend fun setPort(port: String?) = store(HUB_PORT_KEY, port)

    /**
     * A null value removes the key instead of storing null, so the matching getter returns null
     * again. Both branches share a single commit.
     */
    private fun store(key: String, value: String?) {
        preferences.edit().apply {
            if (value == null) remove(key) else putString(key, value)
        }.commit()
    }

    companion object {
        const val FILE_NAME = "runtime_config"
        const val HUB_URL_KEY = "hub_url"
        const val HUB_PORT_KEY = "hub_port"
        const val USER_ID_KEY = "user_id"
    }
}
