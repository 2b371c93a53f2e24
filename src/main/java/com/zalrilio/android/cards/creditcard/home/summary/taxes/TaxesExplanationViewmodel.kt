/*
 * Loads tax explanation data through GetTaxesExplanationDataUseCase on the IO dispatcher and
 * publishes the outcome on LiveData as a TaxesExplanationModel. Each result fills one model field,
 * and the value is set only after switching to the main dispatcher.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.coreui.cardrow.CardRowModel
import com.zalrilio.android.cards.creditcard.home.summary.taxes.domain.GetTaxesExplanationDataUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaxesExplanationViewmodel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getTaxesExplanationDataUseCase: GetTaxesExplanationDataUseCase
) : ViewModel() {

    private val mutableUiState = MutableLiveData<TaxesExplanationModel>()
    val uiState: LiveData<TaxesExplanationModel> = mutableUiState

    data class TaxesExplanationModel(
        val showCardRows: Event<List<CardRowModel>>?,
        val showErrors: Event<List<ServerError>>?,
    )
    /**
     * Success gives a model with only card rows, Error one with only the server errors; each call
     * posts a fresh model that replaces the previous one.
     */
    fun fetchTaxesExplanation() = viewModelScope.launch(dispatcherProvider.io) {
        when (val result = getTaxesExplanationDataUseCase.getTaxesExplanationData()) {
            is Result.Error -> emitUiModel(showErrors = result.errors)
            is Result.Success -> emitUiModel(showCardRows = result.data)
        }
    }

    private suspend fun emitUiModel(
        showCardRows: List<CardRowModel>? = null,
        showErrors: List<ServerError>? = null
    ) = withContext(dispatcherProvider.main) {
        mutableUiState.value = TaxesExplanationModel(
            showCardRows?.toEvent(),
            showErrors?.toEvent(),
        )
    }
}
