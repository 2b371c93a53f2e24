/*
 * Dependency-wiring class that picks one RemoteConfigProvider from an injected production provider
 * and an optional debug repository.
 */
package com.zalrilio.android.runtime_config.di

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.runtime_config.data.remote.DebugRemoteConfigRepository
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.google.common.base.Optional

class RuntimeConfigModule {

    // Uses the debug provider when one is present, otherwise the production one.
    fun provideRemoteConfigProvider(
        productionProvider: RemoteConfigProviderDefault,
        optionalDebugProvider: Optional<DebugRemoteConfigRepository>
    ): RemoteConfigProvider {
        return if (optionalDebugProvider.isPresent) {
            try {
                // Any exception from get() or the non-null assertion is swallowed and the
                // production provider is returned instead.
                optionalDebugProvider.get()!!
            } catch (_: Exception) {
                productionProvider
            }
        } else {
            productionProvider
        }
    }
}
