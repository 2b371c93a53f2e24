/*
 * Runs a payment-date picker screen. It loads payment simulations from the repository, maps them
 * into picker models, and publishes each change as one PickerUiModel on LiveData. Coroutines run
 * on the computation dispatcher, and emitUiModel switches to the main dispatcher before it sets
 * the value. The models list is shared state: fetchSimulations must fill it before onBoxClick or
 * onDateConfirmed can find a selected model.
 */
package com.zalrilio.android.patear.ui.picker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.patear.data.dto.PatearSimulatePaymentDto
import com.zalrilio.android.patear.data.repository.PatearRepository
import com.zalrilio.android.patear.ui.picker.mapper.PatearPickerMapper
import com.zalrilio.android.patear.ui.picker.model.PatearPickDateModel
import com.zalrilio.android.patear.ui.picker.model.PatearPickerModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PatearPickerViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val mapper: PatearPickerMapper,
    private val repository: PatearRepository
) : ViewModel() {

    data class PickerUiModel(
        val showLoading: NullModel?,
        val hideLoading: NullModel?,
        val showErrors: Event<List<ServerError>?>,
        val showPicker: PatearPickerModel?,
        val showDateConfirmedEvent: Long?,
        val createCreditLine: Event<NullModel?>
    )

    private val uiState = MutableLiveData<PickerUiModel>()

    private suspend fun emitUiModel(
        showLoading: NullModel? = null,
        hideLoading: NullModel? = null, showErrors: List<ServerError>? = null,
        showPicker: PatearPickerModel? = null,
        showDateConfirmedEvent: Long? = null,
        createCreditLine: NullModel? = null
    ) {
        withContext(dispatcherProvider.main) {
            // Each call replaces the whole state, so any field not passed arrives as null. For
            // example, the loading emission carries showPicker = null.
            uiState.value = PickerUiModel(
                showLoading, hideLoading, Event(showErrors), showPicker,
                showDateConfirmedEvent, Event(createCreditLine)
            )
        }
    }


    fun getUiState(): LiveData<PickerUiModel> = uiState

    private var hasCharges : Boolean = false
    private var models: List<PatearPickerModel> = emptyList()

    /**
     * Returns the first model with isSelected true. It returns null when models is still empty,
     * before a successful fetch, or when no model is selected.
     */
    private fun findSelectedModel() = models.find { it.isSelected == true }

    private suspend fun applySimulations(
        result: List<PatearSimulatePaymentDto>, hasCharges: Boolean
    ) {
        models = mapper.buildPickerModels(result, hasCharges)
        emitUiModel(
            hideLoading = NullModel(),
            showPicker = findSelectedModel()
        )
    }

    fun fetchSimulations(hasCharges: Boolean) : Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            this@PatearPickerViewModel.hasCharges = hasCharges
            emitUiModel(showLoading = NullModel())
            // On Success the data is mapped, then hideLoading and the selected model are emitted
            // together. On Error only the error list is emitted.
            when (val res = repository.fetchPaymentDate()) {
                is Result.Success -> applySimulations(res.data, hasCharges)
                is Result.Error -> emitUiModel(showErrors = res.errors)
            }
        }
    }

    fun onBoxClick(selectedOption: PatearPickDateModel) = viewModelScope.launch(dispatcherProvider.computation) {
        // A model becomes selected when its optionId equals the clicked id, and every other model
        // is cleared. If optionIds repeat, several models stay selected and only the first is
        // shown.
        models = models.map { model ->
            model.copy(isSelected = selectedOption.id == model.optionId )
        }
        emitUiModel(showPicker = findSelectedModel())
    }

    fun onDateConfirmed(isDateConfirmed: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {
        // The id is null when no model is selected. createCreditLine carries a value only when
        // isDateConfirmed is true, so onDateConfirmed(false) still emits the date but wraps null.
        val confirmedDate = findSelectedModel()?.id
        emitUiModel(
            showDateConfirmedEvent = confirmedDate,
            createCreditLine = if (isDateConfirmed) NullModel() else null
        )
    }

}
