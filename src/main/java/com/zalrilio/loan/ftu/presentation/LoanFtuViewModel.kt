/*
 * Exposes the first-time screen state and forwards the screen-view event to the loan tracker.
 * uiState starts as Loading and becomes Success once a collector subscribes.
 */
package com.zalrilio.loan.ftu.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.ftu.domain.model.GetLoanFtuRowsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LoanFtuViewModel @Inject constructor(
    private val getLoanFtuRowsUseCase: GetLoanFtuRowsUseCase,
    private val loanTracker: LoanSender
) : ViewModel() {
    private val mutableState = MutableStateFlow(LoanFtuState.Loading)

    /**
     * The map ignores the emitted value and asks the use case for the rows. Collection stops five
     * seconds after the last subscriber leaves, and a new subscriber restarts it with a fresh
     * getRows call.
     */
    val uiState = mutableState.map {
        LoanFtuState.Success(
            ftuRows = getLoanFtuRowsUseCase.getRows()
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = LoanFtuState.Loading
    )

    fun trackScreenView() {
        loanTracker.send(LoanEvent.TrackLoanFTU)
    }

    companion object
}
