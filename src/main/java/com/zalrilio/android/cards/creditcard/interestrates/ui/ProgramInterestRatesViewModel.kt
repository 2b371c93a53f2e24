/*
 * Loads a program's interest rates for a screen and publishes the states through uiModel.
 * launchInitialLoad runs on the computation dispatcher. It first emits a loading state, then asks
 * the repository for the rates. If that succeeds, it passes the returned id to the use case. A
 * repository error, or the use case's result, ends the load with either the dto or the server
 * errors. Every state goes through emitUiModel, which replaces the whole model each time.
 */
package com.zalrilio.android.cards.creditcard.interestrates.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.interestrates.data.dto.ProgramInterestRatesDto
import com.zalrilio.android.cards.creditcard.interestrates.domain.GetProgramInterestRatesUseCase
import com.zalrilio.android.cards.creditcard.interestrates.repository.ProgramInterestRatesRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProgramInterestRatesViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getProgramInterestRatesUseCase: GetProgramInterestRatesUseCase,
    private val interestRatesRepository: ProgramInterestRatesRepository
) : ViewModel() {

    /**
     * Each value is wrapped in an Event; a null shouldShowLoading means that emission says nothing
     * about the loading indicator.
     */
    data class ProgramInterestRatesUiModel(
        val shouldShowLoading: Event<Boolean>?,
        val showProgramInterestRates: Event<ProgramInterestRatesDto>?,
        val showErrors: Event<List<ServerError>>?,
    )

    private val mutableUiModel = MutableLiveData<ProgramInterestRatesUiModel>()
    val uiModel: LiveData<ProgramInterestRatesUiModel> = mutableUiModel

    private suspend fun emitUiModel(
        shouldShowLoading: Boolean? = null,
        dto: ProgramInterestRatesDto? = null,
        errors: List<ServerError>? = null
    ) {
        // LiveData.value may only be set on the main thread, and the callers run on the
        // computation dispatcher, so the assignment is moved to main here.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = ProgramInterestRatesUiModel(
                shouldShowLoading = shouldShowLoading?.toEvent(),
                showProgramInterestRates = dto.toEvent(),
                showErrors = errors.toEvent(),
            )
        }
    }

    private suspend fun fetchInterestRates(programId: Int) {
        // Either branch turns loading off, so this call ends the load started by
        // launchInitialLoad.
        when(val result = getProgramInterestRatesUseCase.getProgramInterestRates(programId)) {
            is Result.Error -> {
                emitUiModel(shouldShowLoading = false, errors = result.errors)
            }
            is Result.Success -> {
                emitUiModel(shouldShowLoading = false, dto = result.data)
            }
        }
    }

    /**
     * Returns the launched Job; each call starts a separate load, and the loads' emissions can
     * interleave.
     */
    fun launchInitialLoad() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(shouldShowLoading = true)
        when(val result = interestRatesRepository.fetchAllRates()) {
            is Result.Error -> {
                emitUiModel(shouldShowLoading = false, errors = result.errors)
            }
            is Result.Success -> {
                // Nothing is emitted on this path, so the loading state stays on until
                // fetchInterestRates emits its result.
                fetchInterestRates(result.data.getId())
            }
        }
    }

}
