/*
 * Drives the buy side of the crypto exchange screen. onCreate passes the currency from the
 * fragment arguments to the view model, handleSessionIntent starts observing its UI model and asks
 * for initial data, and the observer turns each emitted model into calls on the base class's view
 * helpers. Errors, initial data, summary navigation and manual input arrive as one-shot contents
 * read through getContentIfNotConsumed, so each is acted on once even if the model is delivered
 * again. Button and text clicks go back to the view model, which answers through the same
 * observer.
 */
package com.zalrilio.crypto.ui.fragments.exchange

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.crypto.data.models.CryptoExchangeInitialModel
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.ui.activities.CryptoBuySummaryActivity
import com.zalrilio.crypto.ui.models.CryptoOrderModel
import com.zalrilio.crypto.ui.viewmodels.CryptoBuyUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoBuyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoBuyFragment : Hilt_CryptoBuyFragment() {

    private val viewModel: CryptoBuyViewModel by viewModels()

    override fun getTypeOrder() = TypeOrder.BUY

    /**
     * Launched through the shared resultLauncher, so a RESULT_OK from the summary also finishes
     * the host activity; nothing happens while the fragment has no context.
     */
    private fun openSummary(cryptoOrderModel: CryptoOrderModel) {
        context?.let {
            val intent = CryptoBuySummaryActivity.createIntent(it, cryptoOrderModel)
            resultLauncher.launch(intent)
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Observation starts only once a session intent is handled, so no UI model is applied
        // before then.
        viewModel.uiModel.observe(self, observer)
        viewModel.getInitialData()
    }

    /**
     * Loading is applied on every emission, while a null showSkeleton leaves the currently
     * displayed child unchanged.
     */
    private val observer = Observer<CryptoBuyUiModel> { uiModel ->
        setLoading(uiModel.showLoading)

        uiModel.showSkeleton?.let {
            setSkeletonVisible(it)
        }

        uiModel.showErrors?.getContentIfNotConsumed()
            ?.let {
                showErrors(it)
            }

        uiModel.showInitialData?.getContentIfNotConsumed()
            ?.let {
                showInitialModel(it)
            }

        uiModel.goToBuySummaryScreen?.getContentIfNotConsumed()
            ?.let {
                openSummary(it)
            }

        uiModel.showManualInput?.getContentIfNotConsumed()
            ?.let {
                openOtherAmount()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            animatedButton.setOnClickListener {
                // Passes null when the adapter has not been populated yet.
                viewModel.onClickButton(adapter?.getSelectedItem())
            }
            textView.setOnClickListener {
                // The currency is read again from the arguments, so it is null if they lack a
                // CurrencyInformation.
                viewModel.showManualInput(getCurrencyInformation(arguments), getTypeOrder())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setCurrencyInformation(getCurrencyInformation(arguments))
    }

    companion object {
        fun newInstance(currencyInformation: CurrencyInformation) =
            CryptoBuyFragment().apply {
                arguments = CryptoExchangeBaseFragment.createArguments(currencyInformation)
            }
    }
}
