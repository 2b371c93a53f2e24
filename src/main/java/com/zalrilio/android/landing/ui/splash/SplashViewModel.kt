/*
 * Decides where the app goes at launch: it starts the pairing, onboarding, recovery, under-age,
 * night-mode and feature-flag lookups in parallel, then publishes RouteModel values through a
 * LiveData. checkStatusAndRoute is the entry point. It emits night mode first and then routes by a
 * fixed priority. emitRoute is the only writer of the LiveData. A user id from the debug config
 * repository skips every other check and hands off to loginWithUserId.
 */
package com.zalrilio.android.landing.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.repository.OnboardingStatusRepository
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.startup.StartupKeychain
import com.zalrilio.android.fakehome.api.domain.IsFakeHomeEnabledUseCase
import com.zalrilio.android.landing.domain.model.LandingModel
import com.zalrilio.android.landing.domain.model.RouteModel
import com.zalrilio.android.landing.domain.usecase.FetchNightModeConfigUseCase
import com.zalrilio.android.landing.domain.usecase.IsStartupEnabledUseCase
import com.zalrilio.android.login.domain.usecase.LoginWithUserIdUseCase
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.GetUnderAgeSponsorLink
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.IsUnderAgeAwaitingAuthorization
import com.zalrilio.android.recover_selfie.domain.usecase.HasRecoverInProgressUseCase
import com.zalrilio.android.runtime_config.data.repository.ConfigRepository
import com.zalrilio.android.runtime_config.util.getUserId
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import com.google.common.base.Optional
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isUserPairedUseCase: IsUserPairedUseCase,
    private val isUnderAgeAwaitingAuthorization: IsUnderAgeAwaitingAuthorization,
    private val startupKeychain: StartupKeychain,
    private val hasRecoverInProgressUseCase: HasRecoverInProgressUseCase,
    private val getUnderAgeSponsorLink: GetUnderAgeSponsorLink,
    private val onboardingStatusRepository: OnboardingStatusRepository,
    private val getEmailUseCase: GetEmailUseCase,
    private val fetchNightModeConfigUseCase: FetchNightModeConfigUseCase,
    private val debugConfigRepository:
        Optional<ConfigRepository>,
    private val loginWithUserIdUseCase: LoginWithUserIdUseCase,
    private val isFakeHomeEnabledUseCase: IsFakeHomeEnabledUseCase,
    private val isStartupEnabledUseCase: IsStartupEnabledUseCase,
) : ViewModel() {
    /**
     * LiveData keeps only the latest RouteModel, so an observer that attaches late sees only the
     * last emission, not the earlier night-mode model.
     */
    private val routeState = MutableLiveData<RouteModel>()

    /**
     * Each call builds a fresh RouteModel with only the named arguments set and every other field
     * null. Nothing carries over between emissions: after emitRoute(nightMode = 2), a later
     * emitRoute(launchHome = NullModel()) has a null nightMode.
     */
    private suspend fun emitRoute(
        nightMode: Int? = null,
        showLoading: NullModel? = null,
        showErrors: List<ServerError>? = null,
        launchLogin: String? = null,
        launchUnderAgeWaiting: String? = null,
        launchRecoverWaiting: String? = null,
        launchRecover: NullModel? = null,
        landingModel: LandingModel? = null,
        launchHome: NullModel? = null,
        onboardingEmail: String? = null,
    ) {
        // Callers run on the computation dispatcher, but LiveData.value may only be set on the
        // main thread. The write therefore switches to the main dispatcher, and the caller
        // suspends until it is done.
        withContext(dispatcherProvider.main) {
            routeState.value =
                RouteModel(
                    nightMode,
                    showLoading,
                    showErrors,
                    launchLogin,
                    launchUnderAgeWaiting,
                    launchRecoverWaiting,
                    launchRecover,
                    landingModel,
                    launchHome,
                    onboardingEmail,
                )
        }
    }

    /**
     * This runs as its own coroutine, so checkStatusAndRoute finishes its own work right after
     * starting it. The loading model is always emitted before the login result.
     */
    private fun loginWithUserId(userId: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitRoute(showLoading = NullModel())
            when (val result = loginWithUserIdUseCase.loginWithUserId(userId)) {
                is Result.Success -> emitRoute(launchHome = NullModel())
                is Result.Error -> emitRoute(showErrors = result.errors)
            }
        }

    private suspend fun routeWithEmail(
        onboardingEmail: String?,
        email: String?,
    ) {
        // A pending onboarding e-mail takes precedence over the stored e-mail. If both are null,
        // the emitted model has every field null.
        if (onboardingEmail != null) {
            emitRoute(onboardingEmail = onboardingEmail)
        } else {
            emitRoute(launchLogin = email)
        }
    }

    /**
     * All lookups start at once as children of one launched job, and each is awaited only on the
     * branch that needs it. Children that are never awaited still run to completion before the job
     * ends, and a failure in any child fails the whole job, even if its value is never read.
     */
    fun checkStatusAndRoute() =
        viewModelScope.launch(dispatcherProvider.computation) {
            val isPairedDeferred = async { isUserPairedUseCase.isUserPaired() }
            val onboardingCheckNeededDeferred = async { onboardingStatusRepository.getEmail() }
            val emailFromRecoverInProgressDeferred = async { startupKeychain.getRecoverId() }
            val hasRecoverInProgressDeferred = async { hasRecoverInProgressUseCase.hasRecoverInProgress() }
            val emailDeferred = async { getEmailUseCase.getEmail() }
            val isUnderAgeWaitingDeferred = async { isUnderAgeAwaitingAuthorization.isAwaitingAuthorization() }
            val nightModeDeferred = async { fetchNightModeConfigUseCase.fetchNightMode() }
            val isFakeHomeEnabledDeferred = async { isFakeHomeEnabledUseCase.isFakeHomeEnabled() }
            val isStartupEnabledDeferred = async { isStartupEnabledUseCase.isRecoveryV2Enabled() }

            // Only a non-null, non-empty id takes the direct-login path; null or "" falls through
            // to the normal routing.
            val userId = debugConfigRepository.getUserId()
            // The recover e-mail is awaited before night mode is emitted, so the first emission
            // waits on both lookups.
            val recoverEmail = emailFromRecoverInProgressDeferred.await()

            // Night mode is emitted first on every path, including the direct-login one.
            emitRoute(nightMode = nightModeDeferred.await())
            if (!userId.isNullOrEmpty()) {
                loginWithUserId(userId)
                return@launch
            }

            // The under-age check comes before recovery and pairing, so a user awaiting
            // authorization always gets the sponsor-link route.
            if (!isUnderAgeWaitingDeferred.await()) {
                // The order matters: a recover in progress (started by the recover link, whose
                // flow stores the recover e-mail too) wins over a stored recover e-mail, which
                // wins over being unpaired. Only a paired user reaches routeWithEmail.
                when {
                    hasRecoverInProgressDeferred.await() -> {
                        emitRoute(launchRecover = NullModel())
                        return@launch
                    }
                    recoverEmail != null -> {
                        emitRoute(launchRecoverWaiting = recoverEmail)
                        return@launch
                    }
                    !isPairedDeferred.await() -> {
                        val isFakeHomeEnabled = isFakeHomeEnabledDeferred.await()
                        val isStartupEnabled = isStartupEnabledDeferred.await()
                        // Example: with no recovery pending, unpaired, fake home enabled and
                        // startup disabled, the model is LandingModel(true, false).
                        val landingModel = LandingModel(isFakeHomeEnabled, isStartupEnabled)
                        emitRoute(landingModel = landingModel)
                        return@launch
                    }
                }

                // Both e-mail lookups are awaited here even when the onboarding e-mail alone
                // decides the route.
                routeWithEmail(onboardingCheckNeededDeferred.await(), emailDeferred.await())
            } else {
                // On this path the pairing, recovery, e-mail and flag lookups are never awaited,
                // though they still run.
                emitRoute(launchUnderAgeWaiting = getUnderAgeSponsorLink.get())
            }
        }

    /**
     * Exposes routeState as read-only LiveData, so only this view model can emit routes.
     */
    fun getRouteState(): LiveData<RouteModel> = routeState
}
