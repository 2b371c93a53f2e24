/*
 * Runs a screen that adds funds to or withdraws them from a remunerated account, publishing one
 * state flow that starts as Loading. initialize loads the balance while it checks hidden-balance
 * mode in parallel, then sets Success or Error. changeFunds turns on the button spinner, then
 * either creates an account holding the amount or moves funds in the existing one. On success it
 * sets a message event and force-refreshes the home yield component; on failure it replaces the
 * state with Error. initialize should succeed before changeFunds, because the spinner and the
 * message only apply to a Success state.
 */
package com.zalrilio.android.remunerated_account.add_withdraw.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.android.remunerated_account.R
import com.zalrilio.android.remunerated_account.add_withdraw.domain.model.RemuneratedAccountOperationModel
import com.zalrilio.android.remunerated_account.add_withdraw.domain.model.RemuneratedAccountOperationState
import com.zalrilio.android.remunerated_account.add_withdraw.domain.usecase.GetAddWithdrawBalanceUseCase
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RemuneratedAccountOperationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: RemuneratedAccountRepository,
    private val getAddWithdrawBalanceUseCase: GetAddWithdrawBalanceUseCase,
    private val homeComponentUpdateManager: HomeComponentUpdateManager,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val uuidGenerator: UUIDGenerator
) : ViewModel() {

    /**
     * Only initialize moves the state out of Loading, so the Success-only updates below do nothing
     * until it has run.
     */
    private val stateFlow: MutableStateFlow<RemuneratedAccountOperationState> =
        MutableStateFlow(RemuneratedAccountOperationState.Loading)

    /**
     * Read-only view of the flow, so the UI can observe the state but not change it.
     */
    val uiState: StateFlow<RemuneratedAccountOperationState> get() = stateFlow.asStateFlow()

    fun initialize(isAddOperation: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {

        // Starts alongside the balance fetch and is awaited only in the Success branch, so on
        // error its result goes unused.
        val isHiddenMode = async {
            isHiddenBalanceModeActivated.isHiddenBalanceModeActivated()
        }

        when (val result =
            getAddWithdrawBalanceUseCase.getAddWithdrawBalance(isAddOperation = isAddOperation)) {
            is Result.Success -> stateFlow.update {
                // Both loading flags start false, so the screen and the button show their content
                // right away.
                RemuneratedAccountOperationState.Success(
                    model = RemuneratedAccountOperationModel(
                        balance = result.data,
                        isLoadingScreen = false,
                        isLoadingButton = false,
                        isHiddenMode = isHiddenMode.await()
                    )
                )
            }

            is Result.Error -> stateFlow.update {
                // Replaces the whole state, so the loaded model and its flags are lost.
                RemuneratedAccountOperationState.Error(result.errors)
            }
        }
    }

    fun changeFunds(isAddOperation: Boolean, amount: Long) =
        viewModelScope.launch(dispatcherProvider.computation) {

            // Only a Success state gets the spinner; a Loading or Error state is left as it is,
            // but the operation below still runs.
            stateFlow.update { currentState ->
                when (currentState) {
                    is RemuneratedAccountOperationState.Success ->
                        currentState.copy(
                            model = currentState.model.copy(
                                isLoadingButton = true
                            )
                        )
                    else -> currentState
                }
            }

            val remuneratedAccountId = repository.getRemuneratedAccountId()

            // Without an existing account the funds are added by creating one
            when {
                // A null id and an empty id both take the create path. isAddOperation is not
                // passed to that path, so it always reports the add message.
                remuneratedAccountId.isNullOrEmpty() -> createRemuneratedAccount(amount)
                else -> moveInvestmentAmount(isAddOperation, remuneratedAccountId, amount)
            }
        }

    private suspend fun moveInvestmentAmount(
        isAddOperation: Boolean,
        remuneratedAccountId: String,
        amount: Long
    ) {
        // A new UUID is generated on every call, so each call sends its own id with the request.
        when (val updateInvestment =
            repository.updateFunds(
                isAddOperation = isAddOperation,
                remuneratedAccountId = remuneratedAccountId,
                amount = amount,
                uuidToSend = uuidGenerator.generateUuid()
            )) {
            is Result.Success -> {
                // The message is set before the refresh suspends, so the UI can show it without
                // waiting for the home component.
                showOperationSuccess(isAddOperation)
                refreshHomeComponent()
            }
            is Result.Error -> stateFlow.update {
                // Error replaces the Success model outright, which also ends the button spinner.
                RemuneratedAccountOperationState.Error(updateInvestment.errors)
            }
        }
    }

    private suspend fun refreshHomeComponent() {
        // forceUpdate is true, so the yield account is refreshed and reflects the new balance.
        homeComponentUpdateManager.refreshYieldAccount(forceUpdate = true)
    }

    private fun showOperationSuccess(isAddOperation: Boolean) {
        // Sets the add or the withdraw message, for example false gives
        // remunerated_account_withdraw_success, and clears the button spinner. If the state is not
        // Success, nothing changes.
        stateFlow.update { currentState ->
            when (currentState) {
                is RemuneratedAccountOperationState.Success ->
                    currentState.copy(
                        model = currentState.model.copy(
                            showSuccess = Event(
                                if (isAddOperation) R.string.remunerated_account_add_success else R.string.remunerated_account_withdraw_success
                            ),
                            isLoadingButton = false
                        )
                    )
                else -> currentState
            }
        }
    }


    private suspend fun createRemuneratedAccount(amount: Long) {
        // The account is always created in ARS, whatever the balance was loaded in.
        when (val creteAccountResult =
            repository.createRemuneratedAccountWithFunds(
                currency = Currency.ARS,
                amount = amount,
                uuidToSend = uuidGenerator.generateUuid()
            )) {
            is Result.Success -> {
                showOperationSuccess(true)
                refreshHomeComponent()
            }
            is Result.Error -> stateFlow.update {
                // Same outcome as a failed move: the whole state becomes Error with the
                // repository's errors.
                RemuneratedAccountOperationState.Error(creteAccountResult.errors)
            }
        }
    }
}
