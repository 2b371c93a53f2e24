/*
 * Loads the credit card account for the current statement and saves payment settings. It publishes
 * every outcome through emitUiModel from the settings base class. init collects the repository's
 * account flow on the computation dispatcher: a success becomes a statement period built from the
 * current statement's opening and closing dates, and an error becomes an error event. saveSettings
 * wraps the update use case in loading on and off events, and on success emits a formatted
 * resource string as a toast-and-close event. Both methods return the launched Job.
 */
package com.zalrilio.android.cards.creditcard.settings.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentOption
import com.zalrilio.android.cards.creditcard.settings.domain.DeleteScheduledPaymentUseCase
import com.zalrilio.android.cards.creditcard.settings.domain.UpdatePaymentSettingsUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditCardCurrentStatementSettingsViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider,
    deleteScheduledPaymentUseCase: DeleteScheduledPaymentUseCase,
    updatePaymentSettingsUseCase: UpdatePaymentSettingsUseCase,
    getStringUtil: GetStringUtil,
    statementPeriodMapper: StatementPeriodMapper,
    creditCardAccountRepository: CreditCardAccountRepository
) : CreditCardSettingsViewModel(
    dispatcherProvider,
    deleteScheduledPaymentUseCase,
    updatePaymentSettingsUseCase,
    getStringUtil,
    statementPeriodMapper,
    creditCardAccountRepository
) {

    /**
     * Holds the latest emission of the account flow and is overwritten on each one; reading it
     * before the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var result: Result<*>

    fun init(): Job = viewModelScope.launch(
        dispatcherProvider.computation
    ) {
        creditCardAccountRepository.getAccount()
            .collect {
                result = it
                // Results that are neither Success nor Error emit nothing.
                if (it is Result.Success<*>) {
                    // A success whose data is not a CreditCardAccountDTO throws ClassCastException
                    // inside the coroutine.
                    val creditCardAccountDTO = (it.data as CreditCardAccountDTO)
                    val model = creditCardAccountDTO.currentStatementDto.run {
                        statementPeriodMapper.buildPeriod(
                            openingDate,
                            closingDate
                        )
                    }
                    emitUiModel(showStatementPeriod = model)
                } else if (it is Result.Error) {
                    emitUiModel(showErrors = it.errors)
                }
            }
    }

    fun saveSettings(paymentOption: PaymentOption, value: Int) = viewModelScope.launch(
        dispatcherProvider.computation
    ) {
        // Loading is emitted before the use-case call, and each branch below clears it.
        emitUiModel(showLoading = true)
        when (val result = updatePaymentSettingsUseCase.updatePaymentSettings(
            paymentOption, value
        )) {
            is Result.Error -> {
                emitUiModel(showLoading = false, showErrors = result.errors)
            }
            is Result.Success<*> -> {
                // One model carries both the loading-off flag and the toast text, so observers get
                // them together.
                emitUiModel(
                    showLoading = false,
                    showToastAndCloseSettings = getStringUtil.getFormattedString(R.string.p6)
                )
            }
        }
    }
}
