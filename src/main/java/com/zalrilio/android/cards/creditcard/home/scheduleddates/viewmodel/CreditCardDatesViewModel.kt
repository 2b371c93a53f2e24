/*
 * Loads a credit card's scheduled dates and publishes them to the UI as one LiveData model.
 * loadDates starts a coroutine on the computation dispatcher, emits a loading state, then collects
 * the use case's results. Each success is mapped into calendar dates and rows, and each error
 * yields its server errors. Every emission builds a fresh ScheduledDatesUiModel and sets it on the
 * main dispatcher, so any field not passed for that emission is null.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.cards.creditcard.home.scheduleddates.domain.CalendarDatesMapper
import com.zalrilio.android.cards.creditcard.home.scheduleddates.domain.CreditCardDateRowsMapper
import com.zalrilio.android.cards.creditcard.home.scheduleddates.domain.GetCreditCardDatesUseCase
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CalendarDates
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CreditCardDates
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CreditCardDatesRowModel
import com.zalrilio.android.cards.creditcard.home.summary.provider.CreditCardCurrentStatementIntentProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardDatesViewModel(
    private val creditCardDateRowsMapper: CreditCardDateRowsMapper,
    private val getCreditCardDatesUseCase: GetCreditCardDatesUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val calendarDatesMapper: CalendarDatesMapper
) : ViewModel() {

    private val mutableUiModel = MutableLiveData<ScheduledDatesUiModel>()
    val uiModel: LiveData<ScheduledDatesUiModel> = mutableUiModel


    /**
     * Builds the whole model from scratch each time, so nothing carries over from the previous
     * emission. Rows and errors are wrapped only when present, while provider is passed to toEvent
     * even when null.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showDates: CalendarDates? = null,
        showRows: List<CreditCardDatesRowModel>? = null,
        showErrors: List<ServerError>? = null,
        provider: CreditCardCurrentStatementIntentProvider? = null,
    ) {
        val uiModelToEmit = ScheduledDatesUiModel(
            showLoading, showDates, showRows?.toEvent(), showErrors?.toEvent(), provider.toEvent()
        )
        // LiveData's value setter has to run on the main thread, and callers of this method run on
        // the computation dispatcher.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = uiModelToEmit
        }
    }

    fun loadDates() = viewModelScope.launch(dispatcherProvider.computation) {
        // Only this loading emission carries a provider, built with null. Later emissions pass
        // none.
        emitUiModel(showLoading = true, provider = CreditCardCurrentStatementIntentProvider(null))
        // Handles every result the flow emits, each one replacing the previous model. The launched
        // Job is what loadDates returns.
        getCreditCardDatesUseCase.getDates().collect { handleResult(it) }
    }

    private suspend fun handleResult(result: Result<CreditCardDates>) {
        when (result) {
            is Result.Success -> handleSuccess(result)
            is Result.Error -> handleError(result)
        }
    }

    /**
     * Clears loading and shows the errors, leaving dates and rows null.
     */
    private suspend fun handleError(result: Result.Error) = result.run {
        emitUiModel(false, showErrors = errors)
    }

    private suspend fun handleSuccess(result: Result.Success<CreditCardDates>) {
        // Both mappers read the same result data, one for the calendar and one for the rows.
        val calendarDates = calendarDatesMapper.mapToCalendarDates(dates = result.data)
        val dates = creditCardDateRowsMapper.mapToRows(dates = result.data)
        emitUiModel(false, showDates = calendarDates, showRows = dates)
    }

    /**
     * showLoading and showDates are plain values, while the other three fields are wrapped in
     * Event.
     */
    data class ScheduledDatesUiModel(
        val showLoading: Boolean? = null,
        val showDates: CalendarDates? = null,
        val showRows: Event<List<CreditCardDatesRowModel>>? = null,
        val showErrors: Event<List<ServerError>>? = null,
        val setCurrentStatementIntent: Event<CreditCardCurrentStatementIntentProvider?>? = null
    )
}
