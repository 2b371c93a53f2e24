/*
 * Unpairs the device by wiping locally stored credentials and cached user data in one call. invoke
 * starts each repository or use-case cleanup as its own coroutine on the IO dispatcher, so they
 * run at the same time with no set order among them. It then notifies trackers, clears session
 * tokens and empties Fresco's image caches.
 */
package com.zalrilio.android.security.pin.usecase

import com.zalrilio.android.core.companies.CleanCachedCompaniesUseCase
import com.zalrilio.android.core.companies.ClearLoginCompanyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.security.deprecated.CoreZalrilioTracker
import com.zalrilio.android.security.keychain.repository.email.EmailKeyChainRepository
import com.zalrilio.android.security.keychain.repository.otp.OTPKeyChainRepository
import com.zalrilio.android.user.api.domain.CleanCachedNaturalPersonUseCase
import com.zalrilio.android.user.api.domain.RemoveAvatarCacheUseCase
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class UnPairUseCase(
    private val emailKeyChainRepository: EmailKeyChainRepository,
    private val otpKeyChainRepository: OTPKeyChainRepository,
    private val removePinUseCase: RemovePinUseCase,
    private val zalrilioTracker: CoreZalrilioTracker,
    private val removeAvatarCacheUseCase: RemoveAvatarCacheUseCase,
    private val cleanCachedCompaniesUseCase: CleanCachedCompaniesUseCase,
    private val clearLoginCompanyUseCase: ClearLoginCompanyUseCase,
    private val setAccountIsReadyUseCase: SetAccountIsReadyUseCase,
    private val cleanCachedNaturalPersonUseCase: CleanCachedNaturalPersonUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {

    /**
     * The call suspends until every launched cleanup has completed, because withContext does not
     * return before its child coroutines finish.
     */
    suspend operator fun invoke() = supervisorScope {
        withContext(dispatcherProvider.io) {

            // The order of these lines only sets the order in which the coroutines start, not the
            // order in which they complete.
            launch { emailKeyChainRepository.deleteEmail() }
            launch { otpKeyChainRepository.deleteOtp() }
            launch { removePinUseCase.removePin() }
            launch { removeAvatarCacheUseCase.removeAvatar() }
            launch { cleanCachedCompaniesUseCase.invoke() }
            launch { clearLoginCompanyUseCase.invoke() }
            launch { setAccountIsReadyUseCase.setAccountIsReady(false) }
            launch { cleanCachedNaturalPersonUseCase.clean() }

            // These three calls run directly in the withContext block right after the launches are
            // queued, so they can finish before any of the cleanups above have run.
            zalrilioTracker.notifyTrackers()
            SessionManager.clearTokens()
            Fresco.getImagePipeline().clearCaches()
        }
    }
}
