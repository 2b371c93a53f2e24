/*
 * Shows one debt's detail to the UI as LiveData. getDebtDetail, or its alias fetchDebtDetail,
 * collects the use case's stream for a debt on the computation dispatcher. Each emitted
 * SingleDebtDetailUiModel is posted into debtDetailLiveData on the main dispatcher, and observers
 * read it through getDebtDetailLiveData.
 */
package com.zalrilio.android.pagomiscuentas.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.pagomiscuentas.domain.GetObservableDebtDetailUseCase
import com.zalrilio.android.pagomiscuentas.model.DebtIncreaseType
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleDebtDetailViewModel(
    private val useCase: GetObservableDebtDetailUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {
    private val debtDetailLiveData = MutableLiveData<SingleDebtDetailUiModel>()

    /**
     * Collection runs in viewModelScope, so it ends when the ViewModel is cleared; the returned
     * Job lets the caller cancel it sooner.
     */
    fun getDebtDetail(debt: UtilitiesUserDebt): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            useCase.observeDebtDetail(debt).collect {
                // LiveData.value must be set on the main thread, hence this switch for every
                // emission.
                withContext(dispatcherProvider.main) {
                    debtDetailLiveData.value = it
                }
            }
        }
    }

    /**
     * With only debt and balance given, the model has no error, an empty message and the
     * UNAVAILABLE increase type.
     */
    data class SingleDebtDetailUiModel(
        val debt: UtilitiesUserDebt,
        val balance: Long,
        val insufficientFoundsErrorRes: Int? = null,
        val balanceMessage: String = "",
        val debtIncreaseType: DebtIncreaseType = DebtIncreaseType.UNAVAILABLE
    ) {
        val userBalance: Long get() = balance
        val error: Int? get() = insufficientFoundsErrorRes
        val increaseDescription: String get() = balanceMessage
    }

    fun fetchDebtDetail(debt: UtilitiesUserDebt) = getDebtDetail(debt)

    fun getDebtDetailLiveData(): LiveData<SingleDebtDetailUiModel> = debtDetailLiveData
}
