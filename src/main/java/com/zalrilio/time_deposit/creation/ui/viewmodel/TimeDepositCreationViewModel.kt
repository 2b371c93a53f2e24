/*
 * Keeps the state of a time-deposit creation screen in one MutableStateFlow of
 * TimeDepositCreationUiModel and exposes it read-only as uiState. Each public action either
 * changes that model directly or launches a coroutine on the computation dispatcher that calls a
 * use case and folds its Result into the model, turning any Result.Error into an error state.
 * Picking a currency runs a chain: mark the option selected, set the currency, load its balance,
 * then rebuild the saved amount for the new currency. Launched actions return their Job so callers
 * can wait for them or cancel them.
 */
package com.zalrilio.time_deposit.creation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.time_deposit.analytics.TimeDepositAnalyticsSender
import com.zalrilio.time_deposit.analytics.TimeDepositEvent
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.model.TimeDepositErrorState
import com.zalrilio.time_deposit.creation.domain.usecase.GetCurrencyOptionsWithItemSelectedUseCase
import com.zalrilio.time_deposit.creation.domain.usecase.GetTimeDepositAmountUseCase
import com.zalrilio.time_deposit.creation.domain.usecase.GetTimeDepositBalanceUseCase
import com.zalrilio.time_deposit.creation.domain.usecase.GetTimeDepositCurrencyOptionsUseCase
import com.zalrilio.time_deposit.creation.domain.usecase.GetTimeDepositInterestWarningUseCase
import com.zalrilio.time_deposit.creation.domain.usecase.GetTimeDepositMinAndMaxAmountUseCase
import com.zalrilio.time_deposit.creation.model.CurrencyOptionModel
import com.zalrilio.time_deposit.creation.model.TimeDepositBalanceState
import com.zalrilio.time_deposit.creation.ui.model.TimeDepositCreationUiModel
import com.zalrilio.time_deposit.creation.ui.model.TimeDepositInterestWarningState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TimeDepositCreationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getTimeDepositInterestWarningUseCase: GetTimeDepositInterestWarningUseCase,
    private val getTimeDepositBalanceUseCase: GetTimeDepositBalanceUseCase,
    private val getTimeDepositAmountUseCase: GetTimeDepositAmountUseCase,
    private val getTimeDepositMinAndMaxAmountUseCase: GetTimeDepositMinAndMaxAmountUseCase,
    private val getTimeDepositCurrencyOptionsUseCase: GetTimeDepositCurrencyOptionsUseCase,
    private val timeDepositAnalyticsSender: TimeDepositAnalyticsSender,
    private val getCurrencyOptionsWithItemSelectedUseCase: GetCurrencyOptionsWithItemSelectedUseCase
) : ViewModel() {

    /**
     * Every change goes through update, which applies its lambda to the latest value and retries
     * if another coroutine changed the value in between, so concurrent launches do not overwrite
     * each other's fields.
     */
    private val mutableUiState = MutableStateFlow(TimeDepositCreationUiModel())

    val uiState: StateFlow<TimeDepositCreationUiModel> = mutableUiState

    fun checkWarningInterest(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // A Success whose state is anything other than Created leaves the UI model unchanged;
            // only Created sets a warning.
            when (val result = getTimeDepositInterestWarningUseCase.getInterestWarning()) {
                is Result.Success -> {
                    val state = result.data
                    if (state is TimeDepositInterestWarningState.Created) {
                        mutableUiState.update { currentUiState ->
                            currentUiState.withInterestWarning(state.timeDepositInterestWarningModel)
                        }
                    }
                }
                is Result.Error -> {
                    mutableUiState.update { currentUiState ->
                        currentUiState.withErrorState(TimeDepositErrorState.Error(result.errors))
                    }
                }
            }
        }
    }

    fun clearWarningInterest() {
        mutableUiState.update { currentUiState ->
            currentUiState.withInterestWarning(null)
        }
    }

    /**
     * Only argument is cleared; the other fields of the min/max model are kept by copy.
     */
    fun clearMinAndMaxAmount() {
        mutableUiState.update { currentUiState ->
            currentUiState.withMinAndMaxAmountModel(currentUiState.minAndMaxAmountModel.copy(argument = null))
        }
    }

    fun selectCurrencyOptions(currencyOptions: List<CurrencyOptionModel>): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            when (val result = getTimeDepositCurrencyOptionsUseCase.getCurrencyOptions(currencyOptions)) {
                is Result.Success -> {
                    // On success the whole currencyOptions list is replaced by the use case's
                    // result, not merged with the old one.
                    mutableUiState.update { currentUiState ->
                        currentUiState.withCurrencyOptions(result.data)
                    }
                }
                is Result.Error -> {
                    mutableUiState.update { currentUiState ->
                        currentUiState.withErrorState(TimeDepositErrorState.Error(result.errors))
                    }
                }
            }
        }
    }

    /**
     * The selection is updated synchronously before the currency chain is launched, and the
     * returned Job is dropped, so callers of this method cannot wait for the balance or amount to
     * finish.
     */
    fun selectCurrencyOption(currencyOption: CurrencyOptionModel) {
        setCurrencyOptionSelected(currencyOption)
        setCurrencyAndBalance(currencyOption.currency)
    }

    fun setAmountAndMinAndMaxAmount(amount: Long): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            setAmount(amount)
            clearMinAndMaxAmountValues()
        }
    }

    /**
     * The amount is read before the currency changes because setAmount rebuilds the amount model
     * from whatever currency is current. For example, with 5000 entered in currency A and B
     * chosen, the balance for B loads first and then the amount model is rebuilt from (5000, B).
     */
    fun setCurrencyAndBalance(currency: TimeDepositCurrency): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // The entered amount is re-applied once the new currency and its balance are set
            val amount: Long = mutableUiState.value.amountModel.amount
            setCurrency(currency)
            setBalance(currency)
            // This starts a separate coroutine in viewModelScope, so the outer Job can complete
            // before the amount is re-applied.
            setAmountAndMinAndMaxAmount(amount)
        }
    }

    fun clearAmountLimits() {
        // Only isOutOfRangeAmount is reset; the argument and label stay as they were.
        mutableUiState.update { currentUiState ->
            currentUiState.withMinAndMaxAmountModel(currentUiState.minAndMaxAmountModel.copy(isOutOfRangeAmount = false))
        }
    }

    fun showErrorMessage(message: String) {
        mutableUiState.update { currentUiState ->
            currentUiState.withErrorState(TimeDepositErrorState.ErrorWithMessage(message))
        }
    }

    fun trackTimeDepositInterest(amount: Long) {
        // Only sends an analytics event with the amount formatted from cents; the UI state is not
        // touched.
        timeDepositAnalyticsSender.dispatch(
            TimeDepositEvent.TrackTimeDepositInterest(amount.formatCentsLong())
        )
    }

    fun verifyAmount(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // Amount and currency are read before the loading flag is set, so the limits are
            // checked against that snapshot even if the state changes while the call is running.
            val amount = uiState.value.amountModel.amount
            val currency = uiState.value.currency
            mutableUiState.update { currentUiState ->
                currentUiState.withLoadingButton(true)
            }
            when (val result = getTimeDepositMinAndMaxAmountUseCase.getAmountLimits(amount, currency)) {
                is Result.Success -> {
                    // Both branches turn the loading flag off in the same update that stores the
                    // result, so the button does not keep loading after a success or an Error.
                    mutableUiState.update { currentUiState ->
                        currentUiState.withMinAndMaxAmountModel(result.data).withLoadingButton(false)
                    }
                }
                is Result.Error -> {
                    mutableUiState.update { currentUiState ->
                        currentUiState.withErrorState(TimeDepositErrorState.Error(result.errors)).withLoadingButton(false)
                    }
                }
            }
        }
    }

    private suspend fun setAmount(amount: Long) {
        // The use case is called inside the update lambda, so under contention it can run more
        // than once; it reads the currency from the same snapshot it writes back to.
        mutableUiState.update { currentUiState ->
            val amountModel = getTimeDepositAmountUseCase(amount, currentUiState.currency)
            return@update currentUiState.withAmountModel(amountModel)
        }
    }

    private suspend fun setBalance(currency: TimeDepositCurrency) {
        // Loading is set before the request. On Error only an error state is added, so
        // balanceState keeps the Loading value.
        mutableUiState.update { currentUiState ->
            currentUiState.withBalanceState(TimeDepositBalanceState.Loading)
        }
        when (val result = getTimeDepositBalanceUseCase(currency)) {
            is Result.Success -> {
                mutableUiState.update { currentUiState ->
                    currentUiState.withBalanceState(result.data)
                }
            }
            is Result.Error -> {
                mutableUiState.update { currentUiState ->
                    currentUiState.withErrorState(TimeDepositErrorState.Error(result.errors))
                }
            }
        }
    }

    private fun setCurrency(currency: TimeDepositCurrency) {
        mutableUiState.update { currentUiState ->
            currentUiState.withCurrency(currency)
        }
    }

    private fun setCurrencyOptionSelected(currencyOption: CurrencyOptionModel) {
        // The selection is computed from the options list held in the latest state, not from a
        // copy taken earlier.
        mutableUiState.update { currentUiState ->
            currentUiState.withCurrencyOptions(
                getCurrencyOptionsWithItemSelectedUseCase(
                    currencyOption = currencyOption,
                    currencyOptions = currentUiState.currencyOptions
                )
            )
        }
    }

    private fun clearMinAndMaxAmountValues() {
        // Only the label is cleared; verifyAmount is what fills the min/max model again.
        mutableUiState.update { currentUiState ->
            currentUiState.withMinAndMaxAmountModel(currentUiState.minAndMaxAmountModel.copy(label = null))
        }
    }
}
