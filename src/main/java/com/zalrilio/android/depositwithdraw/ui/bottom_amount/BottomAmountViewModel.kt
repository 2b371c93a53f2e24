/*
 * Validates the amount typed for a cardless ATM deposit or withdrawal and prepares the
 * transaction, reporting every outcome through one LiveData. Amount changes enter through
 * updateAmount or doOnTextChanged, which check the ATM limit and, for CASHOUT only, the ARS
 * account balance. Confirming fetches the ARS account id. Work runs on the computation dispatcher,
 * but every result passes through emitUiModel, which publishes on the main dispatcher.
 */
package com.zalrilio.android.depositwithdraw.ui.bottom_amount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.domain.models.AtmServiceTypeModel
import com.zalrilio.android.depositwithdraw.domain.models.BottomAmountUiModel
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.depositwithdraw.domain.models.StatusAmount
import kotlinx.coroutines.launch

class BottomAmountViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    private val getStringUtil: GetStringUtil
) : ViewModel() {

    /**
     * Each emission replaces the whole model, so any field not passed to emitUiModel comes through
     * as Event(false) or Event(null) rather than keeping its earlier value.
     */
    val uiModel: MutableLiveData<BottomAmountUiModel> = MutableLiveData()

    /**
     * Each call starts its own coroutine, so it returns before the value is set.
     */
    fun emitUiModel(
        showLoading: Boolean = false,
        showError: List<ServerError>? = null,
        createCardless: String? = null,
        showStatusAmount: StatusAmount? = null
    ) = viewModelScope.launch(dispatcherProvider.main) {
        // Assigning value directly is only valid on the main thread, which is why this runs on
        // dispatcherProvider.main while the callers run on computation.
        uiModel.value = BottomAmountUiModel(
            showLoading = Event(showLoading),
            showError = Event(showError),
            createCardless = Event(createCardless),
            showStatusAmount = Event(showStatusAmount)
        )
    }

    /** Message describing the ATM limit for the given transaction type, or empty when no ATM service is known. */
    private fun buildAmountLabel(
        atmServiceType: AtmServiceTypeModel?,
        transactionType: CardlessTransactionType
    ): String {
        when (transactionType) {
            // Both deposit types share the deposit limit. With a null atmServiceType, let is
            // skipped and orEmpty yields "", so the status shows no message.
            CardlessTransactionType.CASHIN, CardlessTransactionType.CASHINPLUS -> {
                return atmServiceType?.let {
                    getStringUtil.getStringWithOptionalParam(
                        R.string.deposit_limit_message,
                        it.depositLimit.formatCentsLong()
                    )
                }.orEmpty()
            }
            CardlessTransactionType.CASHOUT -> {
                return atmServiceType?.let {
                    getStringUtil.getStringWithOptionalParam(
                        R.string.withdraw_limit_message,
                        it.withdrawLimit.formatCentsLong()
                    )
                }.orEmpty()
            }
        }
    }

    // The amount is valid only if it does not exceed the ARS account balance.
    private fun checkBalance(currentValue: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        // This loading model is replaced by the status or error emitted below, and both of those
        // carry showLoading = false.
        emitUiModel(showLoading = true)
        when (val getBalanceResult =
            getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)) {
            is Result.Success -> {
                // The comparison is strict, so an amount equal to the balance is accepted. With a
                // balance of 10000, an amount of 10000 enables the action and 10001 disables it
                // with the insufficient-balance message.
                if (currentValue > getBalanceResult.data) {
                    emitUiModel(
                        showStatusAmount = StatusAmount(
                            message = getStringUtil.getStringWithOptionalParam(R.string.insufficient_balance_message),
                            isEnable = false
                        )
                    )
                } else {
                    emitUiModel(showStatusAmount = StatusAmount(isEnable = true))
                }
            }

            is Result.Error -> {
                // A failed balance lookup shows the server errors and sets no amount status.
                emitUiModel(showError = getBalanceResult.errors)
            }
        }
    }

    fun doOnTextChanged(
        atmServiceType: AtmServiceTypeModel?,
        currentValue: Long,
        transactionType: CardlessTransactionType
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Comparing with true means a null atmServiceType is treated as out of limit, giving a
        // disabled status whose message is empty.
        if (atmServiceType?.isAmountWithinLimit(currentValue, transactionType) == true) {
            // Only withdrawals need the balance check; deposits within the limit are enabled at
            // once.
            if (transactionType == CardlessTransactionType.CASHOUT) {
                checkBalance(currentValue)
            } else {
                emitUiModel(showStatusAmount = StatusAmount(isEnable = true))
            }
        } else {
            // An amount outside the limit is disabled, with a message naming the limit for the
            // transaction type.
            emitUiModel(
                showStatusAmount = StatusAmount(
                    message = buildAmountLabel(atmServiceType, transactionType),
                    isEnable = false
                )
            )
        }
    }

    fun createCardlessTransaction() = viewModelScope.launch(dispatcherProvider.computation) {
        // On success the ARS account id is emitted as createCardless; on failure the errors are
        // emitted instead. Either emission also clears the loading flag.
        emitUiModel(showLoading = true)
        when (val accountIdResult =
            getAccountIdByCurrencyUseCase.getAccountIdByCurrency(Currency.ARS)) {
            is Result.Success -> {
                emitUiModel(createCardless = accountIdResult.data)
            }

            is Result.Error -> {
                emitUiModel(showError = accountIdResult.errors)
            }
        }
    }

    /**
     * Confirming has no checks of its own and simply starts the account-id lookup.
     */
    fun onConfirm() = createCardlessTransaction()

    /**
     * Runs the same validation as doOnTextChanged, with its arguments passed unchanged.
     */
    fun updateAmount(
        atmServiceType: AtmServiceTypeModel?,
        currentValue: Long,
        transactionType: CardlessTransactionType
    ) = doOnTextChanged(atmServiceType, currentValue, transactionType)
}
