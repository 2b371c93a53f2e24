/*
 * Confirms a fund subscription or redemption for a preview order through the investment or rescue
 * repository, sends one tracking event per returned order item, and publishes screen state through
 * a LiveData. Each public method launches a coroutine on the computation dispatcher and reports
 * through emitUiModel, which switches to the main dispatcher and replaces the whole InvestUiModel.
 * Arguments left out of an emission become null, so each emission carries only the concern that
 * produced it and observers must read null as "nothing to show". Both confirm methods emit loading
 * true first, then loading false together with either the success items or the server errors.
 */
package com.zalrilio.android.fci.investment.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.investment.data.dto.FundInvestDetail
import com.zalrilio.android.fci.investment.data.dto.MutualFundOrderItem
import com.zalrilio.android.fci.investment.data.dto.MutualFundPreviewOrder
import com.zalrilio.android.fci.investment.data.repository.InvestmentRepository
import com.zalrilio.android.fci.investment.data.repository.RescueRepository
import com.zalrilio.android.fci.tracking.FciEvent
import com.zalrilio.android.fci.tracking.FciSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmInvestViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val investmentRepository: InvestmentRepository,
    private val rescueRepository: RescueRepository,
    private val fciSender: FciSender
) : ViewModel() {
    companion object {}
    /**
     * showLoading and showServerErrors are always wrapped in an Event, even when the wrapped value
     * is null, while the remaining fields are themselves null when an emission does not concern
     * them.
     */
    data class InvestUiModel(
        val showLoading: Event<Boolean?>,
        val showServerErrors: Event<List<ServerError>?>,
        val showSuccess: Event<List<MutualFundOrderItem>>?,
        val showIsOnlineBottomSheet: Event<FundInvestDetail>?,
        val showButtonEnabled: Event<Boolean>? = null,
        val showTotalInvested: Boolean?
    )

    private val uiModelLiveData = MutableLiveData<InvestUiModel>()

    val liveUiModel: LiveData<InvestUiModel>
        get() = uiModelLiveData

    /**
     * Only the first preview item is inspected: the bottom sheet is emitted for it when its fund
     * is not online, and an empty order or an online first fund emits nothing at all.
     */
    fun checkIsOnline(mutualFundPreviewOrder: MutualFundPreviewOrder) =
        viewModelScope.launch(dispatcherProvider.computation) {
            (mutualFundPreviewOrder.items.firstOrNull())
                ?.takeIf { !it.fundDetail.isOnline }
                ?.let {
                    emitUiModel(
                        showIsOnlineBottomSheet = Event(it)
                    )
                }

        }

    fun checkShouldEnableButton(order: MutualFundPreviewOrder) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Enabled only when no item is still waiting for its management regulation to be checked
            emitUiModel(
                showButtonEnabled = Event(order.items.firstOrNull {
                    // Example: items [A(showManagementRegulation=true, isChecked=false), B(false,
                    // false)] finds A, so the result is false and the button is disabled; an empty
                    // list finds nothing and enables it.
                    it.showManagementRegulation && !it.isChecked
                } == null)
            )
        }

    fun confirmInvestment(mutualFundPreviewOrder: MutualFundPreviewOrder, force: Boolean, recipeId: String?) {

        viewModelScope.launch(dispatcherProvider.computation) {

            // Loading is shown before the network call so that the success or error emission can
            // hide it again.
            emitUiModel(showLoading = true)

            when (val result =
                investmentRepository.confirmSubscription(mutualFundPreviewOrder.id, force)) {
                is Result.Success -> {
                    val items = result.data
                    // Tracking runs before the success emission, so events are sent even if the
                    // screen reacts to success by leaving.
                    trackSubscriptionOrders(items, recipeId, mutualFundPreviewOrder)
                    // Success and errors are mutually exclusive here: the emission for one leaves
                    // the other null or wrapping null.
                    emitUiModel(showLoading = false, showSuccess = Event(items))
                }

                is Result.Error ->
                    emitUiModel(showLoading = false, serverErrors = result.errors)

            }
        }
    }

    fun confirmRedemption(mutualFundPreviewOrder: MutualFundPreviewOrder, force: Boolean) {

        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showLoading = true)

            when (val result =
                rescueRepository.confirmRedemption(mutualFundPreviewOrder.id, force)) {
                is Result.Success -> {
                    val data = result.data
                    // Redemption tracking pairs returned items with the preview items by position,
                    // the same way subscription tracking does.
                    trackRedemptionOrders(data, mutualFundPreviewOrder.items)
                    emitUiModel(showLoading = false, showSuccess = Event(data))
                }
                is Result.Error -> emitUiModel(showLoading = false, serverErrors = result.errors)
            }
        }
    }

    fun showTotalInvested(mutualFundPreviewOrder: MutualFundPreviewOrder) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // True only for two or more items; an order with zero or one item gives false.
            emitUiModel(
                showTotalInvested = mutualFundPreviewOrder.items.count() > 1
            )
        }

    internal suspend fun emitUiModel(
        showLoading: Boolean? = null,
        serverErrors: List<ServerError>? = null,
        showSuccess: Event<List<MutualFundOrderItem>>? = null,
        showIsOnlineBottomSheet: Event<FundInvestDetail>? = null,
        showButtonEnabled: Event<Boolean>? = null,
        showTotalInvested: Boolean? = null
    ) {
        // LiveData.setValue must run on the main thread, which is why the computation-dispatcher
        // callers hop here instead of calling setValue directly.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.setValue(
                InvestUiModel(
                    showLoading = Event(showLoading),
                    showServerErrors = Event(serverErrors),
                    showSuccess = showSuccess,
                    showIsOnlineBottomSheet = showIsOnlineBottomSheet,
                    showButtonEnabled = showButtonEnabled,
                    showTotalInvested = showTotalInvested
                )
            )

        }
    }

    private fun trackSubscriptionOrders(
        items: List<MutualFundOrderItem>,
        recipeId: String?,
        mutualFundPreviewOrder: MutualFundPreviewOrder
    ) {
        // Returned items are matched to preview items by index, and the preview item supplies the
        // fund name. The amount prefers the confirmed order's amount and falls back to the preview
        // total when the order or its amount is null.
        items.forEachIndexed { index, mutualFundOrderItem ->
            fciSender.send(
                FciEvent.TrackConfirmSubscriptionOrder(
                    mutualFundPreviewOrder.items[index].fundDetail.name,
                    mutualFundOrderItem.order?.amount?.amount
                        ?: mutualFundPreviewOrder.items[index].total.amount,
                    previewId = mutualFundPreviewOrder.id,
                    recipeId = recipeId,
                    status = mutualFundOrderItem.status.name
                )
            )
        }
    }


    private fun trackRedemptionOrders(
        items: List<MutualFundOrderItem>,
        investments: List<FundInvestDetail>
    ) {
        // Like subscription tracking, it matches by position and uses the same amount fallback,
        // but it sends no preview or recipe id.
        items.forEachIndexed { index, mutualFundOrderItem ->
            fciSender.send(
                FciEvent.TrackConfirmRedemptionOrder(
                    investments[index].fundDetail.name,
                    mutualFundOrderItem.order?.amount?.amount ?: investments[index].total.amount,
                    status = mutualFundOrderItem.status.name
                )
            )
        }
    }

}
