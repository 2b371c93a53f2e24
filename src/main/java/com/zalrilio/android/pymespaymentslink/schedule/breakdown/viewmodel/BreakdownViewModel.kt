/*
 * Holds a payment amount and its installment list and publishes them to the UI through LiveData. A
 * caller stores the values with setBreakdown before calling initUi. initUi then emits a loading
 * state followed by the breakdown state, each one set on the main dispatcher.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.model.BreakdownDataModel
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.model.BreakdownUiModel
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.model.MerchantCreditSchemeSummary

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BreakdownViewModel (private val dispatcherProvider: CoroutinesDispatcherProvider):ViewModel() {

    private val _uiState = MutableLiveData<BreakdownUiModel>()
    val uiState: LiveData<BreakdownUiModel>
        get() = _uiState
    /**
     * Holds whatever setBreakdown last stored, so it stays null until that call. It can only be
     * changed from inside the class.
     */
    var installments: List<MerchantCreditSchemeSummary>? = null
        private set
    var amount: Long? = null
        private set


    fun setBreakdown(amount:Long, intallments: ArrayList<MerchantCreditSchemeSummary>?){
        this.amount=amount
        this.installments=intallments
    }

    /**
     * Runs on the computation dispatcher. If setBreakdown was not called first, both amount and
     * list are passed as null. Observers get two states in order: first loading with no breakdown,
     * then not loading with the breakdown.
     */
    fun initUi() = viewModelScope.launch(dispatcherProvider.computation) {
        resetUi()
        updateUi(showLoading = false, showBreakdown = Event(BreakdownDataModel(title = R.string.G_pymespaymentslink, amount = amount, list = installments)))
    }

    private suspend fun resetUi() {
        updateUi(showLoading = true, showBreakdown = null)
    }




    /**
     * Switches to the main dispatcher because LiveData.value may only be set on the main thread.
     * Assigning it from the computation dispatcher would throw.
     */
    private suspend fun updateUi(showLoading: Boolean, showBreakdown: Event<BreakdownDataModel>?) = withContext(dispatcherProvider.main){
            _uiState.value = BreakdownUiModel(
                showLoading = showLoading,
                showBreakdown = showBreakdown
            )
    }

}
