/*
 * Loads the account balance in ARS and publishes loading, error or balance states to the UI
 * through one LiveData. getUserBalance starts a coroutine on the computation dispatcher, emits a
 * loading state first, then calls the use case and emits either the balance or the server errors.
 * Every emission goes through emitUiModel, which switches to the main dispatcher before assigning
 * the LiveData value.
 */
package com.zalrilio.loan.simulation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.commons.model.LoanCurrency
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoanSimulationSliderViewModel(
        private val dispatcherProvider: CoroutinesDispatcherProvider,
        private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase
) : ViewModel() {

    val balanceLiveData = MutableLiveData<BalanceModel>()

    suspend fun emitUiModel(
            showLoading: Boolean = false,
            showError: Event<List<ServerError>>? = null,
            showBalance: Event<Long>? = null
    ) = withContext(dispatcherProvider.main) {
        // LiveData value assignment must run on the main thread, and each call replaces the whole
        // model, so a success or error emission also resets showLoading to false.
        balanceLiveData.value = BalanceModel(showLoading, showError, showBalance)
    }

    fun getUserBalance(): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showLoading = true)
            when (val result = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(LoanCurrency.ARS)) {
                is Result.Success -> emitUiModel(showBalance = Event(result.data))
                is Result.Error -> emitUiModel(showError = Event(result.errors))
            }
        }

    data class BalanceModel(
            val showLoading: Boolean = false,
            val showError: Event<List<ServerError>>? = null,
            val showBalance: Event<Long>?
    )

}
