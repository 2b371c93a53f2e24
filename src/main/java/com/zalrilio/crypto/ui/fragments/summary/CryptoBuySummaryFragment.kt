/*
 * Shows the summary screen for a crypto buy order and connects it to two view models. On creation
 * the order and the manual-input flag go to the fragment-scoped view model. When a session intent
 * is handled, the fragment asks for initial data and starts observing three sources: the UI state,
 * the timer and the activity-scoped recreate result. The state observer applies loading and then
 * acts on each event payload that is present. The confirm slider sends the user's confirmation
 * back to the same view model.
 */
package com.zalrilio.crypto.ui.fragments.summary

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.core.util.extensions.setPlaceholderDrawable
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.ui.models.CryptoOrderModel
import com.zalrilio.crypto.ui.models.CryptoSummaryInitialModel
import com.zalrilio.crypto.ui.viewmodels.CryptoBuySummaryUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoBuySummaryViewModel
import com.zalrilio.crypto.ui.viewmodels.RecreateOrderViewModel

class CryptoBuySummaryFragment : Hilt_CryptoBuySummaryFragment() {

    /**
     * This view model is scoped to the activity, so other screens in the same activity can share
     * its result; the one below is scoped to this fragment.
     */
    private val recreateViewModel by activityViewModels<RecreateOrderViewModel>()

    private val buyViewModel by viewModels<CryptoBuySummaryViewModel>()

    private val stateObserver =
        Observer<CryptoBuySummaryUiModel> { value ->
            applyLoadingState(value.showLoading)
            // Each optional event triggers its action only when it is non-null and
            // getContentIfNotConsumed returns a value.
            value.showErrors
                ?.getContentIfNotConsumed()
                ?.let { showErrors(it) }
            value.showInitialData
                ?.getContentIfNotConsumed()
                ?.let {
                    // Text is bound before the images and arrows.
                    bindInitialModel(it)
                    bindImages(it)
                }
            value.showSuccessBuyConfirmed
                ?.getContentIfNotConsumed()
                ?.let { showToast() }
            value.showErrorExpiredOrder
                ?.getContentIfNotConsumed()
                ?.let { showErrorExpiredOrder(it) }

            value.showMaxMessageReloadScreenObtained
                ?.getContentIfNotConsumed()
                ?.let { showMaxReloadsMessage() }
        }

    private val recreateObserver =
        Observer<Event<*>> {
            // The payload is ignored; any event content that is returned triggers a cancel and
            // recreate.
            it.getContentIfNotConsumed()
                ?.let {
                    buyViewModel.cancelAndRecreateOrder()
                }
        }

    private fun bindImages(it: CryptoSummaryInitialModel) {
        binding.iconImage.setPlaceholderDrawable(R.drawable.ic_from_currency)
        binding.logoImage.setImageFromUrl(it.avatar)
        setupArrows()
    }

    override fun getTypeOrder() = TypeOrder.BUY

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Loading and all three observers start here, after the session intent and authentication
        // calls, not in onCreate or onViewCreated.
        super.onAuthenticated()
        buyViewModel.getInitialData()
        buyViewModel
            .getUiModelLiveData()
            .observe(self, stateObserver)

        buyViewModel
            .getTimerLiveData()
            .observe(self, getSecondsObserver())

        recreateViewModel
            .result
            .observe(self, recreateObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order and flag go to the view model here, from values the fragment already holds.
        buyViewModel.setOrder(orderModel, isManualInput)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        getConfirmSlider().setSlideButtonListener {
            buyViewModel.onClickButtonConfirm()
        }
    }

    companion object {

        /**
         * Packs the order as a Parcelable and the flag as a Boolean under fixed string keys.
         */
        fun newInstance(cryptoOrderModel: CryptoOrderModel, manualInput: Boolean) =
            CryptoBuySummaryFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            putParcelable("EXTRA_AMOUNT_TO_SPEND", cryptoOrderModel)
                            putBoolean(
                                "EXTRA_MANUAL_INPUT",
                                manualInput,
                            )
                        }
                }
    }
}
