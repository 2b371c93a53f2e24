/*
 * Shows a bottom sheet listing installment options for an InterestSheetModel from its arguments,
 * and lets the user confirm or reset them. newInstance stores the model and onCreate reads it
 * back. Only once onAuthenticated runs does the sheet observe the view model and ask it to fetch
 * installments. Every state change flows through renderUiModel, which toggles the button spinner
 * and consumes one-shot events for errors, the installment list and a finished save, which
 * dismisses the sheet. Confirm rebuilds the list from the on-screen views rather than from the
 * view model.
 */
package com.zalrilio.android.pymespaymentslink.installment.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetScrollStyle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.creation.model.InterestSheetModel
import com.zalrilio.android.pymespaymentslink.databinding.FragmentSelectInstallmentBinding
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel
import com.zalrilio.android.pymespaymentslink.installment.ui.model.InstallmentUiModel
import com.zalrilio.android.pymespaymentslink.installment.ui.model.InstallmentWithAmountModel
import com.zalrilio.android.pymespaymentslink.installment.ui.view.InstallmentView
import com.zalrilio.android.pymespaymentslink.installment.viewmodel.SelectInstallmentViewModel
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class SelectInstallmentBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding(FragmentSelectInstallmentBinding::bind)
    private val viewModel: SelectInstallmentViewModel by viewModels()
    /**
     * Set in onCreate from the arguments; being lateinit, reading it before onCreate throws.
     */
    private lateinit var model: InterestSheetModel

    private val uiModelObserver = Observer<InstallmentUiModel> { renderUiModel(it) }

    override fun getLayoutResId(): Int = R.layout.fragment_select_installment

    override fun getTitle(): String? = null

    override fun getImageUrl(): String? = null

    override fun getScrollStyle(): BaseBottomSheetScrollStyle = BaseBottomSheetScrollStyle.SCROLLABLE

    override fun setupContent() {
        binding.button.setOnClickListener { onConfirmClick(it) }
        // Tapping the title, not a separate button, triggers the reset.
        binding.title.setOnClickListener { onCancelClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the sheet was built without newInstance, because then no MODEL
        // parcelable exists.
        model = requireArguments().getParcelable<InterestSheetModel>(MODEL)!!
    }

    override fun onAuthenticated() {
        // The fragment is the lifecycle owner, so updates are tied to the fragment's lifecycle
        // rather than its view's.
        viewModel.getUiState().observe(this, uiModelObserver)
        viewModel.fetchInstallments(model)
    }

    private fun renderUiModel(uiModel: InstallmentUiModel) {

        // The loading flag is applied on every emission, so each state must carry the intended
        // button state.
        if (uiModel.showButtonLoading) {
            binding.button.showLoading()
        } else {
            binding.button.restoreState()
        }

        // Each event is read through getContentIfNotConsumed, so delivering the same state again
        // does not repeat errors, rebuild the list or dismiss twice.
        uiModel.showServerErrors?.getContentIfNotConsumed()
            ?.let {
                showErrors(it)
            }

        uiModel.showInstallmentList?.getContentIfNotConsumed()
            ?.let {
                showInstallments(it)
            }

        uiModel.showSuccessSaved?.getContentIfNotConsumed()
            ?.let {
                dismiss()
            }
    }

    private fun onConfirmClick(target: View) {
        val installmentModelList = mutableListOf<PymesPaymentIntallmentModel>()

        binding.contentLayout.children.forEach {
            // Every child of contentLayout must be an InstallmentView, or this cast throws.
            // The saved list follows the on-screen order of the views.
            installmentModelList.add((it as InstallmentView).paymentOption)
        }

        viewModel.saveInstallments(
            installmentModelList
        )
    }

    private fun onCancelClick(target: View) {
        // Only asks the view model to reset; the sheet changes only if a new state is emitted.
        viewModel.resetInstallments()
    }

    private fun showInstallments(installmentsAmountModel: InstallmentWithAmountModel) {

        // With no context attached, the list event is consumed but nothing is drawn.
        context?.let { context ->
            binding.contentLayout.removeAllViews()

            installmentsAmountModel.installments.forEach { installmentModel ->
                val view = InstallmentView(context = context).apply {
                    // Every row gets the same total amount from the wrapper, alongside its own
                    // option.
                    amount = installmentsAmountModel.amount
                    bindPaymentOption(installmentModel)
                }
                binding.contentLayout.addView(view)
            }
        }
    }

    companion object {

        private const val MODEL = "MODEL"

        /**
         * The class simple name, exposed through getTag for callers showing the sheet.
         */
        private val TAG = SelectInstallmentBottomSheet::class.java.simpleName
        fun getTag() = TAG

        fun newInstance(model: InterestSheetModel): SelectInstallmentBottomSheet {
            return SelectInstallmentBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(MODEL, model)
                }
            }
        }
    }
}
