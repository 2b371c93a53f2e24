/*
 * Decides where a deep-linked launch goes. A paired user with a stored email is sent to PIN login
 * with that email, and anyone else goes to landing. redirect runs the checks on the computation
 * dispatcher, and emitRoute publishes a single SimpleRoute through route.
 */
package com.zalrilio.android.landing.ui.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitialDeeplinkViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isUserPairedUseCase: IsUserPairedUseCase,
    private val getEmailUseCase: GetEmailUseCase,
) : ViewModel() {

    private val routeLiveData = MutableLiveData<SimpleRoute>()
    val route: LiveData<SimpleRoute>
        get() = routeLiveData

    fun redirect() = viewModelScope.launch(dispatcherProvider.computation) {
        // The pairing check runs concurrently with the email lookup, because it is awaited only
        // after getEmail returns.
        val isActivatedDef = async { isUserPairedUseCase.isUserPaired() }
        val email = getEmailUseCase.getEmail()
        val isActivated = isActivatedDef.await()

        when {
            // For example, a paired user whose email is null or "" falls to the else branch and is
            // sent to landing.
            isActivated && !email.isNullOrEmpty() -> emitRoute(launchLogin = email)
            else -> emitRoute(launchLogin = null, launchLanding = NullModel())
        }
    }

    /**
     * LiveData.value may only be set on the main thread, hence the switch to the main dispatcher.
     */
    private suspend fun emitRoute(
        launchLogin: String? = null,
        launchLanding: NullModel? = null,
    ) = withContext(dispatcherProvider.main) {
        routeLiveData.value = SimpleRoute(
            launchLogin = launchLogin,
            launchLanding = launchLanding,

        )
    }

    data class SimpleRoute(
        val launchLogin: String? = null,
        val launchLanding: NullModel? = null,
    )
}
