/*
 * Decides whether the add-to-Google-Wallet button is shown and sends analytics around provisioning
 * attempts. init configures provisioning on Android N and later, then asks a use case whether to
 * show the button; on a failure or an older device the button is hidden. The outcome callbacks
 * re-check visibility after an error or an unknown result and hide the button after a success.
 * Each public method launches its own coroutine on the IO dispatcher, and a failure's optional
 * throwable is reported only when it is an Exception.
 */
package com.zalrilio.android.cards.ui.viewmodels

import android.app.Activity
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.thalestpc.analytics.GooglePayAnalyticsSender
import com.zalrilio.android.cards.thalestpc.analytics.GooglePayEvent
import com.zalrilio.android.cards.thalestpc.domain.ConfigThalesTpcUseCase
import com.zalrilio.android.cards.thalestpc.domain.ShouldShowAddToGoogleWalletUseCase
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GoogleWalletViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val configThalesTpcUseCase: ConfigThalesTpcUseCase,
    private val shouldShowAddToGoogleWalletUseCase: ShouldShowAddToGoogleWalletUseCase,
    private val coreSender: CoreAnalyticsSender,
    private val googlePayAnalyticsSender: GooglePayAnalyticsSender,
) :
    ViewModel() {

    /**
     * Starts hidden, so the button appears only after a check returns true.
     */
    private val mutableState = MutableStateFlow(State(false))
    val state: StateFlow<State> = mutableState.asStateFlow()

    fun init(activity: Activity) = viewModelScope.launch(dispatcherProvider.io) {
        // Below API 24, configuration is never attempted and the button stays hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            when (val result = configThalesTpcUseCase.configure(activity)) {
                is Result.Error -> {
                    hideAddToGoogleWalletButton()
                    // An error may carry no throwable, and then nothing is reported.
                    result.t?.let { reportThrowable(it) }
                }
                is Result.Success -> updateGoogleWalletButtonState()
            }
        } else {
            hideAddToGoogleWalletButton()
        }
    }

    fun onAddToGoogleWalletError(errorMessage: String?) = viewModelScope.launch(dispatcherProvider.io) {
        // This launches a separate coroutine, so the analytics event can be sent before the
        // visibility check completes.
        updateGoogleWalletButtonState()
        googlePayAnalyticsSender.track(GooglePayEvent.DebitCardProvisioned(false, errorMessage))
    }

    fun onAddToGoogleWalletSuccess() = viewModelScope.launch(dispatcherProvider.io) {
        // Hidden after a successful provisioning without asking the use case again.
        hideAddToGoogleWalletButton()
        googlePayAnalyticsSender.track(GooglePayEvent.DebitCardProvisioned(true))
    }

    fun onAddToGoogleWalletUnknownResult() = viewModelScope.launch(dispatcherProvider.io) {
        updateGoogleWalletButtonState()
    }

    fun onUserTappedAddCardButton() = viewModelScope.launch(dispatcherProvider.io) {
        googlePayAnalyticsSender.track(GooglePayEvent.UserTappedAddDebitCard)
    }

    /**
     * Public, so callers can refresh visibility; a successful result replaces the flag directly
     * with the use case's answer.
     */
    fun updateGoogleWalletButtonState() = viewModelScope.launch(dispatcherProvider.io) {
        when (val result = shouldShowAddToGoogleWalletUseCase.check()) {
            is Result.Error -> {
                hideAddToGoogleWalletButton()
                result.t?.let { reportThrowable(it) }
            }
            is Result.Success -> {
                mutableState.update { state ->
                    state.copy(shouldShowAddToGoogleWallet = result.data)
                }
            }
        }
    }

    private fun hideAddToGoogleWalletButton() {
        mutableState.update { state ->
            state.copy(shouldShowAddToGoogleWallet = false)
        }
    }

    private fun reportThrowable(throwable: Throwable) {
        // Throwables that are not Exceptions, such as Errors, are dropped without being tracked.
        val exception = throwable as? Exception ?: return
        coreSender.track(CoreEvent.ExceptionThrown(exception))
    }

    data class State(
        val shouldShowAddToGoogleWallet: Boolean,
    )
}
