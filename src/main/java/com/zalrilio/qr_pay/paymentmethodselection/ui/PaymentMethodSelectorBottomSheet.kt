/*
 * Shows payment method options in a bottom sheet, lets the user pick one and passes a valid choice
 * to the parent fragment's view model. newInstance packs the option list and the current selection
 * into the fragment arguments. onAuthenticated reads them back and hands them to this sheet's own
 * view model. setupContent then observes that view model's UI model. Each UI model event either
 * rebuilds the option rows, shows errors and closes the sheet, or forwards the selection and
 * closes the sheet. Row clicks go back to the sheet's view model rather than straight to the
 * parent.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.SeparatorView
import com.zalrilio.qr_pay.databinding.QrMethodSelectorBottomSheetBinding
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.PaymentMethodSelectorBottomSheetUiModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.selectorbottomsheet.SelectorBottomSheetItemModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.view.PaymentMethodSelectorItemView
import com.zalrilio.qr_pay.paymentmethodselection.ui.viewmodel.PaymentMethodSelectionViewModel
import com.zalrilio.qr_pay.paymentmethodselection.ui.vm.PaymentMethodSelectorBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodSelectorBottomSheet : Hilt_PaymentMethodSelectorBottomSheet() {

    companion object {
        private const val ARG_PAYMENT_METHOD_OPTIONS = "payment_method_options"
        private const val ARG_PAYMENT_METHOD_SELECTED = "payment_method_selected"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList accepts only
         * ArrayList.
         */
        fun newInstance(
            paymentMethodOptions: List<PaymentMethodOption>,
            paymentMethodSelected: PaymentMethodOption
        ): PaymentMethodSelectorBottomSheet {
            return PaymentMethodSelectorBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PAYMENT_METHOD_OPTIONS, ArrayList(paymentMethodOptions))
                    putParcelable(ARG_PAYMENT_METHOD_SELECTED, paymentMethodSelected)
                }
            }
        }
    }

    override fun getTitle(): String = getString(com.zalrilio.qr_pay.R.string.payment_method_selector_bottom_sheet_title)

    override fun getImageUrl(): String?
        = null

    override fun getLayoutResId(): Int
        = com.zalrilio.qr_pay.R.layout.qr_method_selector_bottom_sheet

    /**
     * The background tint is resolved against the current context's theme, so requireContext fails
     * if the fragment is not attached.
     */
    override fun getBackgroundTintList(): ColorStateList
        = resources.getColorStateList(
            com.zalrilio.android.coreui.R.color.bottom_sheet_background
            , requireContext().theme
        )

    override fun hasNavigationIcon(): Boolean
        = true

    /**
     * Missing arguments or a missing option list raise IllegalStateException through error. From
     * API 33 the class-typed getParcelableArrayList overload is used, and older versions use the
     * generic one.
     */
    override fun onAuthenticated() {
        val arguments = arguments ?: error("No payment method options provided")
        val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelableArrayList(ARG_PAYMENT_METHOD_OPTIONS, PaymentMethodOption::class.java)
        } else {
            arguments.getParcelableArrayList<PaymentMethodOption>(ARG_PAYMENT_METHOD_OPTIONS)
        } ?: error("No payment method options provided")
        // The selected option may come back null and is passed to initialize as is.
        val selectedOption = arguments.getParcelable<PaymentMethodOption>(ARG_PAYMENT_METHOD_SELECTED)
        viewModel.initialize(options, selectedOption)
    }

    override fun setupContent() {
        // Registered in setupContent, so rendering starts only once the base sheet calls this
        // hook.
        viewModel.uiModel.observe(this, uiModelObserver)
    }

    //region View Binding
    private val binding by viewBinding { QrMethodSelectorBottomSheetBinding.bind(it) }
    //endregion

    //region ViewModels
    private val selectorViewModel by viewModels<PaymentMethodSelectionViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Scoped to this sheet, unlike selectorViewModel, which is taken from the parent fragment so a
     * chosen method reaches the screen that opened the sheet.
     */
    private val viewModel by viewModels<PaymentMethodSelectorBottomSheetViewModel>()
    //endregion

    //region PaymentMethodSelectorObserver
    private val uiModelObserver = Observer<PaymentMethodSelectorBottomSheetUiModel> { uiModel ->
        handleUiModel(uiModel)
    }

    /**
     * Each event field is read through getContentIfNotConsumed and acted on only when that call
     * yields content.
     */
    private fun handleUiModel(uiModel: PaymentMethodSelectorBottomSheetUiModel) {
        uiModel.showOptions?.getContentIfNotConsumed()?.let {
            // Switches the view switcher to its second child before the rows are built.
            binding.viewSwitcher.displayedChild = 1
            showOptions(it)
        }
        uiModel.showErrors?.getContentIfNotConsumed()?.let {
            showErrors(it)
            dismiss()
        }
        uiModel.validOptionSelected?.getContentIfNotConsumed()?.let {
            selectorViewModel.onPaymentMethodSelected(it)
            dismiss()
        }
    }

    private fun showOptions(options: List<SelectorBottomSheetItemModel>) {
        binding.optionsLayout.apply {
            // Clearing first keeps a repeated options event from stacking duplicate rows.
            removeAllViews()
            options.forEachIndexed { index, option ->
                addView(
                    PaymentMethodSelectorItemView(context).apply {
                        bind(option)
                        setOnClickListener { view -> onOptionClicked(option, view) }
                        // Each row gets 20sdp horizontal and 4sdp vertical padding, truncated to
                        // whole pixels by toInt.
                        setPadding(
                            resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt(),
                            resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt(),
                            resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt(),
                            resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt()
                        )
                    }
                )

                // Dividers go only between rows, so three options give five children: row,
                // divider, row, divider, row.
                if (index != options.lastIndex) {
                    addView(createDividerView())
                }
            }
        }
    }

    private fun onOptionClicked(
        model: SelectorBottomSheetItemModel,
        view: View,
    ) {
        // The result returns asynchronously through uiModel as validOptionSelected or showErrors,
        // not from this call.
        viewModel.onOptionSelected(model)
    }

    //endregion

    // region Helpers
    private fun createDividerView() = SeparatorView(requireContext()).apply {
        // The divider's 20sdp start margin lines up with the rows' 20sdp start padding, and its
        // end margin is 24sdp.
        configure(
            color = com.zalrilio.android.coreui.R.color.separator,
            height = com.intuit.sdp.R.dimen._1sdp,
            marginStart = com.intuit.sdp.R.dimen._20sdp,
            marginEnd = com.intuit.sdp.R.dimen._24sdp
        )
    }
    // endregion
}
