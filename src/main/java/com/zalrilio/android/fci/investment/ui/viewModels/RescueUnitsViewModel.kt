/*
 * Drives a unit-redemption screen through a single `RescueUiModel` LiveData. `checkInvestorTest`
 * and `mutualFundPreviewRedemption` each launch on the computation dispatcher and publish through
 * `emitUiModel`, which switches to main. The preview path first shows loading, then asks
 * `rescueRepository` for a redemption preview. On success it sends one tracking event per
 * previewed item and then publishes the preview; on error it publishes the server errors. Every
 * emission rebuilds the whole model from defaults, so a result emission also clears the loading
 * flag.
 */
package com.zalrilio.android.fci.investment.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.home.data.dto.FciCurrency
import com.zalrilio.android.fci.home.data.usecase.IsExpiredInvestorTestUseCase
import com.zalrilio.android.fci.investment.data.dto.MutualFundPreviewOrder
import com.zalrilio.android.fci.investment.data.repository.RescueRepository
import com.zalrilio.android.fci.investment.model.MutualFundRedemptionInput
import com.zalrilio.android.fci.investment.model.Redemption
import com.zalrilio.android.fci.tracking.FciEvent
import com.zalrilio.android.fci.tracking.FciSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RescueUnitsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val rescueRepository: RescueRepository,
    private val investorTestUseCase: IsExpiredInvestorTestUseCase,
    private val fciSender: FciSender
) : ViewModel() {

    /**
     * `showInvestorTest` may be null by default, but `emitUiModel` always fills it with an
     * `Event`, possibly wrapping null.
     */
    data class RescueUiModel(
        val showLoading: Boolean,
        val showServerErrors: Event<List<ServerError>?>,
        val showResume: Event<MutualFundPreviewOrder?>,
        val showInvestorTest: Event<NullModel?>? = null
    )

    private val mutableUiModelLiveData = MutableLiveData<RescueUiModel>()
    val uiModelLiveData: LiveData<RescueUiModel> get() = mutableUiModelLiveData

    /*
    State updater functions
    */
    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        showServerErrors: List<ServerError>? = null,
        showResume: MutualFundPreviewOrder? = null,
        showInvestorTest: NullModel? = null
    ) {
        // Arguments left out fall back to false or null, so each call resets the fields it does
        // not name; for example, `emitUiModel(showResume = x)` also sets `showLoading` to false.
        // `LiveData.value` must be set on main.
        withContext(dispatcherProvider.main) {
            mutableUiModelLiveData.value = RescueUiModel(
                showLoading,
                Event(showServerErrors),
                Event(showResume),
                Event(showInvestorTest)
            )
        }
    }

    /**
     * Sends one event per item, using the item's fund id, its total amount and the same percentage
     * for all of them; an empty item list sends nothing.
     */
    private fun trackPreviewRedemptionOrders(previewOrder: MutualFundPreviewOrder, percentage: Int?) {
        previewOrder.items.forEach { previewItem ->
            fciSender.send(
                FciEvent.TrackPreviewRedemptionOrder(
                    previewItem.fundDetail.id,
                    previewItem.total.amount,
                    percentage
                )
            )
        }
    }

    fun checkInvestorTest() {
        viewModelScope.launch(dispatcherProvider.computation) {
            val testExpired = investorTestUseCase.isExpired()
            // Only a `true` result emits; `false` or `null` leaves the current state untouched.
            testExpired?.takeIf { it }?.let {
                emitUiModel(showInvestorTest = NullModel())
            }
        }
    }

    /**
     * All arguments are forwarded unchanged into the `Redemption` request; `currency` defaults to
     * ARS when not given.
     */
    fun mutualFundPreviewRedemption(
        amount: Long? = null,
        mutualFundId: String? = null,
        currency: FciCurrency = FciCurrency.ARS,
        percentage: Int? = null
    ) {
        viewModelScope.launch(dispatcherProvider.computation) {
            // Shows loading before the suspending repository call; the next emission clears it,
            // because `showLoading` defaults to false.
            emitUiModel(showLoading = true)
            val redemptionResponse = rescueRepository.previewRedemption(
                MutualFundRedemptionInput(
                    Redemption(
                        amount = amount,
                        mutualFundId = mutualFundId,
                        currency = currency,
                        percentage = percentage
                    )
                )
            )
            when (redemptionResponse) {
                is Result.Success -> {
                    // Tracking runs before the preview is published, on the computation
                    // dispatcher.
                    trackPreviewRedemptionOrders(redemptionResponse.data, percentage)
                    emitUiModel(showResume = redemptionResponse.data)
                }
                is Result.Error -> {
                    // The errors are published with loading off and no preview.
                    emitUiModel(showServerErrors = redemptionResponse.errors)
                }
            }
        }
    }
}
