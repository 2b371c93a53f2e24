/*
 * Loads the onboarding request state of a business account and exposes it to the screen as one
 * LiveData of UI models. fetchUserStatus must succeed before onNextButtonClick is called, because
 * that is the only path that sets the lateinit state type, and reading it earlier throws. Requests
 * run on the computation dispatcher, while every UI update switches to the main dispatcher before
 * it sets the LiveData value. Each update builds a whole new UI model and wraps its one-shot
 * fields in Event, so any argument that is not passed arrives as an event holding null.
 */
package com.zalrilio.android.pymes_onboarding.request.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.request.domain.repository.PymesRequestStateRepository
import com.zalrilio.android.pymes_onboarding.request.domain.usecase.GetPymesRequestStateUseCase
import com.zalrilio.android.pymes_onboarding.request.model.PymesRequestStateModel
import com.zalrilio.android.pymes_onboarding.request.model.PymesRequestStateUiModel
import com.zalrilio.android.pymes_onboarding.request.state.PymesRequestStateType
import com.zalrilio.android.pymes_onboarding.tracking.PymesEvent
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PymesRequestStateViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val requestStateRepository: PymesRequestStateRepository,
    private val getPymesRequestStateUseCase: GetPymesRequestStateUseCase,
    private val pymesSender: PymesSender
): ViewModel() {

    private val uiModel = MutableLiveData<PymesRequestStateUiModel>()
    val uiState: LiveData<PymesRequestStateUiModel>
        get() = uiModel

    /**
     * Set only by updateRequestState after a successful fetch, and read by both the refresh and
     * the next-button logic.
     */
    lateinit var requestStateType: PymesRequestStateType

    /**
     * Stores the type, sends a tracking event named after it, and then publishes that type's model
     * while hiding the loading indicator.
     */
    private suspend fun updateRequestState(requestStateType: PymesRequestStateType) {
        this.requestStateType = requestStateType
        pymesSender.send(PymesEvent.TrackPymesAccountState(requestStateType.toString()))
        updateUi(showLoading = false, model = requestStateType.model)
    }

    private suspend fun refreshOnBoardingIfNeeded() {
        // Only rejected requests trigger a repository fetch. Every other state returns at once
        // without touching the UI.
        if (requestStateType != PymesRequestStateType.REJECTED) return

        updateUi(showButtonLoading = true)

        val result = requestStateRepository.fetchRequestState()
        if (result is Result.Error) {
            val serverErrors = result.errors
            // For this error code, the message of the first error in the list is shown as an alert
            // rather than as a list of errors.
            if (serverErrors.containsAnyCode(ServerErrorCode.BusinessRestartOnboardUnavailable)) {
                val errorMessage = serverErrors.first().message
                updateUi(showLoading = false, message = errorMessage)
                return
            }
            updateUi(showLoading = false, errors = serverErrors)
        }
    }

    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showButtonLoading: Boolean? = null,
        intentAction: ((Context) -> Intent)? = null,
        showNewStep: NullModel? = null,
        model: PymesRequestStateModel? = null,
        errors: List<ServerError>? = null,
        message: String? = null
    ) = withContext(dispatcherProvider.main) {
        // The model is replaced on every call and showContent takes the model argument directly,
        // so a call such as updateUi(showLoading = true) also sets showContent to null.
        uiModel.value = PymesRequestStateUiModel(
            showContent = model,
            showLoading = Event(showLoading),
            showButtonLoading = Event(showButtonLoading),
            showNewStep = Event(intentAction),
            goBack = Event(showNewStep),
            showError = Event(errors),
            showAlert = Event(message)
        )
    }

    fun fetchUserStatus() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)

        // A result that is neither Success nor Error makes no further UI update, so the loading
        // indicator stays on.
        val result = getPymesRequestStateUseCase.getRequestState()
        if (result is Result.Success) {
            updateRequestState(result.data.status)
        } else if (result is Result.Error) {
            updateUi(showLoading = false, errors = result.errors)
        }
    }

    fun onNextButtonClick() = viewModelScope.launch(dispatcherProvider.computation) {
        refreshOnBoardingIfNeeded()

        // After the refresh, the stored type's model decides what happens. An intent action is
        // tracked and then emitted. Without one, a non-rejected state emits a NullModel event, and
        // a rejected state emits nothing more.
        val newStepIntentAction = requestStateType.model.intentAction
        if (newStepIntentAction != null) {
            pymesSender.send(PymesEvent.TrackPymesPendingDocumentationStarted)
            updateUi(intentAction = newStepIntentAction)
        } else if (requestStateType != PymesRequestStateType.REJECTED) {
            updateUi(showNewStep = NullModel())
        }
    }

    /**
     * Only sends the tracking event and publishes no UI update.
     */
    fun submitPendingDocumentation() {
        pymesSender.send(PymesEvent.TrackPymesPendingDocumentationSubmitted)
    }

}
