/*
 * Decides whether pull transfers are enabled. They are enabled only when the remote config flag is
 * true and the user is not flagged as limited.
 */
package com.zalrilio.android.security.linkaccounts.usecase

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.user.api.domain.IsUserLimitedUseCase

class IsPullTransferEnabledUseCase(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val isUserLimitedUseCase: IsUserLimitedUseCase
) {

    suspend fun isEnabled(): Boolean {
        // A null flag counts as off, but null limited data counts as not limited. The limited
        // check runs only when the flag is true.
        return remoteConfigProvider.fetchBoolean(LINK_ACCOUNT_OUTGOING_ENABLED) == true &&
                isUserLimitedUseCase().data != true

    }

    companion object {
        private const val LINK_ACCOUNT_OUTGOING_ENABLED = "LINK_ACCOUNT_OUTGOING_ENABLED"
    }
}
