/*
 * Reads the remote boolean MEDIATOR_SECURITY_ENABLED and treats a null result from the provider as
 * false.
 */
package com.zalrilio.android.security.keychain.repository.otp

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsMediatorKeyChainEnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {

    companion object {}


    suspend fun isEnabled(): Boolean {
        return this.remoteConfigProvider.fetchBoolean("MEDIATOR_SECURITY_ENABLED") ?: false
    }

}
