/*
 * Loads the remunerated account summary for the screen and exposes it as a state flow that starts
 * in Loading. `init` runs on the computation dispatcher and stops at the first case that applies:
 * not a company login, no account, account loaded, or account error. On the account-loaded path,
 * the account data goes to the chart use case, and its result becomes Success or Error. A second
 * flow holds the hidden-balance flag, read from its use case before the account is fetched.
 */
package com.zalrilio.android.remunerated_account.summary.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import com.zalrilio.android.remunerated_account.summary.domain.model.RemuneratedAccountState
import com.zalrilio.android.remunerated_account.summary.domain.usecase.GetBalanceAndStatsChartUseCase
import com.zalrilio.android.remunerated_account.summary.domain.usecase.GetRemuneratedAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RemuneratedAccountSummaryViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getRemuneratedAccountUseCase: GetRemuneratedAccountUseCase,
    private val getBalanceAndStatsChartUseCase: GetBalanceAndStatsChartUseCase,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val remuneratedAccountRepository: RemuneratedAccountRepository,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase
) : ViewModel() {

    /**
     * Stays Loading until `init` writes a terminal state; only `init` updates it.
     */
    private val mutableUiState = MutableStateFlow<RemuneratedAccountState>(RemuneratedAccountState.Loading)
    val uiState: StateFlow<RemuneratedAccountState> = mutableUiState.asStateFlow()

    /**
     * Defaults to true, so the balance starts hidden until the setting has been read.
     */
    private val hiddenBalanceState = MutableStateFlow(true)
    val hiddenBalance: StateFlow<Boolean> = hiddenBalanceState.asStateFlow()


    /**
     * Each call launches a new coroutine, so calling it twice fetches twice and the last one to
     * finish sets the state.
     */
    fun init() = viewModelScope.launch(dispatcherProvider.computation) {
        // A non-company login goes straight to Error with no messages, skipping the hidden-mode
        // read and the account fetch.
        if (!isLoginCompanyUseCase()) {
            mutableUiState.update { RemuneratedAccountState.Error(emptyList()) }
            return@launch
        }

        initializeHiddenMode()
        val remuneratedAccountResponse = getRemuneratedAccountUseCase.getRemuneratedAccount()
        // No account yet: show the empty state with the current rate
        if (remuneratedAccountResponse == null) {
            // When the rate result has null data, the empty state shows 0L; a rate of 250 would
            // give SuccessEmpty(250).
            val rate = remuneratedAccountRepository.getRate().data ?: 0L
            mutableUiState.update { RemuneratedAccountState.SuccessEmpty(rate) }
            return@launch
        }
        if (remuneratedAccountResponse is Result.Success) {
            val remuneratedAccountDto = remuneratedAccountResponse.data
            // The chart use case gets this coroutine's scope, and its Success or Error maps
            // one-to-one onto the UI state.
            when (val summaryResult = getBalanceAndStatsChartUseCase.buildSummary(remuneratedAccountDto, this)) {
                is Result.Success -> mutableUiState.update { RemuneratedAccountState.Success(summaryResult.data) }
                is Result.Error -> mutableUiState.update { RemuneratedAccountState.Error(summaryResult.errors) }
            }
            return@launch
        }
        if (remuneratedAccountResponse is Result.Error) {
            mutableUiState.update { RemuneratedAccountState.Error(remuneratedAccountResponse.errors) }
            return@launch
        }
    }

    /**
     * Runs before the account fetch, so the hidden flag is set before any success state is
     * emitted.
     */
    private suspend fun initializeHiddenMode() {
        val hiddenMode = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
        hiddenBalanceState.update { hiddenMode }
    }
}
