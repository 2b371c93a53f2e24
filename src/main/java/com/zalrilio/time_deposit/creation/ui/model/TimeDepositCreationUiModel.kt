/*
 * Keeps the creation screen's changing values as Compose snapshot state, so any composable that
 * reads a property recomposes when it is written. Each with-method writes one property on this
 * same instance and returns it, so callers can chain updates without building a new object. Only
 * the static texts passed to the constructor take part in the data-class equals, hashCode,
 * toString and copy.
 */
package com.zalrilio.time_deposit.creation.ui.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.model.TimeDepositErrorState
import com.zalrilio.time_deposit.creation.model.CurrencyOptionModel
import com.zalrilio.time_deposit.creation.model.TimeDepositAmountModel
import com.zalrilio.time_deposit.creation.model.TimeDepositBalanceState
import com.zalrilio.time_deposit.creation.model.TimeDepositInterestWarningModel
import com.zalrilio.time_deposit.creation.model.TimeDepositMinAndMaxAmountModel

/**
 * A copy() receives only the constructor value, so the state properties of the new instance start
 * again from their defaults instead of taking the current values.
 */
data class TimeDepositCreationUiModel(
    val timeDepositCreationModel: TimeDepositCreationModel = TimeDepositCreationModel(),
) {

    /**
     * Because of apply, the write goes through the state delegate of this object and the same
     * reference comes back to the caller.
     */
    fun withCurrency(currency: TimeDepositCurrency): TimeDepositCreationUiModel = apply {
        this.currency = currency
    }

    fun withAmountModel(amountModel: TimeDepositAmountModel): TimeDepositCreationUiModel = apply {
        this.amountModel = amountModel
    }

    fun withInterestWarning(interestWarning: TimeDepositInterestWarningModel?): TimeDepositCreationUiModel =
        apply {
            this.interestWarning = interestWarning
        }

    fun withCurrencyOptions(currencyOptions: List<CurrencyOptionModel>): TimeDepositCreationUiModel = apply {
        this.currencyOptions = currencyOptions
    }

    fun withBalanceState(balanceState: TimeDepositBalanceState): TimeDepositCreationUiModel = apply {
        this.balanceState = balanceState
    }

    fun withMinAndMaxAmountModel(minAndMaxAmountModel: TimeDepositMinAndMaxAmountModel): TimeDepositCreationUiModel = apply {
        this.minAndMaxAmountModel = minAndMaxAmountModel
    }

    fun withErrorState(errorState: TimeDepositErrorState): TimeDepositCreationUiModel = apply {
        this.errorState = errorState
    }

    fun withLoadingButton(isLoadingButton: Boolean): TimeDepositCreationUiModel = apply {
        loadingButton = isLoadingButton
    }

    var currency: TimeDepositCurrency by mutableStateOf(TimeDepositCurrency.ARS)

    var amountModel by mutableStateOf(TimeDepositAmountModel())

    var interestWarning: TimeDepositInterestWarningModel? by mutableStateOf(null)

    /**
     * Starts with the single ARS option marked as selected, which matches the default currency
     * above.
     */
    var currencyOptions: List<CurrencyOptionModel> by mutableStateOf(
        listOf(
            CurrencyOptionModel(
                R.string.time_deposit_currency_option_ars,
                TimeDepositCurrency.ARS,
                isSelected = true,
            ),
        ),
    )

    /**
     * Stays Loading until withBalanceState or a direct write replaces it.
     */
    var balanceState: TimeDepositBalanceState by mutableStateOf(
        TimeDepositBalanceState.Loading,
    )

    var minAndMaxAmountModel: TimeDepositMinAndMaxAmountModel by mutableStateOf(
        TimeDepositMinAndMaxAmountModel()
    )

    var errorState: TimeDepositErrorState? by mutableStateOf(null)

    var loadingButton: Boolean by mutableStateOf(false)
}
