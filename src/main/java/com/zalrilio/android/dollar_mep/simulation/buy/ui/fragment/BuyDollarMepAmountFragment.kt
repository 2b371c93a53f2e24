/*
 * Fragment where the user enters a dollar amount to buy, sees the estimated deposit and moves on
 * to a confirmation screen. onCreate passes the rate from the arguments to the view model, and
 * handleSessionIntent starts observing its UI model and loads the initial data. Pin pad taps go to
 * the view model, which sends back append or backspace events that edit the amount input. Every
 * text change in the input asks the view model for a new estimated deposit. The flags
 * isAmountUpdating and suppressCheckEvents keep the max-amount switch and the input listener from
 * setting each other off.
 */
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
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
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

    /**
     * Binds lazily to the view inflated in onCreateView, so it can only be used while that view
     * exists.
     */
    private val binding by viewBinding(FragmentOperationDollarMepAmountBinding::bind)

    // True while the max-amount switch writes the amount into the input
    private var isAmountUpdating = false
    /**
     * Scoped to this fragment, so it survives configuration changes with the fragment.
     */
    private val viewModel: BuyDollarMepViewModel by viewModels()

    // True while the max-amount switch is cleared from code, so its listener ignores the change
    private var suppressCheckEvents: Boolean = false

    /**
     * Each field is handled on its own. Fields read through getContentIfNotConsumed act once per
     * event, so observing again does not repeat toasts, navigation or digit edits.
     * simulationModel, errors, customError and enableButton are read directly and are applied
     * again on every emission.
     */
    private val uiModelObserver = Observer<BuyDollarMepUiModel> { uiModel ->
        uiModel.simulationModel?.let {
            bindSimulation(it)
            setupInputListeners(it.minAmountToInvest)
            resetViewSwitchers()
            setupPinPad()
        }
        uiModel.estimatedDeposit?.getContentIfNotConsumed()?.let { estimatedDeposit ->
            with(binding) {
                // The button stays disabled while the estimate has no non-zero digit, for example
                // "0,00".
                if (estimatedDeposit.isZeroValue()) {
                    button.disable()
                } else {
                    button.enable()
                }
                binding.estimatedDeposit.amountText.text =
                    getString(R.string.zalrilio__dollar_mep__estimated_deposit, estimatedDeposit)
                binding.estimatedDeposit.amountText.contentDescription = getString(
                    R.string.zalrilio__dollar_mep__estimated_deposit_voice, estimatedDeposit
                ).translateMovementLabels()
                // The toast reads the whole entry aloud only when a screen reader is on and the
                // amount is above zero.
                if (requireContext().isScreenReaderActive() && toInvest.amountInput.amountInCents > 0) showCopyToast()
            }
        }
        uiModel.summary?.getContentIfNotConsumed()?.let { previewOrderModel ->
            binding.button.restoreState()
            // The button is restored before navigating, so it is usable again when the user comes
            // back.
            navigateToConfirm(previewOrderModel)
        }
        uiModel.errors?.let {
            showErrors(it)
            binding.button.restoreState()
        }
        uiModel.customError?.let {
            binding.button.restoreState()
            showStatusBottomSheet(
                BottomSheetContentStatus(errorExtrasModel = it)
            )
        }
        // Digits reach the input only through the view model's events and never directly from the
        // pin pad listener.
        uiModel.appendItemValue?.getContentIfNotConsumed()?.let { appendDigit(it) }
        uiModel.backspaceSelected?.getContentIfNotConsumed()?.let { deleteDigit(it) }
        uiModel.handledAmountByEditText?.getContentIfNotConsumed()?.let {
            // The flag is raised only while the switch is cleared, so its listener skips resetting
            // an amount the user has just entered.
            suppressCheckEvents = true
            binding.toInvest.checkBox.isChecked = false
            suppressCheckEvents = false
        }
        uiModel.enableButton?.let { setLoading(it) }
    }

    /**
     * Inflated manually; the binding delegate binds to this view later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_operation_dollar_mep_amount, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras come from newInstance. If they are missing or not a MepExtras,
        // setBuyParkingAndRate is never called. API 33 and above use the typed getParcelable;
        // older versions use the untyped one with a safe cast.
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

    /**
     * Observing uses viewLifecycleOwner, so this must run after the view exists. The observer is
     * added before loadInitialData so that it sees the first result.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.loadInitialData()
    }

    private fun appendDigit(value: String) {
        binding.toInvest.amountInput.append(value)
    }

    private fun deleteDigit(digit: Int) {
        // Removes the single character that ends at index digit. For example, digit 3 deletes the
        // character at index 2.
        binding.toInvest.amountInput.text?.delete(digit - 1, digit)
    }

    /**
     * True when no digit other than 0 appears. "0,00" gives true, "0,50" gives false, and a string
     * with no digits also gives true.
     */
    private fun String.isZeroValue(): Boolean =
        this.none { it.isDigit() && it.toString() != "0" }

    /**
     * Reuses the content description already set on the deposit, so it must run after that field
     * is updated.
     */
    private fun FragmentOperationDollarMepAmountBinding.showCopyToast() {
        val amountSign = toInvest.valueText.text
        val formattedAmount = toInvest.amountInput.amountInCents.formatCents()
        val estimatedDepositValue = estimatedDeposit.amountText.contentDescription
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

    /**
     * When enableButton is true the button is enabled, and when it is false the button is
     * disabled.
     */
    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) button.enable() else button.disable()
        }
    }

    private fun navigateToConfirm(previewOrderModel: PreviewOrderModel) {
        // Does nothing when the fragment is detached and has no context.
        context?.run {
            startActivity(ConfirmMepActivity.createIntent(this, previewOrderModel))
        }
    }

    private fun showStatusBottomSheet(status: BottomSheetContentStatus) {
        MepStatusBottomSheet.newInstance(status)
            .show(childFragmentManager, MepStatusBottomSheet.tag)
    }

    /**
     * Each tap sends the item and the current input length to the view model, which decides
     * whether to append or delete.
     */
    private fun setupPinPad() {
        with(binding) {
            with(toInvest) {
                context?.let { pinpad.setItemBackgroundResource(R.drawable.dollar_mep_numeric_pad_item_shape) }
                pinpad.setupItems()
                pinpad.onPinItemClickListener = { itemValue ->
                    viewModel.onPinpadItemSelected(
                        itemValue = itemValue,
                        textLength = amountInput.text?.length ?: 0
                    )
                }
            }
        }
    }

    /**
     * Called on every simulation emission. The button starts disabled until an estimate with a
     * non-zero digit arrives.
     */
    private fun setupInputListeners(minAmountToInvest: Long) {
        with(binding) {
            button.disable()
            with(toInvest) {
                with(viewModel) {
                    amountInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // isAmountReseted tells the view model whether this change came from
                            // the max-amount switch rather than from typing.
                            calculateEstimatedDeposit(
                                amountToInvestInDollars = amountInput.amountInCents,
                                isAmountReseted = isAmountUpdating,
                                minAmountToInvest = minAmountToInvest,
                            )
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        if (!suppressCheckEvents) {
                            // The text listener runs synchronously during the assignment, so it
                            // sees this flag as true. Checking the switch sets maxAmount, or 0
                            // when maxAmount is null; unchecking it sets 0.
                            isAmountUpdating = true
                            amountInput.amountInCents = if (isChecked) maxAmount ?: 0L else 0L
                            isAmountUpdating = false
                        }
                    }
                }
            }
            with(referenceValue) {
                iconImage.setOnClickListener {
                    BuyMepReferenceValueInfoBottomSheet
                        .newInstance()
                        .show(childFragmentManager, BuyMepReferenceValueInfoBottomSheet.TAG)
                }
            }
            with(estimatedDeposit) {
                iconImage.setOnClickListener {
                    BuyMepEstimatedDepositInfoBottomSheet
                        .newInstance()
                        .show(childFragmentManager, BuyMepEstimatedDepositInfoBottomSheet.TAG)
                }
            }
            with(button) {
                setOnClickListener {
                    with(toInvest.amountInput) {
                        // A zero amount shows an inline error and sends no request. Any other
                        // amount shows the loading state and asks for a preview order, whose
                        // summary event triggers navigation.
                        if (amountInCents == 0L) error = getString(
                            R.string.zalrilio__dollar_mep__buy_operation__pesos_amount_hint_error
                        )
                        else {
                            button.showLoading()
                            viewModel.fetchPreviewOrder(amountInCents)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the simulation texts into the three sections. Where the screen text is abbreviated or
     * uses movement labels, it sets a spoken form as the content description.
     */
    private fun bindSimulation(buySimulationModel: BuySimulationModel) {
        with(binding) {
            with(toInvest) {
                with(buySimulationModel) {
                    valueText.text = amountSign
                    with(labelText) {
                        text = description
                    }
                    with(titleText) {
                        text = amountText
                        contentDescription = amountText.translateMovementLabels()
                    }
                }
            }
            with(referenceValue) {
                with(titleText) {
                    text = buySimulationModel.referenceValue
                    contentDescription = buySimulationModel.referenceValue.translateMovementLabels()
                }
            }
            with(estimatedDeposit) {
                with(amountText) {
                    // The colour is applied only while a context is available.
                    this@BuyDollarMepAmountFragment.context?.let {
                        setTextColor(it.getColorCompat(buySimulationModel.amountTextColor))
                    }
                }

                with(noteText) {
                    text = buySimulationModel.estimatedCurrency
                    contentDescription = buySimulationModel.estimatedCurrency.expandAbbreviations()
                }
                with(rateText) {
                    text = buySimulationModel.shortDescription
                    contentDescription = buySimulationModel.shortDescription.expandAbbreviations()
                }
            }
            with(titleText) {
                // Shows the minimum amount formatted as USD, the same minimum passed to
                // calculateEstimatedDeposit.
                text = getString(
                    R.string.zalrilio__to_invest_min_to_invest,
                    buySimulationModel.minAmountToInvest.formatCurrencyWithSymbol(Currency.USD)
                )
            }
            with(subtitleText) {
                show()
                text = buySimulationModel.buyDescription
            }
        }
    }

    /**
     * Picks each child by the view itself rather than a fixed index. The input and reference
     * sections show their title, and the deposit section shows its rate text.
     */
    private fun resetViewSwitchers() {
        with(binding) {
            with(toInvest) {
                switcher.displayedChild = switcher.indexOfChild(titleText)
            }
            with(referenceValue) {
                switcher.displayedChild = switcher.indexOfChild(titleText)
            }
            with(estimatedDeposit) {
                switcher.displayedChild = switcher.indexOfChild(rateText)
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
