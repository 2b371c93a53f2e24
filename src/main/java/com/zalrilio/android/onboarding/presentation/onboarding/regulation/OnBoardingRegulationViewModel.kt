/*
 * Drives the onboarding step where the user declares which regulations apply to them. Tapping an
 * option either resets the selections to not-apply or opens a bottom sheet for that regulation,
 * and the sheet's answer is written back into the state flow. On next, the four flags are read
 * from that state and are either stored locally or sent through the use case, depending on a
 * feature check. The results reach the screen as LiveData events.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.regulation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder
import com.zalrilio.android.onboarding.domain.usecase.onboarding.regulation.SetRegulationsUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase
import com.zalrilio.android.onboarding.presentation.common.finite_selector.model.FiniteSelectorModel
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.model.OnBoardingRegulation
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.model.OnBoardingRegulationModel
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.model.RegulationResult

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OnBoardingRegulationViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val setRegulationsUseCase: SetRegulationsUseCase,
    private val isNewOnBoardingOnUseCase: IsNewOnBoardingOnUseCase,
    private val personInputHolder: PersonInputHolder,
) : ViewModel() {

    /**
     * Holds the selection and loading state, and every change goes through update.
     */
    private val mutableUiState = MutableStateFlow(OnBoardingRegulationModel())
    val uiState = mutableUiState.asStateFlow()

    private val liveEvent = MutableLiveData<OnBoardingRegulationEvent>()
    fun getLiveEvent(): LiveData<OnBoardingRegulationEvent> = liveEvent

    /**
     * Each emission sets all four fields and wraps null for any field not passed, so callers name
     * only the signal they need.
     */
    private suspend fun emitEvent(
        showNextStep: NullModel? = null,
        showErrors: List<ServerError>? = null,
        showBottomSheet: OnBoardingRegulation? = null,
        hideBottomSheet: NullModel? = null,
    ) {
        // LiveData.value must be set on the main thread, and onNext calls this from the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            liveEvent.value = OnBoardingRegulationEvent(
                showErrors = Event(showErrors),
                showNextStep = Event(showNextStep),
                showBottomSheet = Event(showBottomSheet),
                hideBottomSheet = Event(hideBottomSheet)
            )
        }
    }

    fun onOptionSelected(updatedItem: FiniteSelectorModel) = viewModelScope.launch(dispatcherProvider.main) {
        // valueOf needs the id to match an enum constant name exactly, and otherwise it throws
        // IllegalArgumentException.
        val regulation = OnBoardingRegulation.valueOf(updatedItem.id)

        when {
            // Tapping not-apply while it is unselected clears every choice and marks that item
            // selected. Tapping it when it is already selected matches no branch and does nothing.
            regulation == OnBoardingRegulation.NOT_APPLY && !updatedItem.isSelected ->
                mutableUiState.update { it.clearSelections() }.also { updatedItem.isSelected = true }
            // Other regulations are not toggled here; their bottom sheet opens, and onModalResult
            // records the answer.
            regulation != OnBoardingRegulation.NOT_APPLY -> emitEvent(showBottomSheet = regulation)
        }
    }

    /**
     * Loading turns on before the flags are read and turns off after either branch ends, including
     * on an error.
     */
    fun onNext() = viewModelScope.launch(dispatcherProvider.computation) {
        mutableUiState.update { it.withLoading(true) }

        val isPepSelected = mutableUiState.value.isSelected(OnBoardingRegulation.PEP)
        val isOcdeSelected = mutableUiState.value.isSelected(OnBoardingRegulation.OCDE)
        val isFactaSelected = mutableUiState.value.isSelected(OnBoardingRegulation.FATCA)
        val isSubjectObliged = mutableUiState.value.isSelected(OnBoardingRegulation.SUBJECT_OBLIGED)

        // When the new flow is off, the flags are only kept in the input holder, and the step
        // advances without a server call.
        if (!isNewOnBoardingOnUseCase.isNewOnBoardingOn()) {
            personInputHolder.setDeclarations(isPepSelected, isOcdeSelected, isFactaSelected, isSubjectObliged)
            emitEvent(showNextStep = NullModel())
        } else {
            // Success advances to the next step, and an error shows its server errors and stays on
            // this step.
            when (val result =
                setRegulationsUseCase.setRegulations(isPepSelected, isOcdeSelected, isFactaSelected, isSubjectObliged)) {
                is Result.Success -> emitEvent(showNextStep = NullModel())
                is Result.Error -> emitEvent(showErrors = result.errors)
            }
        }

        mutableUiState.update { it.withLoading(false) }
    }

    fun onModalResult(result: RegulationResult) = viewModelScope.launch(dispatcherProvider.main) {
        emitEvent(hideBottomSheet = NullModel())
        mutableUiState.update { it.setSelected(result.regulation, result.applyRegulation) }

        // For example, declining PEP when it was the only choice leaves nothing selected, so
        // not-apply turns on, while applying OCDE turns it off. This check must come after
        // setSelected so that it sees the new answer.
        if (mutableUiState.value.isNothingSelected()) {
            mutableUiState.update { it.setSelected(OnBoardingRegulation.NOT_APPLY, true) }
        } else {
            mutableUiState.update { it.setSelected(OnBoardingRegulation.NOT_APPLY, false) }
        }
    }
}
