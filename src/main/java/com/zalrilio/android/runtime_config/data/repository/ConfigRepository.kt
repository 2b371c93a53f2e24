/*
 * Stores user id, url and port; setters suspend, getters are synchronous, and host is non-nullable
 * with no setter.
 */
package com.zalrilio.android.runtime_config.data.repository

interface ConfigRepository {
    fun getUserId(): String?
    suspend fun setUserId(userId: String?)
    fun getUrl(): String?
    suspend fun setUrl(url: String?)
    fun getHost(): String
    fun getPort(): String?
    suspend fun setPort(port: String?)
}
