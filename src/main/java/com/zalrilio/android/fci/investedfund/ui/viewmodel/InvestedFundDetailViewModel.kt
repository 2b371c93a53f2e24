/*
 * Decides what an invested fund detail screen should do next, based on the fund's balance and on
 * whether the investor test has expired. Each public check launches a coroutine on the computation
 * dispatcher and reports its outcome through emitUiModel, which switches to the main dispatcher
 * and publishes a fresh InvestedUiModel on the shared uiModelLiveData. Each emission replaces the
 * previous model, and every field the caller did not set is published as an Event wrapping null.
 */
package com.zalrilio.android.fci.investedfund.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.home.data.usecase.IsExpiredInvestorTestUseCase
import com.zalrilio.android.fci.home.model.MutualFundModel
import com.zalrilio.android.fci.investment.data.dto.FciFlowType

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvestedFundDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val expiredInvestorTestUseCase: IsExpiredInvestorTestUseCase
) : ViewModel() {

    private val uiModelLiveData = MutableLiveData<InvestedUiModel>()
    /**
     * Nothing shown changes this, so it stays 0: a total of 0 disables the button, while a total
     * of 1 does not.
     */
    private var minimumAmount = 0L

    val uiModel: LiveData<InvestedUiModel>
        get() = uiModelLiveData

    fun checkAmountNotCero(mutualFund: MutualFundModel) {
        viewModelScope.launch(dispatcherProvider.computation) {
            if (mutualFund.balance.total.amount <= minimumAmount) {
                emitUiModel(disableButton = NullModel())
            }
        }
    }

    fun checkEstimated(mutualFund: MutualFundModel) {
        viewModelScope.launch(dispatcherProvider.computation) {
            // Any mismatch counts, for example estimated 100 against total 120.
            if (mutualFund.balance.estimated.amount != mutualFund.balance.total.amount) {
                emitUiModel(showRedemptionAdvice = NullModel())
            }
        }
    }

    fun checkInvestorTest(fciFlowType: FciFlowType) {
        viewModelScope.launch(dispatcherProvider.computation) {
            // If isExpired returns null, nothing is emitted and the UI model is left as it was.
            expiredInvestorTestUseCase.isExpired()?.let {
                when (it) {
                    // The emitted value carries the flow type the caller asked for.
                    true -> emitUiModel(showExpiredInvestorTest = fciFlowType)
                    false -> {
                        when (fciFlowType) {
                            // Every flow type other than SUBSCRIPTION goes to redemption with
                            // true.
                            FciFlowType.SUBSCRIPTION -> emitUiModel(showFciInvestment = NullModel())
                            else -> emitUiModel(goToRedemption = true)
                        }
                    }
                }
            }
        }
    }

    fun redeem(goToRedemption: Boolean) {
        viewModelScope.launch(dispatcherProvider.computation) {
            expiredInvestorTestUseCase.isExpired()?.let {
                when (it) {
                    // If the test has expired, REDEMPTION is reported whatever the goToRedemption
                    // argument is.
                    true -> emitUiModel(showExpiredInvestorTest = FciFlowType.REDEMPTION)
                    false -> emitUiModel(goToRedemption = goToRedemption)
                }
            }
        }
    }

    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        disableButton: NullModel? = null,
        showRedemptionAdvice: NullModel? = null,
        goToRedemption: Boolean? = null,
        showFciInvestment: NullModel? = null,
        showExpiredInvestorTest: FciFlowType? = null,
    ) {
        // LiveData.value may only be set on the main thread.
        withContext(dispatcherProvider.main) {
            // Every field is wrapped in an Event, so a field that was not set becomes Event(null)
            // rather than null.
            uiModelLiveData.value = InvestedUiModel(
                showLoading,
                Event(disableButton),
                Event(showRedemptionAdvice),
                Event(goToRedemption),
                Event(showFciInvestment),
                Event(showExpiredInvestorTest)
            )
        }
    }

    data class InvestedUiModel(
        val showLoading: Boolean,
        val disableButton: Event<NullModel?>? = null,
        val showRedemptionAdvice: Event<NullModel?>? = null,
        val goToRedemption: Event<Boolean?>? = null,
        val showFciInvestment: Event<NullModel?>? = null,
        val showExpiredInvestorTest: Event<out FciFlowType?>? = null,
    )
}
