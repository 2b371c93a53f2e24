package com.zalrilio.android.core.domain

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class GetRemoteConfigBooleanUseCase(private val provider: RemoteConfigProvider) {
    /**
     * The value comes from fetchString and is returned without conversion.
     */
    suspend fun getRemoteConfigBoolean(key: String): Any? = provider.fetchString(key)
}
