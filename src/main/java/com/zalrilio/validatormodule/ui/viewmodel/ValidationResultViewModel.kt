/*
 * Runs an identity validation flow for one screen. Callers pass a type, an id and two flags to
 * configure, then call start. start either shows a stored result or begins validation, and later
 * callbacks move the flow on. Each step publishes a new UiModel through uiModels in which at most
 * one field is set, so the observer gets a single command per emission. Work is launched on the
 * computation dispatcher, and emitUiModel switches to the main dispatcher before writing.
 * configure should run before start; otherwise the type stays null and no validator screen is
 * emitted.
 */
package com.zalrilio.validatormodule.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.selfieverification.IdentityValidationResult
import com.zalrilio.android.core.models.selfieverification.IdentityValidationStatus
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.validatormodule.models.ValidationType
import com.zalrilio.validatormodule.tracking.ValidatorEvent
import com.zalrilio.validatormodule.tracking.ValidatorSender
import com.zalrilio.validatormodule.ui.mapper.ValidationStatusMapper
import com.zalrilio.validatormodule.ui.uimodel.PostValidationScreenUiModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValidationResultViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val validationStatusMapper: ValidationStatusMapper,
    private val tracker: ValidatorSender,
    private val homeComponentUpdateManager: HomeComponentUpdateManager
) : ViewModel() {

    /**
     * Only emitUiModel writes this, always from the main dispatcher.
     */
    private val uiModelLiveData = MutableLiveData<UiModel>()
    val uiModels: LiveData<UiModel> = uiModelLiveData

    /**
     * Stays null until configure receives a non-null type name; while null, launchShowValidation
     * emits nothing.
     */
    private var validationType: ValidationType? = null
    private var showInstructions: Boolean = false
    private var showResult: Boolean = false
    private var validationId: String? = null

    /**
     * Keeps null as null, so arguments left at their defaults produce null fields in the UiModel.
     */
    private fun <T> T?.toEvent(): Event<T>? = this?.let { Event(it) }

    private suspend fun emitUiModel(
        showInstructions: NullModel? = null,
        showLivenessValidator: String? = null,
        showWithPictureValidator: String? = null,
        showValidationSuccess: PostValidationScreenUiModel? = null,
        showValidationError: LocalErrorModel? = null,
        setActivityResult: IdentityValidationStatus? = null,
        finishWorkflow: NullModel? = null

    ) {
        // LiveData.value must be set on the main thread, while callers run on the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = UiModel(
                showInstructions = showInstructions.toEvent(),
                showLivenessValidator = showLivenessValidator.toEvent(),
                showWithPictureValidator = showWithPictureValidator.toEvent(),
                showValidationSuccess = showValidationSuccess.toEvent(),
                showValidationError = showValidationError.toEvent(),
                setActivityResult = setActivityResult.toEvent(),
                finishWorkflow = finishWorkflow.toEvent()
            )
        }
    }

    /**
     * Chooses the validator screen from validationType and forwards validationId; with a null id
     * the emitted UiModel has every field null.
     */
    private fun launchShowValidation() = viewModelScope.launch(dispatcherProvider.computation) {
        when (validationType) {
            ValidationType.LIVENESS -> {
                emitUiModel(showLivenessValidator = validationId)
            }
            ValidationType.FACEMATCH -> {
                emitUiModel(showWithPictureValidator = validationId)
            }
            else -> {}
        }
    }

    private fun launchStartValidation() = viewModelScope.launch(dispatcherProvider.computation) {
        // toString on a null validationId sends the text "null" rather than failing.
        tracker.send(ValidatorEvent.TrackIdentityValidationStart(validationId = validationId.toString(), flowName = ""))

        if (showInstructions) {
            emitUiModel(showInstructions = NullModel())
        } else {
            // Starts a separate child coroutine in viewModelScope instead of calling inline.
            launchShowValidation()
        }
    }

    fun configure(
        validationType: String?,
        validationId: String?,
        shouldShowInstructions: Boolean,
        shouldShowResult: Boolean
    ) {
        validationType?.let {
            // valueOf throws IllegalArgumentException for a name matching no ValidationType
            // constant; a null name leaves the previous type in place.
            this.validationType = ValidationType.valueOf(validationType)
        }
        this.showInstructions = shouldShowInstructions
        this.showResult = shouldShowResult
        this.validationId = validationId
    }

    fun launchChangeValidation() = viewModelScope.launch(dispatcherProvider.computation) {
        // Always opens the liveness validator, whatever type was configured.
        emitUiModel(showLivenessValidator = validationId)
    }

    /**
     * Launched without the computation dispatcher, but emitUiModel still switches to main before
     * writing.
     */
    fun finishWorkflow() = viewModelScope.launch {
        emitUiModel(finishWorkflow = NullModel())
    }

    fun onInstructionsContinued() = viewModelScope.launch(dispatcherProvider.computation) {
        launchShowValidation()
    }

    fun onValidationResult(result: IdentityValidationResult, canRetry: Boolean = false) = viewModelScope.launch(dispatcherProvider.computation) {
        // The status is emitted first on every path, even when no result screen follows.
        emitUiModel(setActivityResult = result.request.status)

        // With showResult false, the flow finishes right after reporting the status, with no
        // result screen and no prompts.
        if (!showResult) {
            emitUiModel(finishWorkflow = NullModel())
            return@launch
        }

        when (result.request.status) {
            // A local error shows the error screen with the caller's retry flag and returns before
            // emitPrompts.
            IdentityValidationStatus.LOCAL_ERROR -> {
                emitUiModel(showValidationError = LocalErrorModel(canRetry))
                return@launch
            }
            else -> {
                val model = validationStatusMapper.map(result)
                emitUiModel(showValidationSuccess = model)
            }
        }

        // Reached only when showResult is true and the status is not LOCAL_ERROR.
        homeComponentUpdateManager.emitPrompts()
    }

    fun retryWorkflow() = viewModelScope.launch(dispatcherProvider.computation) {
        launchShowValidation()
    }

    /**
     * A stored result skips tracking and instructions and is mapped directly, without the
     * showResult or LOCAL_ERROR checks done in onValidationResult.
     */
    fun start(validationResult: IdentityValidationResult?) = viewModelScope.launch(dispatcherProvider.computation) {
        if (validationResult == null) {
            launchStartValidation()
        } else {
            val model = validationStatusMapper.map(validationResult)
            emitUiModel(showValidationSuccess = model)
            homeComponentUpdateManager.emitPrompts()
        }
    }

    /**
     * Every field defaults to null, so each emission fills only the command it names and the
     * observer can tell which screen or action to run.
     */
    data class UiModel(
        val showInstructions: Event<NullModel>? = null,
        val showLivenessValidator: Event<String>? = null,
        val showWithPictureValidator: Event<String>? = null,
        val showValidationSuccess: Event<PostValidationScreenUiModel>? = null,
        val showValidationError: Event<LocalErrorModel>? = null,
        val setActivityResult: Event<IdentityValidationStatus>? = null,
        val finishWorkflow: Event<NullModel>? = null
    )

    /**
     * canRetry comes from the onValidationResult argument, which defaults to false.
     */
    data class LocalErrorModel(val canRetry: Boolean)

}
