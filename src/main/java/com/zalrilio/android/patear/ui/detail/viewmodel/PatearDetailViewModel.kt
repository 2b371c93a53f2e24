/*
 * Drives the detail screen. Each public action launches a coroutine on the computation dispatcher
 * and calls the use case or the repository. It then posts a fresh PatearDetailUiModel to uiState
 * on the main dispatcher: a loading state first, then data or errors. A change-date click passes
 * two gates: an atomic latch that allowChangeDate() reopens, and the canChangeDate flag that
 * enableChangeDate() and disableChangeDate() set.
 */
package com.zalrilio.android.patear.ui.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.patear.data.repository.PatearRepository
import com.zalrilio.android.patear.domain.model.detail.PatearDetailInformation
import com.zalrilio.android.patear.domain.usecase.FetchPatearDetailUseCase

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PatearDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val fetchPatearDetailUseCase: FetchPatearDetailUseCase,
    private val repository: PatearRepository
) : ViewModel() {

    private val _uiState = MutableLiveData<PatearDetailUiModel>()

    // Lets only one change-date click through until allowChangeDate() is called again
    private val _changeDateClickState = AtomicBoolean(true)

    /**
     * Becomes the payload of showChangeDateView. It is false until enableChangeDate() runs, so an
     * earlier click emits false instead of being dropped.
     */
    private var canChangeDate = false


    val uiState: LiveData<PatearDetailUiModel>
        get() = _uiState

    /**
     * Every call replaces the whole state, and any argument not passed falls back to its default.
     * For example, an error emission also sets loading to false and wraps null data.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        showTransactions: NullModel? = null,
        showErrors: List<ServerError>? = null,
        showPatearDetailData: PatearDetailInformation? = null,
        showChangeDateView: Boolean? = null
    ) {
        // LiveData.value must be set on the main thread, hence the switch away from the
        // computation dispatcher that every caller runs on.
        withContext(dispatcherProvider.main) {
            _uiState.value = PatearDetailUiModel(
                showLoading = showLoading,
                showTransactions = Event(showTransactions),
                showErrors = Event(showErrors),
                showPatearDetailData = Event(showPatearDetailData),
                showChangeDateView = Event(showChangeDateView)
            )
        }
    }

    fun disableChangeDate() {
        canChangeDate = false
    }

    fun enableChangeDate() {
        canChangeDate = true
    }


    /**
     * Emits loading first, then the fetch result, and passes the launching coroutine's scope on to
     * the use case.
     */
    fun loadPatearDetailData() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showLoading = true)
        fetchPatearDetail(this)
    }

    fun onChangeDateClick() = viewModelScope.launch(dispatcherProvider.computation) {
        // getAndSet reads and clears the latch in one step, so of two racing clicks only the first
        // sees true. Later clicks emit nothing until allowChangeDate() is called.
        val changeDateCanContinue = _changeDateClickState.getAndSet(false)
        if (changeDateCanContinue) {
            emitUiModel(
                showChangeDateView = canChangeDate
            )
        }
    }
    fun onPaymentDateChanged(paymentDate: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showLoading = true)

        // On success the detail is fetched again through the use case, and its result replaces the
        // loading state. On failure only the errors are emitted, and loading returns to false by
        // default.
        when (val result = repository.fetchPaymentDetails(paymentDate)) {
            is Result.Success -> fetchPatearDetail(this)

            is Result.Error -> emitUiModel(showErrors = result.errors)
        }
    }

    fun allowChangeDate() {
        _changeDateClickState.set(true)
    }


    /**
     * Shared by the initial load and the date-change path. result.data is cast to the nullable
     * detail type before it is emitted.
     */
    private suspend fun fetchPatearDetail(scope: CoroutineScope) {
        when (val result = fetchPatearDetailUseCase.fetchDetail(scope)) {
            is Result.Success -> {
                emitUiModel(
                    showLoading = false,
                    showPatearDetailData = result.data as PatearDetailInformation?
                )
            }
            is Result.Error -> emitUiModel(showErrors = result.errors)
        }
    }
}
