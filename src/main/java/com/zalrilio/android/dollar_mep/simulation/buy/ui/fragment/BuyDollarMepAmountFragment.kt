package com.zalrilio.android.dollar_mep.simulation.buy.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatCents
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.view.visible
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.view.util.isAccessibilityEnabled
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.FragmentOperationDollarMepAmountBinding
import com.zalrilio.android.dollar_mep.simulation.buy.domain.model.BuySimulationModel
import com.zalrilio.android.dollar_mep.simulation.buy.model.BuyDollarMepUiModel
import com.zalrilio.android.dollar_mep.simulation.buy.model.MepExtras
import com.zalrilio.android.dollar_mep.simulation.buy.model.PreviewOrderModel
import com.zalrilio.android.dollar_mep.simulation.buy.ui.bottomsheet.BuyMepEstimatedDepositInfoBottomSheet
import com.zalrilio.android.dollar_mep.simulation.buy.ui.bottomsheet.BuyMepReferenceValueInfoBottomSheet
import com.zalrilio.android.dollar_mep.simulation.buy.ui.viewmodel.BuyDollarMepViewModel
import com.zalrilio.android.dollar_mep.status.domain.model.BottomSheetContentStatus
import com.zalrilio.android.dollar_mep.statusaccount.ui.MepStatusBottomSheet
import com.zalrilio.android.dollar_mep.summary.ui.activity.ConfirmMepActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyDollarMepAmountFragment : Hilt_BuyDollarMepAmountFragment() {

    private val binding by viewBinding(FragmentOperationDollarMepAmountBinding::bind)

    // True while the max-amount switch writes the amount into the input
    private var isAmountUpdating = false
    private val viewModel: BuyDollarMepViewModel by viewModels()

    // True while the max-amount switch is cleared from code, so its listener ignores the change
    private var suppressCheckEvents: Boolean = false

    private val uiModelObserver = Observer<BuyDollarMepUiModel> { uiModel ->
        uiModel.simulationModel?.let {
            bindSimulation(it)
            // Receives the minimum from each simulation and sends it with every amount change to
            // the estimate calculation.
            setupInputListeners(it.minAmountToInvest)
            resetViewSwitchers()
            setupPinPad()
        }
        // Each event object yields its content once, so a repeated emission of the same event does
        // not run this again.
        uiModel.estimatedDeposit?.getContentIfNotConsumed()?.let { estimatedDeposit ->
            with(binding) {
                // A zero estimate disables continue, so an amount with nothing to deposit cannot
                // go on to the preview.
                if (estimatedDeposit.isZeroValue()) {
                    btnContinue.disable()
                } else {
                    btnContinue.enable()
                }
                layoutEstimatedDeposit.tvEstimatedDeposit.text =
                    getString(R.string.zalrilio__dollar_mep__estimated_deposit, estimatedDeposit)
                layoutEstimatedDeposit.tvEstimatedDeposit.contentDescription = getString(
                    R.string.zalrilio__dollar_mep__estimated_deposit_voice, estimatedDeposit
                ).translateMovementLabels()
                // The toast reads out the amount and the estimate only when accessibility is on
                // and an amount has been entered.
                if (requireContext().isAccessibilityEnabled() && layoutToInvest.toInvestAmount.amountInCents > 0) showCopyToast()
            }
        }
        // Loading stops before leaving for the confirm screen.
        uiModel.summary?.getContentIfNotConsumed()?.let { previewOrderModel ->
            binding.btnContinue.stopLoading()
            navigateToConfirm(previewOrderModel)
        }
        // Errors are not one-shot, so they are shown on every emission that still carries them.
        // Each emission also stops the button's loading.
        uiModel.errors?.let {
            showErrors(it)
            binding.btnContinue.stopLoading()
        }
        uiModel.customError?.let {
            binding.btnContinue.stopLoading()
            showStatusBottomSheet(
                BottomSheetContentStatus(errorExtrasModel = it)
            )
        }
        uiModel.appendItemValue?.getContentIfNotConsumed()?.let { appendDigit(it) }
        uiModel.backspaceSelected?.getContentIfNotConsumed()?.let { deleteDigit(it) }
        uiModel.handledAmountByEditText?.getContentIfNotConsumed()?.let {
            // Unchecks the switch without its listener zeroing the amount typed on the pin pad.
            suppressCheckEvents = true
            binding.layoutToInvest.switchMaxAmount.isChecked = false
            suppressCheckEvents = false
        }
        // True enables the continue button and false disables it.
        uiModel.enableButton?.let { setLoading(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_operation_dollar_mep_amount, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From TIRAMISU on, the typed getParcelable is used. Older versions use the untyped call
        // with a safe cast. If the extras are missing or of another type, no parking time or rate
        // is set.
        arguments?.let { bundle ->
            (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        bundle.getParcelable(
                            BUY_MEP_EXTRAS_KEY,
                            MepExtras::class.java
                        )
                    else
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(BUY_MEP_EXTRAS_KEY) as? MepExtras
                    )?.let { mepExtras ->
                    viewModel.setBuyParkingAndRate(
                        mepExtras.hoursToReceiveMoney,
                        mepExtras.exchangeRate,
                    )
                }
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Observing starts before loadInitialData, so its first emission reaches this observer. It
        // is tied to the view's lifecycle, so it needs the view to exist.
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.loadInitialData()
    }

    private fun appendDigit(value: String) {
        binding.layoutToInvest.toInvestAmount.append(value)
    }

    private fun deleteDigit(digit: Int) {
        // Removes the single character just before index digit. With text "123" and digit 3, it
        // leaves "12".
        binding.layoutToInvest.toInvestAmount.text?.delete(digit - 1, digit)
    }

    /**
     * True when the text has no digit other than 0, including text with no digits at all. "US$
     * 0,00" gives true and "US$ 0,50" gives false.
     */
    private fun String.isZeroValue(): Boolean =
        this.none { it.isDigit() && it.toString() != "0" }

    private fun FragmentOperationDollarMepAmountBinding.showCopyToast() {
        val amountSign = layoutToInvest.tvAmountSign.text
        val formattedAmount = layoutToInvest.toInvestAmount.amountInCents.formatCents()
        val estimatedDepositValue = layoutEstimatedDeposit.tvEstimatedDeposit.contentDescription
        Toast.makeText(
            requireContext(),
            getString(
                R.string.zalrilio__dollar_mep__copy_toast,
                amountSign,
                formattedAmount,
                estimatedDepositValue
            ).translateMovementLabels(),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) btnContinue.enable() else btnContinue.disable()
        }
    }

    private fun navigateToConfirm(previewOrderModel: PreviewOrderModel) {
        context?.run {
            startActivity(ConfirmMepActivity.newIntent(this, previewOrderModel))
        }
    }

    private fun showStatusBottomSheet(status: BottomSheetContentStatus) {
        MepStatusBottomSheet.newInstance(status)
            .showBottomSheet(childFragmentManager, MepStatusBottomSheet.getTag())
    }

    private fun setupPinPad() {
        with(binding) {
            with(layoutToInvest) {
                // The item background is set only while attached to a context.
                context?.let { pinPad.setItemBackgroundResource(R.drawable.dollar_mep_numeric_pad_item_shape) }
                pinPad.setupItems()
                pinPad.setOnPinItemClickListener { itemValue ->
                    viewModel.onPinpadItemSelected(
                        itemValue = itemValue,
                        currentAmountLength = toInvestAmount.text?.length ?: 0
                    )
                }
            }
        }
    }

    private fun setupInputListeners(minAmountToInvest: Long) {
        with(binding) {
            // Stays disabled until a non-zero estimated deposit arrives.
            btnContinue.disable()
            with(layoutToInvest) {
                with(viewModel) {
                    toInvestAmount.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            calculateEstimatedDeposit(
                                amountInCents = toInvestAmount.amountInCents,
                                resetMaxAmount = isAmountUpdating,
                                minInvestedAmount = minAmountToInvest,
                            )
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })
                    switchMaxAmount.setOnCheckedChangeListener { _, isChecked ->
                        if (!suppressCheckEvents) {
                            // Must be set before the assignment, because the text watcher runs
                            // during it and reads this flag as resetMaxAmount.
                            isAmountUpdating = true
                            // Checked puts in the view model's maxAmount, or 0 when none is known.
                            // Unchecked always clears the amount to 0.
                            toInvestAmount.amountInCents = if (isChecked) maxAmount ?: 0L else 0L
                            isAmountUpdating = false
                        }
                    }
                }
            }
            with(layoutReferenceValue) {
                btnInfo.setOnClickListener {
                    BuyMepReferenceValueInfoBottomSheet
                        .newInstance()
                        .showBottomSheet(childFragmentManager, BuyMepReferenceValueInfoBottomSheet.getTag())
                }
            }
            with(layoutEstimatedDeposit) {
                btnInfo.setOnClickListener {
                    BuyMepEstimatedDepositInfoBottomSheet
                        .newInstance()
                        .showBottomSheet(childFragmentManager, BuyMepEstimatedDepositInfoBottomSheet.getTag())
                }
            }
            with(btnContinue) {
                setOnClickListener {
                    with(layoutToInvest.toInvestAmount) {
                        // A zero amount shows an error on the field and sends no preview request.
                        if (amountInCents == 0L) error = getString(
                            R.string.zalrilio__dollar_mep__buy_operation__pesos_amount_hint_error
                        )
                        else {
                            // Loading is stopped again by the summary, errors or customError
                            // branches of the observer.
                            btnContinue.startLoading()
                            viewModel.fetchPreviewOrder(amountInCents)
                        }
                    }
                }
            }
        }
    }

    private fun bindSimulation(buySimulationModel: BuySimulationModel) {
        with(binding) {
            with(layoutToInvest) {
                with(buySimulationModel) {
                    tvAmountSign.text = amountSign
                    with(tvDescription) {
                        text = description
                    }
                    with(tvAmount) {
                        text = amountText
                        contentDescription = amountText.translateMovementLabels()
                    }
                }
            }
            with(layoutReferenceValue) {
                with(tvReferenceValue) {
                    text = buySimulationModel.referenceValue
                    contentDescription = buySimulationModel.referenceValue.translateMovementLabels()
                }
            }
            with(layoutEstimatedDeposit) {
                with(tvEstimatedDeposit) {
                    // The colour is skipped when the fragment has no context.
                    this@BuyDollarMepAmountFragment.context?.let {
                        setTextColor(it.getColorCompat(buySimulationModel.amountTextColor))
                    }
                }

                with(tvEstimatedCurrency) {
                    text = buySimulationModel.estimatedCurrency
                    contentDescription = buySimulationModel.estimatedCurrency.expandAbbreviations()
                }
                with(tvShortDescription) {
                    text = buySimulationModel.shortDescription
                    contentDescription = buySimulationModel.shortDescription.expandAbbreviations()
                }
            }
            with(tvMinToInvest) {
                text = getString(
                    R.string.zalrilio__to_invest_min_to_invest,
                    buySimulationModel.minAmountToInvest.formatCurrencyWithSymbol(Currency.USD)
                )
            }
            with(tvWarning) {
                visible()
                text = buySimulationModel.buyDescription
            }
        }
    }

    private fun resetViewSwitchers() {
        with(binding) {
            with(layoutToInvest) {
                // Each ViewSwitcher is pointed at the child that holds the freshly bound value.
                viewSwitcher.displayedChild = viewSwitcher.indexOfChild(tvAmount)
            }
            with(layoutReferenceValue) {
                viewSwitcher.displayedChild = viewSwitcher.indexOfChild(tvReferenceValue)
            }
            with(layoutEstimatedDeposit) {
                viewSwitcher.displayedChild = viewSwitcher.indexOfChild(tvShortDescription)
            }
        }
    }

    companion object {
        private const val BUY_MEP_EXTRAS_KEY = "BUY_MEP_EXTRAS_KEY"

        private val TAG = BuyDollarMepAmountFragment::class.java.simpleName

        /**
         * Stores the extras under the key that onCreate reads back.
         */
        fun newInstance(extras: MepExtras) = BuyDollarMepAmountFragment().apply {
            arguments = bundleOf(BUY_MEP_EXTRAS_KEY to extras)
        }
    }
}
