/*
 * Lets the user enter a dollar purchase in a two-field input, where the top field holds the USD
 * amount and the bottom field the ARS amount, and hands each edit to DollarBuyCurrencyViewModel
 * for conversion. The view model publishes a BuyCurrencyUiModel, and a single observer applies it
 * to the screen: balance, rate, both amounts, the not-enough-balance error, button state and
 * one-shot events. The rate arrives through the arguments set by newInstance and is passed to the
 * view model in onViewCreated before initViews attaches the input listener. Observation and the
 * balance and rate requests start only in handleSessionIntent, and a go-to-next-screen event opens
 * ExchangeReviewActivity.
 */
package com.zalrilio.android.exchange.ui.buyCurrency.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.createCustomSnackbar
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.databinding.FragmentDollarExchangeBinding
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.BuyCurrencyModel
import com.zalrilio.android.exchange.model.BuyCurrencyUiModel
import com.zalrilio.android.exchange.ui.buyCurrency.activity.ExchangeReviewActivity
import com.zalrilio.android.exchange.ui.buyCurrency.viewmodel.DollarBuyCurrencyViewModel
import com.zalrilio.android.exchange.ui.view.ExchangeAmountsListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DollarBuyCurrencyFragment : Hilt_DollarBuyCurrencyFragment() {

    private val viewModel: DollarBuyCurrencyViewModel by viewModels()
    private val binding: FragmentDollarExchangeBinding by viewBinding(
        FragmentDollarExchangeBinding::bind,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        R.layout.fragment_dollar_exchange,
        container,
        false,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel.rate becomes null when there are no arguments or when the value under the tag
        // is not an AvailableExchangeRate.
        viewModel.rate = (
            arguments?.let { bundle ->
                // The typed getParcelable overload is only available from API 33 on
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(AvailableExchangeRate.tag, AvailableExchangeRate::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(AvailableExchangeRate.tag) as? AvailableExchangeRate
                }
            }
        )
        initViews()
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Observing with viewLifecycleOwner ties updates to the view's lifetime; the observer is
        // registered before the balance and rate requests are issued.
        viewModel.getUiLiveData().observe(viewLifecycleOwner, buyCurrencyObserver)
        viewModel.getBalance()
        viewModel.getExchangeRate()
    }

    private fun setTopAmount(value: Long) {
        binding.inputComponent.setTopValue(value)
    }

    private fun setBottomAmount(value: Long) {
        binding.inputComponent.setBottomValue(value)
    }

    private fun setBalance(balance: String) {
        binding.rateText.text = balance
    }

    private fun showExchangeRate(exchangeRate: String) {
        with(binding.rateBinding) {
            container.visibility = View.VISIBLE
            firstText.text = getString(R.string.exchange_rate_value, exchangeRate)
        }
    }

    /**
     * The error state shows the snackbar and restyles the edit texts; leaving it dismisses the
     * snackbar and restores the normal style.
     */
    private fun applyErrorState(shouldShow: Boolean) {
        updateSnackbar(shouldShow = shouldShow)
        if (shouldShow) {
            binding.inputComponent.setEditTextsErrorStyle()
        } else {
            binding.inputComponent.setEditTextsNormalStyle()
        }
    }

    private fun updateSnackbar(shouldShow: Boolean) {
        // Does nothing until initViews has created the snackbar; the isShown checks keep it from
        // being shown or dismissed twice.
        snackbar?.let { snackbar ->
            if (shouldShow) {
                if (!snackbar.isShown) {
                    snackbar.show()
                }
            } else {
                if (snackbar.isShown) {
                    snackbar.dismiss()
                }
            }
        }
    }

    private fun initViews() {
        // Focus goes to the input for typing and is released again when a screen reader is active.
        binding.inputComponent.requestFocus()
        binding.inputComponent.setAmountListener(getAmountsListener())
        if (requireContext().isScreenReaderActive()) {
            binding.inputComponent.clearFocus()
        }
        snackbar = createCustomSnackbar(
            showingView = binding.exchangeButton,
            text = getString(R.string.not_enough_balance_error),
        )
        binding.exchangeButton.setOnClickListener {
            // Sends both amounts in cents; any move to the next screen happens only through
            // goToNextScreenEvent in the observer.
            viewModel.continueButtonClicked(
                finalArsAmount = binding.inputComponent.getBottomAmountInCents(),
                usdAmount = binding.inputComponent.getTopAmountInCents(),
            )
        }
    }

    private fun setContinueEnabled(enabled: Boolean) {
        with(binding) {
            if (enabled) {
                exchangeButton.enable()
            } else {
                exchangeButton.disable()
            }
        }
    }

    /**
     * Each edit or clear is forwarded to the view model, and the observer later writes arsAmount
     * and usdAmount back into the fields.
     */
    private fun getAmountsListener() = object : ExchangeAmountsListener {
        override fun onBottomAmountChanged(amount: Long) {
            viewModel.convertEnteredBottomAmount(amount = amount)
        }

        override fun onTopAmountChanged(amount: Long) {
            viewModel.convertEnteredTopAmount(amount = amount)
        }

        override fun onAmountsCleared() {
            viewModel.clearAmounts()
        }
    }

    private fun openExchangeReview(model: BuyCurrencyModel) {
        // Skipped when the fragment has no context, such as when it is detached.
        context?.let {
            val intent = ExchangeReviewActivity.createIntent(
                context = it,
                availableExchangeRates = model.availableExchangeRates,
                exchangeType = model.exchangeType,
                amount = model.amount,
            )
            startActivity(intent)
        }
    }

    /**
     * Applies only the non-null fields, so a model that leaves a field null does not touch the
     * matching view. Event fields are read through getContentIfNotConsumed and acted on only when
     * it returns non-null.
     */
    private val buyCurrencyObserver = Observer<BuyCurrencyUiModel> { model ->
        model.balance?.let { setBalance(it) }
        model.exchangeRate?.let { showExchangeRate(it) }
        model.arsAmount?.let { setBottomAmount(it.toLong()) }
        model.usdAmount?.let { setTopAmount(it.toLong()) }
        // Only the presence of content matters here, not its value.
        if (model.clearAmountsEvent.getContentIfNotConsumed() != null) {
            binding.inputComponent.clearInputs()
        }
        (model.notEnoughBalanceErrorEvent.getContentIfNotConsumed())?.let { applyErrorState(it) }
        model.continueButtonEnabled?.let { setContinueEnabled(it) }
        // Unlike the other events, goToNextScreenEvent itself may be null, hence the extra safe
        // call.
        model.goToNextScreenEvent?.getContentIfNotConsumed()?.let { openExchangeReview(model = it) }
    }

    companion object {
        /**
         * Stores the rate under AvailableExchangeRate.tag, the same key that onViewCreated reads
         * back.
         */
        fun newInstance(
            exchangeRate: AvailableExchangeRate,
        ): DollarBuyCurrencyFragment {
            return DollarBuyCurrencyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        AvailableExchangeRate.tag,
                        exchangeRate,
                    )
                }
            }
        }
    }
}
