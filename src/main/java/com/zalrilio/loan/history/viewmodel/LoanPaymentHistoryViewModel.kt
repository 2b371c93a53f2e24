/*
 * Turns a Loan into screen state for the payment history view and publishes it through LiveData.
 * initView stores the loan and calls refreshHistory, which looks only at the first scheduled
 * installment. If that installment is still pending, it posts an empty state. Otherwise it calls
 * fetchHistoryData, which maps the stored loan through the mapper and posts the result. The work
 * runs on the computation dispatcher, and updateUi switches to the main dispatcher before writing
 * the LiveData.
 */
package com.zalrilio.loan.history.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.installment.LoanInstallment
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.history.mapper.LoanPaymentHistoryMapper
import com.zalrilio.loan.history.model.LoanPaymentHistoryModel
import com.zalrilio.loan.history.model.LoanPaymentHistoryUiModel
import com.zalrilio.loan.history.usecase.GetBankDateTimeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This class is responsible for role of processing data and controlling the view
 * @see ViewModel
 * @property getBankDateTime an instance of @see[GetBankDateTimeUseCase]
 * @property mapper an instance of @see[LoanPaymentHistoryMapper]
 * @property dispatcherProvider an instance of @see[CoroutinesDispatcherProvider]
 */

internal class LoanPaymentHistoryViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val mapper: LoanPaymentHistoryMapper,
    private val getBankDateTime: GetBankDateTimeUseCase
) : ViewModel() {
    /**
     * Keeping the loan lets fetchHistoryData run again later with a different
     * showFutureInstallments value without going back through initView.
     */
    private var loan: Loan? = null
    private val uiLiveData = MutableLiveData<LoanPaymentHistoryUiModel>()

    /**
     * returns the uiLiveData
     * This is an immutable data class which contents different types of data
     * which have initiated from @see[LoanPaymentHistoryUiModel]
     *
     * @return LiveData<LoanPaymentHistoryUiModel>
     */
    internal fun getUiLiveData(): LiveData<LoanPaymentHistoryUiModel> = uiLiveData

    private suspend fun refreshHistory(loan: Loan, showFutureInstallments: Boolean = false) {
        // first() throws NoSuchElementException when paymentSchedule is empty.
        val firstInstallmentReturnsPending = isFirstInstallmentPending(
            loan.paymentSchedule.first()
        )

        if (firstInstallmentReturnsPending) {
            updateUi(noItemView = NullModel())
        } else {
            // fetchHistoryData launches its own coroutine, so refreshHistory returns without
            // waiting for the mapping to finish.
            fetchHistoryData(showFutureInstallments = showFutureInstallments)
        }
    }

    /**
     * Calls @see[LoanPaymentHistoryMapper.toHistoryModel] to convert domain model to new data class
     *
     * @param loan an instance of @see[Loan]
     */
    internal fun initView(loan: Loan?) = viewModelScope.launch(
        dispatcherProvider.computation
    ) {
        // A null loan posts the error message and leaves any previously stored loan unchanged.
        if (loan == null) {
            updateUi(errorState = R.string.loan_history_error)
        } else {
            this@LoanPaymentHistoryViewModel.loan = loan
            refreshHistory(loan = loan)
        }
    }

    internal fun fetchHistoryData(showFutureInstallments: Boolean): Job = viewModelScope.launch(
        dispatcherProvider.computation
    )
    {
        // This reads the stored property rather than a parameter, so a call made before initView
        // has stored a loan posts the error state.
        this@LoanPaymentHistoryViewModel.loan?.let {
            val historyModel = mapper.toHistoryModel(
                loan = it,
                showFutureInstallments = showFutureInstallments
            )
            updateUi(viewStatus = historyModel)
        } ?: run {
            updateUi(errorState = R.string.loan_history_error)
        }
    }

    /**
     * LiveData.value may only be set on the main thread, and every caller runs on the computation
     * dispatcher.
     */
    private suspend fun updateUi(
        viewStatus: LoanPaymentHistoryModel? = null,
        noItemView: NullModel? = null,
        errorState: Int? = null
    ) = withContext(dispatcherProvider.main) {
        // Each call builds a new model that wraps all three fields in fresh Events; the fields not
        // passed in are wrapped as null.
        uiLiveData.value = LoanPaymentHistoryUiModel(
            showPaymentHistoryView = Event(viewStatus),
            showEmptyState = Event(noItemView),
            showUnexpectedError = Event(errorState)
        )
    }

    private fun isFirstInstallmentPending(firstInstallment: LoanInstallment): Boolean {
        // A missing payment date is treated as pending.
        val paymentDateTime = firstInstallment.paymentDate?.time
        // With bank time 500 ms, an unpaid installment dated 1000 ms is pending. One dated 400 ms
        // or 500 ms is not, because the date must be strictly later than the bank time. A paid
        // installment is never pending.
        return if (!firstInstallment.paid &&
            (paymentDateTime == null ||
                paymentDateTime > getBankDateTime.getBankTimeMillis())
        ) {
            true
        } else {
            false
        }
    }
}
