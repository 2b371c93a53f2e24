/*
 * Keeps an AccountStatusUiModel in a StateFlow for the UI and sends one-off navigation and bottom
 * sheet events through a buffered channel. The home list loads once on construction. Choosing
 * "Inversiones" fetches the user's accounts and builds a years model from their periods. Calls
 * must run in the order navigateToScreen, selectYear, selectPeriod, checkConfirmation, because
 * each later step reads lateinit state set by an earlier one, and reading an unset lateinit
 * property throws.
 */
package com.zalrilio.android.summary.acountstatus.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.summary.acountstatus.domain.usecase.GetConfirmationBottomSheetModelUseCase
import com.zalrilio.android.summary.acountstatus.domain.usecase.GetHomeListUseCase
import com.zalrilio.android.summary.acountstatus.domain.usecase.GetMonthsUseCase
import com.zalrilio.android.summary.acountstatus.domain.usecase.GetRequestAccountStatusResultUseCase
import com.zalrilio.android.summary.acountstatus.domain.usecase.GetUserAccountsUseCase
import com.zalrilio.android.summary.acountstatus.domain.usecase.GetYearsUseCase
import com.zalrilio.android.summary.acountstatus.model.AccountStatusCompleteModel
import com.zalrilio.android.summary.acountstatus.model.AccountStatusEvents
import com.zalrilio.android.summary.acountstatus.model.AccountStatusModel
import com.zalrilio.android.summary.acountstatus.model.ConfirmationBottomSheetState
import com.zalrilio.android.summary.acountstatus.ui.model.AccountStatusUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AccountStatusViewModel(
    private val getHomeListUseCase: GetHomeListUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getUserAccountsUseCase: GetUserAccountsUseCase,
    private val getYearsUseCase: GetYearsUseCase,
    private val getMonthsUseCase: GetMonthsUseCase,
    private val getConfirmationBottomSheetModelUseCase: GetConfirmationBottomSheetModelUseCase,
    private val getRequestAccountStatusResultUseCase: GetRequestAccountStatusResultUseCase,
    private val investmentHomeIntentProvider: InvestmentIntentProvider,
) : ViewModel() {

    /**
     * Set only when fetchUserAccounts succeeds; selectYear reads it.
     */
    private lateinit var accounts: AccountStatusCompleteModel
    /**
     * Written by selectPeriod and read by checkConfirmation.
     */
    private lateinit var period: String
    /**
     * Written by selectYear and read by refreshBottomSheet and checkConfirmation.
     */
    private lateinit var currentYear: String

    private val _uiState = MutableStateFlow(AccountStatusUiModel())
    /**
     * With a buffered channel, trySend queues events without suspending, so plain functions can
     * emit. receiveAsFlow gives each event to one collector.
     */
    private val eventChannel = Channel<AccountStatusEvents>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Read-only view, so only this class changes the state.
     */
    val uiState: StateFlow<AccountStatusUiModel>
        get() = _uiState

    init {
        // Runs synchronously, so the home model is set before anything reads uiState.
        loadHomeList()
    }

    private fun setBottomSheetLoading(state: Boolean) {
        _uiState.update { uiModel ->
            uiModel.copy(bottomSheetIsLoading = state)
        }
    }

    private fun loadHomeList() {
        _uiState.update { uiModel ->
            uiModel.copy(
                accountStatusHomeModel = getHomeListUseCase.getAccountStatus()
            )
        }
    }

    /**
     * Marks the accounts section as Loading and sends a NavigateInto event with an empty Success
     * model before the fetch. Navigation therefore happens first, and the result later replaces
     * Loading with either the years model or an Error.
     */
    private fun fetchUserAccounts() = viewModelScope.launch(dispatcherProvider.computation) {
        _uiState.update { uiModel ->
            uiModel.copy(
                accountStatusModel = AccountStatusModel.Loading
            )
        }

        eventChannel.trySend(
            AccountStatusEvents.NavigateInto(AccountStatusModel.Success("", listOf()))
        )

        when (val result = getUserAccountsUseCase.getUserAccounts()) {
            is Result.Success -> {
                // Kept so selectYear can derive month lists without fetching again.
                accounts = result.data
                _uiState.update { uiModel ->
                    uiModel.copy(
                        accountStatusModel = getYearsUseCase.buildYearsModel(accounts.periods)
                    )
                }
            }

            is Result.Error -> {
                _uiState.update { uiModel ->
                    uiModel.copy(
                        accountStatusModel = AccountStatusModel.Error(result.errors)
                    )
                }
            }
        }
    }

    private fun refreshBottomSheet(period: String, summaryId: String?) {
        _uiState.update { uiModel ->
            uiModel.copy(
                bottomSheetState = getConfirmationBottomSheetModelUseCase.createConfirmation(
                    period,
                    currentYear
                ),
                summaryId = summaryId
            )
        }
    }

    /**
     * Shows the sheet spinner, swaps the sheet for a Congrats state built from id, period and
     * currentYear, then hides the spinner. These are separate updates, so observers see each step.
     */
    fun checkConfirmation(id: String) = viewModelScope.launch(dispatcherProvider.computation) {
        setBottomSheetLoading(true)

        _uiState.update { uiModel ->
            val model = getRequestAccountStatusResultUseCase.execute(id, period, currentYear)
            uiModel.copy(
                bottomSheetState = ConfirmationBottomSheetState.Congrats(model)
            )
        }

        setBottomSheetLoading(false)
    }

    fun selectYear(year: String) {
        currentYear = year
        // The model goes out as a NavigateInto event and is not stored in uiState.
        val model = getMonthsUseCase.getSuccessForYear(accounts, year)
        eventChannel.trySend(
            AccountStatusEvents.NavigateInto(
                model
            )
        )
    }

    fun navigateToScreen(screen: String) {
        // Only this exact string starts the accounts fetch; any other name sends NavigateTo.
        if (screen == "Inversiones") {
            fetchUserAccounts()
        } else {
            eventChannel.trySend(AccountStatusEvents.NavigateTo)
        }
    }

    fun launchInvestmentsHome() =
        eventChannel.trySend(AccountStatusEvents.LaunchInvestmentsHome(investmentHomeIntentProvider))

    fun selectPeriod(period: String, summaryId: String?) {
        this.period = period
        refreshBottomSheet(period, summaryId)
        // Sent after the state update, so the sheet content is already in uiState when the UI
        // reacts.
        eventChannel.trySend(AccountStatusEvents.ShowBottomSheet)
    }

    companion object
}
