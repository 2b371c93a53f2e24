/*
 * Adds a card to Google Wallet and reports progress to the screen as one-off events on a shared
 * flow. onAddToGoogleWallet runs configuration first and the add step only if configuration
 * succeeds, then maps the outcome to loading, success, cancel or error events. onActivityResult
 * hands the wallet screen's result to the result handler and turns any thrown exception into a
 * tracked error plus an exit event. Errors are tracked through the analytics sender, preferring a
 * thrown exception over the first server error.
 */
package com.zalrilio.android.cards.ui.viewmodels

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.thalestpc.domain.AddCardToGoogleWalletUseCase
import com.zalrilio.android.cards.thalestpc.domain.ConfigThalesTpcUseCase
import com.zalrilio.android.cards.thalestpc.domain.HandleGoogleWalletResultUseCase
import com.zalrilio.android.cards.thalestpc.domain.exception.UserCancelledProvisioningException
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AddToGoogleWalletViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val configThalesTpcUseCase: ConfigThalesTpcUseCase,
    private val addCardToGoogleWalletUseCase: AddCardToGoogleWalletUseCase,
    private val handleGoogleWalletResultUseCase: HandleGoogleWalletResultUseCase,
    private val getStringUtil: GetStringUtil,
    private val coreSender: CoreAnalyticsSender,
) : ViewModel() {
    interface Event {
        data object ShowLoading : Event

        data object HideLoading : Event

        data object AddCardToGoogleWalletSuccess : Event

        data class ShowErrors(val message: String, val trackMessage: String? = null) : Event

        data object UserCancelledExit : Event

        data object UnknownResultExit : Event
    }

    /**
     * With no replay, an event emitted while nothing is collecting is dropped rather than stored
     * for a later collector.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    val events: Flow<Event> = mutableEvents

    /**
     * The user sees a fixed localized message, while the throwable's message, if any, travels
     * separately as trackMessage.
     */
    private suspend fun onError(error: Result.Error) {
        val errors = Event.ShowErrors(
            getStringUtil.getFormattedString(R.string.Q1),
            error.t?.message,
        )
        mutableEvents.emit(errors)
        trackError(error)
    }

    /**
     * A thrown Exception wins, and server errors are then ignored; otherwise the first server
     * error becomes a synthetic exception, e.g. code 401 with message "x" gives "ServerError 401:
     * x". A throwable that is not an Exception falls through to the server-error check, and with
     * neither nothing is tracked.
     */
    private fun trackError(error: Result.Error) {
        val exception = error.t as? Exception
        val serverError = error.errors.firstOrNull()
        if (exception != null) {
            coreSender.track(CoreEvent.ExceptionThrown(exception))
        } else if (serverError != null) {
            coreSender.track(
                CoreEvent.ExceptionThrown(
                    Exception("ServerError ${serverError.code}: ${serverError.message}"),
                ),
            )
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModelScope.launch(dispatcherProvider.computation) {
            try {
                handleGoogleWalletResultUseCase.handleResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                // The empty server-error list means tracking always takes the exception branch
                // here.
                trackError(Result.Error(emptyList(), e))
                mutableEvents.emit(Event.UnknownResultExit)
            }
        }
    }

    /**
     * Configures Thales TPC and, if that succeeds, adds the card to Google Wallet.
     */
    fun onAddToGoogleWallet(
        activity: Activity,
    ): Job = viewModelScope.launch(dispatcherProvider.io) {
        mutableEvents.emit(Event.ShowLoading)

        val configResult = configThalesTpcUseCase.configure(activity)

        // A failed configuration skips the add step and its error becomes the final result.
        val result = if (configResult is Result.Success) {
            addCardToGoogleWalletUseCase.addCard()
        } else {
            configResult
        }

        when (result) {
            is Result.Success -> {
                mutableEvents.emit(Event.HideLoading)
                mutableEvents.emit(Event.AddCardToGoogleWalletSuccess)
            }
            is Result.Error -> {
                // Cancellation by the user is not an error, so no message is shown and nothing is
                // tracked.
                if (result.t is UserCancelledProvisioningException) {
                    mutableEvents.emit(Event.HideLoading)
                    mutableEvents.emit(Event.UserCancelledExit)
                } else {
                    // Here the error event is emitted before loading is hidden, the reverse of the
                    // other branches.
                    onError(result)
                    mutableEvents.emit(Event.HideLoading)
                }
            }
        }
    }
}
