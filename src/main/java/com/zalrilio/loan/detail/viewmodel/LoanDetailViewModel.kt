/*
 * Holds the loan detail screen's state and fills it from a loan the caller already has, or by
 * fetching it by id. showLoan runs on the computation dispatcher and passes the loan through
 * LoanDetailMapper into Success. A failed fetch becomes Error carrying the result's errors.
 */
package com.zalrilio.loan.detail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.usecacse.GetLoanDetailUseCase
import com.zalrilio.loan.detail.mapper.LoanDetailMapper
import com.zalrilio.loan.detail.ui.LoanDetailState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoanDetailViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getLoanDetailUseCase: GetLoanDetailUseCase,
    private val mapper: LoanDetailMapper,
) : ViewModel() {

    /**
     * The only writable state. Each update replaces the whole value and ignores the previous one.
     */
    private val mutableState = MutableStateFlow<LoanDetailState>(LoanDetailState.Loading)
    /**
     * Starts as Loading and keeps the upstream shared for 5000 ms after the last subscriber
     * leaves.
     */
    val state: StateFlow<LoanDetailState> = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = LoanDetailState.Loading,
    )

    private suspend fun fetchLoan(loanId: String?) {
        // A null id returns without any update, so the state keeps its current value, which is
        // Loading on a first call.
        if (loanId == null) return
        when (val result = getLoanDetailUseCase.getLoanDetail(loanId)) {
            is Result.Error -> mutableState.update { LoanDetailState.Error(result.errors) }
            is Result.Success -> {
                mutableState.update {
                    LoanDetailState.Success(
                        mapper.mapToDetailModel(result.data),
                    )
                }
            }
        }
    }

    /**
     * A non-null loan is mapped directly and no fetch is made, even when loanId is also given. The
     * returned Job lets the caller cancel or await the work.
     */
    fun showLoan(loan: Loan?, loanId: String?): Job = viewModelScope.launch(dispatcherProvider.computation) {
        if (loan == null) {
            fetchLoan(loanId)
        } else {
            mutableState.update { LoanDetailState.Success(mapper.mapToDetailModel(loan)) }
        }
    }

    companion object
}
