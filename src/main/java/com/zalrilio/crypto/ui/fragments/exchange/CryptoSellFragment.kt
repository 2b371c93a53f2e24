/*
 * Runs a crypto sell screen. The factory packs the currency and two amount strings into the
 * fragment arguments, and onCreate passes them to the view model. handleSessionIntent starts
 * observing the view model's UI model and requests the initial data. Each UI model update sets the
 * loading and skeleton state and consumes one-shot events to show errors, show initial data, open
 * manual input or launch the sell summary activity. Clicks on the two bound views send actions
 * back to the view model.
 */
package com.zalrilio.crypto.ui.fragments.exchange

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.ui.activities.CryptoSellSummaryActivity
import com.zalrilio.crypto.ui.models.CryptoOrderModel
import com.zalrilio.crypto.ui.viewmodels.CryptoSellUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoSellViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoSellFragment : Hilt_CryptoSellFragment() {
    companion object {
        fun newInstance(
            currencyInformation: CurrencyInformation,
            cryptoAmount: String,
            cryptoFiatAmount: String
        ): CryptoSellFragment {
            val fragment = CryptoSellFragment()
            val bundle = createArguments(currencyInformation)
            // onCreate reads these same keys back, so renaming one here without the other leaves
            // that amount null.
            bundle.putString("EXTRA_CRYPTO_AMOUNT", cryptoAmount)
            bundle.putString("EXTRA_CRYPTO_FIAT_AMOUNT", cryptoFiatAmount)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<CryptoSellViewModel>()
    private val viewModelObserver = Observer<CryptoSellUiModel> { handleUiModel(it) }

    /**
     * Launches the summary only when a context is available; if the fragment is detached, the
     * order is dropped without a launch.
     */
    private val openSummary: (cryptoOrderModel: CryptoOrderModel) -> Unit = { cryptoOrderModel ->
        context?.let {
            val intent = CryptoSellSummaryActivity.createIntent(it, cryptoOrderModel)
            resultLauncher.launch(intent)
        }
    }

    /**
     * Passes the adapter's selected item to the view model
     */
    private val onPreviewClick: (View) -> Unit = { _ ->
        adapter?.getSelectedItem()?.let { data -> viewModel.onClickButton(data) }
    }

    /**
     * Asks the view model to open manual input for this screen's currency, always with the SELL
     * order type.
     */
    private val onSubmitClick: (View) -> Unit = { _ ->
        viewModel.showManualInput(getCurrencyInformation(arguments), getTypeOrder())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cryptoAmount = arguments?.getString("EXTRA_CRYPTO_AMOUNT")
        val cryptoFiatAmount = arguments?.getString("EXTRA_CRYPTO_FIAT_AMOUNT")
        viewModel.setCurrencyInformation(getCurrencyInformation(arguments))
        // The fiat amount is passed first, then the crypto amount. Either may be null if the
        // fragment was built without newInstance.
        viewModel.updateCryptoAmounts(cryptoFiatAmount, cryptoAmount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.animatedButton.setOnClickListener(onPreviewClick)
        binding.textView.setOnClickListener(onSubmitClick)
    }

    /**
     * Fixes this screen to sell orders; onSubmitClick also reads this value.
     */
    override fun getTypeOrder(): TypeOrder {
        return TypeOrder.SELL
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)

        // Observe UI model updates
        viewModel.uiModel.observe(viewLifecycleOwner, viewModelObserver)

        // Requested only after the observer is registered, so the resulting updates reach
        // handleUiModel.
        viewModel.getInitialData()
    }

    /**
     * Applies a UI model update to the screen
     */
    private fun handleUiModel(it: CryptoSellUiModel) {
        // Loading is applied on every update, while the skeleton and each event are applied only
        // when non-null.
        setLoading(it.showLoading)
        it.showSkeleton?.let { safeSkeleton ->
            setSkeletonVisible(safeSkeleton)
        }
        // Events hand out their content only once, so reapplying the same UI model does not repeat
        // errors or navigation.
        it.showErrors?.let { safeErrorEvent ->
            safeErrorEvent.getContentIfNotConsumed()?.let { safeErrorList -> showErrors(safeErrorList) }
        }
        it.showInitialData?.let { safeInitialModelEvent ->
            safeInitialModelEvent.getContentIfNotConsumed()?.let { safeInitialModel ->
                showInitialModel(safeInitialModel.initialModel)
            }
        }
        it.goToSellSummaryScreen?.let { safeSellSummaryEvent ->
            safeSellSummaryEvent.getContentIfNotConsumed()?.let { safeSellSummary ->
                openSummary(safeSellSummary)
            }
        }
        // Only whether the event is still unconsumed matters; its content is ignored and
        // openOtherAmount is called.
        it.showManualInput?.let { safeShowManualInputEvent ->
            safeShowManualInputEvent.getContentIfNotConsumed()?.let { openOtherAmount() }
        }
    }
}
