/*
 * Turns a stream of credit card account results into the current-debt screen state and, on
 * request, into a one-shot event that opens payment options. init collects the account flow. Each
 * success rewrites the debt balance and the payment option's visibility and enabled flag, then
 * caches the last statement. Each error emits an error event and disables payment options. pay
 * reads only the cached statement, so it acts only after a success that carried a statement.
 */
package com.zalrilio.android.cards.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementFromToMapper
import com.zalrilio.android.cards.ui.models.CurrentDebtBalanceModel
import com.zalrilio.android.cards.ui.models.CurrentDebtUiModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CurrentDebtViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
    private val statementFromToMapper: StatementFromToMapper,
    private val getStringUtil: GetStringUtil,
) : ViewModel() {
    /**
     * Every change goes through update with copy, so fields a step does not name keep their
     * previous values.
     */
    private val uiState = MutableStateFlow(CurrentDebtUiModel())
    val state: StateFlow<CurrentDebtUiModel> = uiState

    private var lastStatement: LastStatement? = null

    /**
     * Runs until the flow completes or the scope is cancelled; calling init again starts a second,
     * parallel collection.
     */
    fun init() = viewModelScope.launch(dispatcherProvider.io) {
        getCreditCardAccountUsecase.getCreditCardAccount().collect { result ->
            when (result) {
                is Result.Error ->
                    uiState.update {
                        // An error leaves the cached statement and the shown balance as they were,
                        // so pay can still use a statement from an earlier success.
                        it.copy(
                            showErrors = result.errors.toEvent(),
                            paymentOptionsIsEnabled = false
                        )
                    }
                is Result.Success -> {
                    // The enabled flag depends only on a statement being present, not on debt;
                    // visibility is set separately in applyCreditCardAccount.
                    setPaymentOptionEnabled(result.data.lastStatement != null)
                    applyCreditCardAccount(result.data)
                    // Cached after the state updates; a success without a statement resets it to
                    // null, and pay then does nothing.
                    lastStatement = result.data.lastStatement
                }
            }
        }
    }

    fun pay() = viewModelScope.launch(dispatcherProvider.io) {
        // Null before the first success or when the latest success had no statement; the launch
        // then ends without changing state.
        lastStatement
            ?.let { statement ->
                uiState.update {
                    it.copy(
                        showPaymentOptionsScreen = statementFromToMapper.fromLastStatement(
                            statement
                        ).toEvent()
                    )
                }
            }
    }

    private fun setPaymentOptionEnabled(paymentOptionIsEnable: Boolean) {
        uiState.update { it.copy(paymentOptionsIsEnabled = paymentOptionIsEnable) }
    }

    private fun applyCreditCardAccount(creditCardAccount: CreditCardAccountDTO) {
        // The amount is read from currentDebt, so a debt flag with a null currentDebt falls into
        // the branch without an amount.
        if (creditCardAccount.hasDebt() && creditCardAccount.currentDebt != null) {
            uiState.update { state ->
                state.copy(
                currentDebtBalanceModel = CurrentDebtBalanceModel.CurrentDebt(
                    creditCardAccount.currentDebt.totalDebt,
                    getStringUtil.getFormattedString(R.string.j1),
                    getStringUtil.getFormattedString(R.string.i1)
                ).toEvent(),
                paymentOptionIsVisible = true
            ) }
        } else {
            // No amount, a single text and a hidden payment option.
            uiState.update { state -> state.copy(
                currentDebtBalanceModel = CurrentDebtBalanceModel.CurrentDebt(
                    null,
                    getStringUtil.getFormattedString(R.string.k1),
                    null
                ).toEvent(),
                paymentOptionIsVisible = false
            ) }
        }
    }
}
