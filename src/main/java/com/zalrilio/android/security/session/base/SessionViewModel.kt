package com.zalrilio.android.security.session.base

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.session.domain.HasValidSessionUseCase
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A shared view model that is used to coordinate between Authenticated Intents and activities
 */
class SessionViewModel constructor(
    private val hasValidSessionUseCase: HasValidSessionUseCase,
    private val isUserPairedUseCase: IsUserPairedUseCase,
    private val getEmailUseCase: GetEmailUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    /**
     * Holds the [SessionUiModel] produced by [checkAccountAndSession].
     */
    private val _sessionUiLiveData = MutableLiveData<SessionUiModel>()
    val sessionUiLiveData: LiveData<SessionUiModel> get() = _sessionUiLiveData

    /**
     * This LiveData holds the current intent and is shared across authenticated views
     */
    private val _intentLiveData = MutableLiveData<Intent?>()
    val intentLiveData: LiveData<Intent?> get() = _intentLiveData

    /**
     * Receives an event when [checkSession] finds a paired user with a valid session.
     */
    private val eventChannel = Channel<NullModel>(capacity = Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each event to exactly one collector, and events sent while nothing
     * collects wait in the buffer.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Publishes a [SessionUiModel] wrapping the given values in events.
     */
    private suspend fun emitEvent(
        showLogin: String? = null,
        showLanding: NullModel? = null,
        hasValidSession: Intent? = null
    ) {
        // LiveData.value may only be set on the main thread, while callers run on the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            // Only the argument passed is non-null; the other two events wrap null.
            _sessionUiLiveData.value = SessionUiModel(
                hasValidSession = Event(hasValidSession),
                showLogin = Event(showLogin),
                showLanding = Event(showLanding)
            )
        }
    }

    /**
     * Checks pairing and session state and publishes the outcome on [sessionUiLiveData].
     *
     * The conditions work as follows:
     * - The account has been paired and there is a valid session
     *      => the given intent is emitted
     * - The account has been paired and there is no valid session
     *      => show login with the stored email
     * - No account has been paired
     *      => show landing
     */
    fun checkAccountAndSession(intent: Intent) = viewModelScope.launch(dispatcherProvider.computation) {
        val emailDeferred = async { getEmailUseCase.getEmail() }
        // The email and session lookups start together before the pairing check so they overlap.
        // The email is awaited only in the login branch, though both still run to completion
        // within this job.
        val hasValidSessionDeferred = async { hasValidSessionUseCase.isSessionValid() }
        if (isUserPairedUseCase.isUserPaired()) {
            if (hasValidSessionDeferred.await()) {
                emitEvent(hasValidSession = intent)
            } else {
                emitEvent(showLogin = emailDeferred.await())
            }
        } else {
            emitEvent(showLanding = NullModel())
        }
    }

    /**
     * Sends an event on [eventFlow] when a paired user has a valid session.
     */
    fun checkSession() = viewModelScope.launch(dispatcherProvider.computation) {
        val hasValidSessionDeferred = async { hasValidSessionUseCase.isSessionValid() }
        if (isUserPairedUseCase.isUserPaired()) {
            if (hasValidSessionDeferred.await()) {
                // trySend never suspends. Once the BUFFERED channel is full, the event is dropped
                // rather than waiting.
                eventChannel.trySend(NullModel())
            }
        }
    }

    /**
     * Set the intent to be handled by the intent handlers
     */
    fun postIntent(intent: Intent) {
        // Sets the value directly, so it must be called on the main thread.
        _intentLiveData.value = intent
    }

    /**
     * Clears the current intent.
     */
    fun clearIntent() {
        _intentLiveData.value = null
    }

    /**
     * The ui model
     */
    data class SessionUiModel(
        val hasValidSession: Event<Intent?>,
        val showLogin: Event<String?>,
        val showLanding: Event<NullModel?>
    )
}
