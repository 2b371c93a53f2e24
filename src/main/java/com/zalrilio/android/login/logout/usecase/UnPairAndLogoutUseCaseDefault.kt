package com.zalrilio.android.login.logout.usecase

import com.zalrilio.android.core.provider.UnRegisterPushNotificationUseCase
import com.zalrilio.android.security.pin.usecase.UnPairAndLogoutUseCase
import com.zalrilio.android.security.pin.usecase.UnPairUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class UnPairAndLogoutUseCaseDefault(
    private val logout: LogoutUseCase,
    private val unRegisterPushNotificationUseCase: UnRegisterPushNotificationUseCase,
    private val unPair: UnPairUseCase
) : UnPairAndLogoutUseCase {
    /**
     * Returns the logout job, already finished, because supervisorScope waits for every child.
     */
    override suspend fun unPairAndLogout(token: String): Job {
        // Each step runs in its own child job so a failure in one does not cancel the others
        return supervisorScope {
            // The three steps run concurrently, with no guaranteed order between them.
            launch { unPair() }
            launch { unRegisterPushNotificationUseCase.unregisterPushNotification() }
            launch { logout.logout(token) }
        }
    }
}
