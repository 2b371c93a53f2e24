/*
 * Drives the last-statement settings screen. init collects the account stream, caches each
 * successful result and emits the payment description together with the statement period.
 * deleteScheduledPayment shows loading, then reports either errors or a message that closes the
 * screen. onStopDebitClicked builds the stop-debit sheet from the cached result, so it does
 * nothing until init has received a success. Work runs on the computation dispatcher, and every UI
 * update goes through the base class's emitUiModel.
 */
package com.zalrilio.android.cards.creditcard.settings.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.creditcard.settings.domain.DeleteScheduledPaymentUseCase
import com.zalrilio.android.cards.creditcard.settings.domain.UpdatePaymentSettingsUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.launch

class CreditCardLastStatementSettingsViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider,
    deleteScheduledPaymentUseCase: DeleteScheduledPaymentUseCase,
    updatePaymentSettingsUseCase: UpdatePaymentSettingsUseCase,
    getStringUtil: GetStringUtil,
    statementPeriodMapper: StatementPeriodMapper,
    creditCardAccountRepository: CreditCardAccountRepository,
    private val paymentDescriptionMapper: PaymentDescriptionMapper,
    private val stopDebitDescriptionMapper: StopDebitDescriptionMapper
) : CreditCardSettingsViewModel(
    dispatcherProvider,
    deleteScheduledPaymentUseCase,
    updatePaymentSettingsUseCase,
    getStringUtil,
    statementPeriodMapper,
    creditCardAccountRepository
) {

    /**
     * Set only in init's success branch; it stays null until the repository's first successful
     * emission.
     */
    private var lastResult: Result<CreditCardAccountDTO>? = null

    fun init(lastStatementConfig: LastStatementConfig?) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The collection keeps running while the flow emits, so every later account update
            // re-renders the description and period.
            creditCardAccountRepository.getAccount().collect {
                when (it) {
                    is Result.Success -> {
                        lastResult = it
                        val lastStatement = it.data.lastStatement
                        // An account without a last statement emits nothing, so the screen
                        // receives neither a description nor a period.
                        if (lastStatement != null) {
                            val statementPeriod =
                                statementPeriodMapper.buildCompletePeriod(
                                    lastStatement.openingDate,
                                    lastStatement.closingDate
                                )
                            // Both values go in one call because each emission replaces the whole
                            // model; separate calls would deliver two models that each carry one
                            // field.
                            emitUiModel(
                                showPaymentDescription =
                                paymentDescriptionMapper.createDescription(
                                    lastStatementConfig
                                ),
                                showStatementPeriod = statementPeriod
                            )
                        }
                    }
                    is Result.Error -> {
                        emitUiModel(showErrors = it.errors)
                    }
                }
            }
        }

    fun deleteScheduledPayment(id: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is shown before the suspending call, and both branches emit showLoading = false,
        // so the spinner clears on either outcome.
        emitUiModel(showLoading = true)
        when (val result = deleteScheduledPaymentUseCase.deleteScheduledPayment(id)) {
            is Result.Error -> {
                emitUiModel(showLoading = false, showErrors = result.errors)
            }
            is Result.Success -> {
                val message = getStringUtil.getFormattedString(R.string.p6)
                emitUiModel(showLoading = false, showToastAndCloseSettings = message)
            }
        }
    }

    fun onStopDebitClicked() = viewModelScope.launch(dispatcherProvider.computation) {
        // A local copy lets the when smart-cast a mutable property that init's collector may
        // reassign at any time.
        val lastResult = lastResult
        when (lastResult) {
            is Result.Success -> {
                // A missing debt, statement or opening date ends the coroutine silently, with no
                // UI emission at all.
                val currentDebt = lastResult.data.currentDebt ?: return@launch
                val lastStatement = lastResult.data.lastStatement ?: return@launch
                val statementDate = lastStatement.openingDate ?: return@launch
                val stopDebitUiModel = stopDebitDescriptionMapper.buildUiModel(
                    currentDebt,
                    statementDate
                )
                emitUiModel(showStopDebitBottomSheet = stopDebitUiModel)
            }
            is Result.Error -> {
                emitUiModel(showErrors = lastResult.errors)
            }
            // No account has arrived yet, so the click is ignored.
            null -> Unit
        }
    }
}
