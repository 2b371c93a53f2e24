/*
 * Drives a currency-sell screen: it reads an exchange rate from its arguments, forwards the
 * amounts the user types to a view model and renders the SellCurrencyUiModel the view model
 * publishes. newInstance stores the rate under AvailableExchangeRate.tag, and onViewCreated reads
 * it back into the view model before setting up the views. handleSessionIntent starts observing
 * with viewLifecycleOwner, so it needs the view to exist, and then asks for the balance and the
 * rate. Sliding the confirm button sends the top amount in cents to the view model, and confirming
 * a dialog finishes the host activity.
 */
package com.zalrilio.android.exchange.ui.sellCurrency.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.createCustomSnackbar
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.databinding.FragmentDollarExchangeBinding
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.ExchangeErrorDataModel
import com.zalrilio.android.exchange.model.ExchangeType
import com.zalrilio.android.exchange.model.SellCurrencyUiModel
import com.zalrilio.android.exchange.ui.congrats.activity.ExchangeCongratsActivity
import com.zalrilio.android.exchange.ui.sellCurrency.viewmodel.DollarSellCurrencyViewModel
import com.zalrilio.android.exchange.ui.view.ExchangeAmountsListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DollarSellCurrencyFragment : Hilt_DollarSellCurrencyFragment(), ZalrilioDialogListener {
    companion object {
        fun newInstance(availableExchangeRate: AvailableExchangeRate): DollarSellCurrencyFragment {
            val myFragment = DollarSellCurrencyFragment()

            val args = Bundle()
            // The key must match the one onViewCreated reads, or the view model gets a null rate.
            args.putParcelable(AvailableExchangeRate.tag, availableExchangeRate)
            myFragment.arguments = args

            return myFragment
        }
    }

    private val viewModel: DollarSellCurrencyViewModel by viewModels()

    private val binding by viewBinding(FragmentDollarExchangeBinding::bind)

    /**
     * Every field is applied on its own, and a null field leaves that part of the screen as it is.
     * Values wrapped in getContentIfNotConsumed are one-shot events, so a congrats screen or error
     * dialog is not raised again when the same model is delivered a second time.
     */
    private val uiStateObserver =
        Observer<SellCurrencyUiModel> { model ->
            model.showBalance?.let(::setBalanceText)
            model.showExchangeRate?.let(::showExchangeRate)
            model.clearAmounts.getContentIfNotConsumed()?.let {
                binding.inputComponent.clearInputs()
            }
            model
                .enableSlideButton
                ?.let(::setContinueEnabled)
            // The amounts are converted to Long because the input component's setters take Long
            // values.
            model.showTopAmount?.let { setTopAmount(it.toLong()) }
            model.showBottomAmount?.let { setBottomAmount(it.toLong()) }
            model.showLoading?.let(::setLoadingState)
            model.showExchangeCongrats?.getContentIfNotConsumed()?.let { openCongratsScreen() }
            model.showNotEnoughBalanceError.getContentIfNotConsumed()?.let(::setInputErrorState)
            model.showExchangeErrorDialog?.getContentIfNotConsumed()?.let(::showErrorDialog)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_dollar_exchange, container, false)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Read the exchange rate passed in the fragment arguments
        viewModel.availableExchangeRate = (
            arguments?.let {
                // On API 33 and later the typed getParcelable is used. Older versions fall back to
                // the deprecated untyped call, which is why the method carries the suppression,
                // and the safe cast yields null if the stored value has another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(
                        AvailableExchangeRate.tag,
                        AvailableExchangeRate::class.java,
                    )
                } else {
                    arguments?.getParcelable<Parcelable>(
                        AvailableExchangeRate.tag,
                    ) as? AvailableExchangeRate?
                }
            }
        )

        initViews()
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so it
        // never touches a stale binding.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, uiStateObserver)

        viewModel.getBalance()
        viewModel.getExchangeRate()
    }

    override fun onConfirmed(
        dialog: Dialog?,
        requestCode: Long?,
    ) {
        // Any confirmed dialog, including the error dialog from showErrorDialog, closes the whole
        // activity, and requestCode is ignored.
        activity?.finish()
    }

    override fun onCancelled() {
        // Do nothing
    }

    private fun setBottomAmount(amount: Long) {
        binding.inputComponent.setBottomValue(amount)
    }

    private fun setTopAmount(amount: Long) {
        binding.inputComponent.setTopValue(amount)
    }

    private fun setBalanceText(balance: String) {
        binding.rateText.text = balance
    }

    private fun showErrorDialog(model: ExchangeErrorDataModel) {
        showZalrilioDialog(
            iconId = CoreR.mipmap.errorIcon,
            title = model.title,
            subtitleString = model.subtitle,
            btnTitle = R.string.ok,
            dialogType = DialogType.ERROR,
        )
    }

    private fun openCongratsScreen() {
        startActivity(ExchangeCongratsActivity.newIntent(requireActivity(), ExchangeType.SELL))
    }

    private fun showExchangeRate(exchangeRate: String) {
        binding.rateBinding.apply {
            container.show()
            firstText.text = getString(R.string.exchange_rate, exchangeRate)
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        // A true flag calls resetState, and a false flag goes through handleBackPress. Both are
        // inherited from BaseFragment.
        if (isLoading) {
            resetState()
        } else {
            handleBackPress()
        }
    }

    /**
     * The error snackbar and the error style of the edit texts are switched together by the same
     * flag, so they cannot drift apart.
     */
    private fun setInputErrorState(shouldShowError: Boolean) {
        binding.inputComponent.run {
            updateSnackbarVisibility(show = shouldShowError)

            if (shouldShowError) {
                setEditTextsErrorStyle()
            } else {
                setEditTextsNormalStyle()
            }
        }
    }

    private fun updateSnackbarVisibility(show: Boolean) {
        // snackbar stays null until initViews creates it. The isShown checks stop an already
        // visible snackbar from being shown again and an already hidden one from being dismissed.
        snackbar?.let { snackbar ->
            if (show) {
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
        binding.run {
            // exchangeButton is hidden but is still used below as the snackbar's anchor view.
            exchangeButton.hide()
            slideToConfirm.show()
            // The slider starts disabled and becomes enabled only when the model sends
            // enableSlideButton = true through setContinueEnabled.
            slideToConfirm.isEnabled = false
            slideToConfirm.setSlideButtonListener {
                viewModel.handleSwipeButton(binding.inputComponent.getTopAmountInCents())
            }
            inputComponent.requestFocus()
            inputComponent.setAmountListener(createAmountsListener())

            // With a screen reader active, the focus requested above is dropped again, so the
            // input does not take focus on its own.
            if (requireContext().isScreenReaderActive()) {
                binding.inputComponent.clearFocus()
            }

            snackbar = (createCustomSnackbar(exchangeButton, getString(com.zalrilio.android.exchange.R.string.insufficient_balance)))
        }
    }

    private fun setContinueEnabled(isEnabled: Boolean) {
        binding.slideToConfirm.isEnabled = isEnabled
    }

    /**
     * Each callback only forwards the raw amount to the view model. The converted opposite amount
     * comes back through the observer's showTopAmount and showBottomAmount.
     */
    private fun createAmountsListener() =
        object : ExchangeAmountsListener {
            override fun onBottomAmountChanged(amount: Long) {
                viewModel.convertEnteredBottomAmount(amount)
            }

            override fun onTopAmountChanged(amount: Long) {
                viewModel.convertEnteredTopAmount(amount)
            }

            override fun onAmountsCleared() {
                viewModel.clearAmounts()
            }
        }
}
