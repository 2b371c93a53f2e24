/*
 * Decides where the account-ready screen goes next and publishes that choice as LiveData. redirect
 * runs on the computation dispatcher and moves any email held by the onboarding status into the
 * keychain. It then chooses in priority order: that moved email leads to login, an unpaired user
 * goes to landing, and otherwise the user goes to login with the keychain email. emitRoute
 * switches to the main dispatcher before setting the value.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.ready

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.domain.repository.OnboardingStatusRepository
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.keychain.repository.email.usecase.SaveEmailUseCase
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AccountReadyViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isUserPairedUseCase: IsUserPairedUseCase,
    private val getEmailUseCase: GetEmailUseCase,
    private val saveEmailUseCase: SaveEmailUseCase,
    private val onboardingStatusRepository: OnboardingStatusRepository
) : ViewModel() {

    private val routeLiveData = MutableLiveData<AccountReadyRoute>()
    val route: LiveData<AccountReadyRoute> get() = routeLiveData

    data class AccountReadyRoute(
        val showLogin: Event<String?>,
        val showLanding: Event<NullModel?>
    )

    private suspend fun emitRoute(
        email: String? = null,
        model: NullModel? = null
    ) {
        /**
         * LiveData.value may only be set on the main thread, hence the switch away from the
         * computation dispatcher.
         */
        withContext(dispatcherProvider.main) {
            routeLiveData.value = AccountReadyRoute(
                showLogin = Event(email),
                showLanding = Event(model)
            )
        }
    }

    fun redirect() = viewModelScope.launch(dispatcherProvider.computation) {
        // Both lookups start at once. On the early returns below they are never awaited, but
        // launch still completes only after they finish.
        val isPairedDeferred = async { isUserPairedUseCase.isUserPaired() }
        val emailDeferred = async { getEmailUseCase.getEmail() }
        val preferencesEmail = onboardingStatusRepository.getEmail()

        // Move an email kept by the onboarding status into the keychain store
        preferencesEmail?.let { saveEmailUseCase.saveEmail(it) }
        // Runs even when nothing was stored, and makes the first branch one-shot: a stored email
        // reaches login once, and the next redirect falls through to the pairing check.
        onboardingStatusRepository.cleanEmail()

        preferencesEmail?.let {
            emitRoute(email = it)
            return@launch
        }

        if (!isPairedDeferred.await()) {
            emitRoute(model = NullModel())
            return@launch
        }

        emitRoute(email = emailDeferred.await())
    }
}
