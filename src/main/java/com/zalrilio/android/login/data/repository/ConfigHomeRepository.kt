/*
 * Caches the home-v2 flag in a companion field shared by every instance, and
 * getCachedHomeV2Enabled returns null until setHomeV2IsEnabled has run.
 */
package com.zalrilio.android.login.data.repository

import com.zalrilio.android.login.domain.usecase.IsHomeV2EnabledUseCase

class ConfigHomeRepository(private val isHomeV2EnabledUseCase: IsHomeV2EnabledUseCase) {
    companion object {
        private var cachedHomeV2Enabled: Boolean? = null
    }

    fun getCachedHomeV2Enabled() = cachedHomeV2Enabled
    suspend fun setHomeV2IsEnabled() {
        cachedHomeV2Enabled = isHomeV2EnabledUseCase.isEnabled()
    }
}
