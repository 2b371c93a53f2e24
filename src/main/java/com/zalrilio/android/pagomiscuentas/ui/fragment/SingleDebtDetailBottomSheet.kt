/*
 * Shows the detail of one utility debt in a bottom sheet. The debt comes in as a parcelable
 * argument that onCreate reads. Once onAuthenticated runs, the sheet observes the detail view
 * model and then asks it to fetch that debt. Each emitted ui model fills the amount header, the
 * balance line, the three rows, the button label, the change footer and the error state. The
 * primary button hands the debt to the activity-scoped payment view model, and the secondary
 * button dismisses the sheet.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDateSlashes
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.PmcDebtBottomSheetBinding
import com.zalrilio.android.pagomiscuentas.databinding.PmcErrorLayoutBinding
import com.zalrilio.android.pagomiscuentas.model.DebtIncreaseType
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.SingleDebtDetailViewModel
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.SingleDebtDetailViewModel.SingleDebtDetailUiModel
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class SingleDebtDetailBottomSheet: Hilt_SingleDebtDetailBottomSheet() {

    /**
     * Scoped to this fragment, so the fetched detail lives only as long as the sheet.
     */
    val debtViewModel: SingleDebtDetailViewModel by viewModels()
    /**
     * Scoped to the host activity, so a debt passed to onDebtSelected reaches anything else that
     * shares that activity's instance.
     */
    val paymentViewModel: PagoMisCuentasViewModel by activityViewModels()

    private val binding: PmcDebtBottomSheetBinding by viewBinding(PmcDebtBottomSheetBinding::bind)

    /**
     * Stays null when no argument was supplied; setupContent, the fetch in onAuthenticated and
     * payDebt then do nothing.
     */
    private var debt: UtilitiesUserDebt? = null

    override fun getLayoutResId(): Int
        = R.layout.y

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one newInstance uses to store the debt.
            debt = it.getParcelable(UtilitiesUserDebt.tag)
        }
    }

    override fun getImageUrl(): String? = null

    override fun getTitle(): String? = null

    override fun setupContent() {
        // Skipped when either the debt or its company is null; otherwise the text comes from the
        // company's resource id.
        debt?.company?.let {
            binding.amountText.text = getString(it.payButtonLabelResId)
        }
    }

    override fun onAuthenticated() {
        // The observer is registered before the fetch is requested, so the result of that fetch is
        // delivered to bindDebtDetail.
        debtViewModel.getDebtDetailLiveData().observe(this) { bindDebtDetail(it) }

        debt?.let { debtViewModel.fetchDebtDetail(it) }
    }

    /**
     * Open so subclasses can change what paying does; it does nothing without a debt.
     */
    open fun payDebt() {
        debt?.let {
            paymentViewModel.onDebtSelected(it)
        }
    }

    /**
     * errors is a string resource id. A non-null id disables the primary button and shows the
     * message, while null re-enables the button and hides the error view.
     */
    private fun setErrorState(errors: Int?) {
        if (errors != null) {
            binding.regularModalButtons.primaryButton.isEnabled = false
            binding.errorLayout.errorView.visibility = View.VISIBLE
            binding.errorLayout.errorText.setText(errors)
        } else {
            binding.regularModalButtons.primaryButton.isEnabled = true
            binding.errorLayout.errorView.visibility = View.GONE
        }
    }

    /**
     * INCREASED and DECREASED show the footer with the description, a text colour, a start icon
     * and a transition background. SAME, UNAVAILABLE and FIRST_TIME hide it.
     */
    private fun updateDebtChange(debtDetailUiModel: SingleDebtDetailUiModel) {
        when (debtDetailUiModel.debtIncreaseType) {
            DebtIncreaseType.INCREASED -> {
                binding.footerText.text = debtDetailUiModel.increaseDescription
                // Colour and background are applied only while a context exists; text, visibility
                // and icon are set either way.
                context?.let {
                    binding.footerText.setTextColor(it.getColorCompat(CoreUiR.color.P0))
                    val transition: TransitionDrawable =
                        it.getDrawable(R.drawable.o_pagomiscuentas) as TransitionDrawable
                    binding.footerText.background = transition
                    // Runs the transition drawable's fade over 50 milliseconds.
                    transition.startTransition(50)
                }
                binding.footerText.visibility = View.VISIBLE
                binding.footerText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.k, 0, 0, 0)
            }
            DebtIncreaseType.DECREASED -> {
                binding.footerText.text = debtDetailUiModel.increaseDescription
                context?.let {
                    binding.footerText.setTextColor(it.getColorCompat(CoreUiR.color.j0))
                    val transition: TransitionDrawable =
                        it.getDrawable(R.drawable.n_pagomiscuentas) as TransitionDrawable
                    binding.footerText.background = transition
                    transition.startTransition(50)
                }
                binding.footerText.visibility = View.VISIBLE
                binding.footerText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.m, 0, 0, 0)
            }
            DebtIncreaseType.SAME,
            DebtIncreaseType.UNAVAILABLE,
            DebtIncreaseType.FIRST_TIME -> binding.footerText.visibility = View.GONE
        }
    }

    /**
     * Runs on every emission, so the click listeners set here replace the previous ones each time.
     */
    private fun bindDebtDetail(debtDetailUiModel: SingleDebtDetailUiModel) {
        val debt = debtDetailUiModel.debt
        val amount = debtDetailUiModel.userBalance
        val error = debtDetailUiModel.error
        val company = debt.company
        binding.debtPayAvatar.setImageFromUrl(company?.coverImage)
        val amountText = debt.amount.formatCurrencyWithSymbol(debt.currency)
        binding.headerText.text = amountText
        // Both texts get a content description built by extensions, separate from the visible
        // text.
        binding.headerText.contentDescription = amountText.translateMovementLabels()
        // userBalance is formatted from cents into string I0.
        val dueDateText = getString(R.string.I0, amount.formatCentsLong())
        binding.dueDateText.text = dueDateText
        binding.dueDateText.contentDescription = dueDateText.expandAbbreviations()

        binding.secondRow.setSubtitle(company?.name.orEmpty())
        binding.firstRow.setSubtitle(debt.displayClientId.orEmpty())
        binding.thirdRow.setSubtitle(debt.expirationDate?.formatDateSlashes().orEmpty())

        // Only a non-null company with a flexible amount gets label m; a null company falls
        // through to n0.
        if (company != null && company.isAmountFlexible) {
            binding.regularModalButtons.primaryButton.text = getString(R.string.m)
        } else {
            binding.regularModalButtons.primaryButton.text = getString(R.string.n0)
        }
        binding.regularModalButtons.primaryButton.setOnClickListener {
            payDebt()
        }
        binding.regularModalButtons.secondaryButton.setOnClickListener {
            dismiss()
        }
        updateDebtChange(debtDetailUiModel)
        // The error state is applied last, and it decides whether the primary button is enabled.
        setErrorState(error)
    }

    companion object {

        private val TAG = SingleDebtDetailBottomSheet::class.java.simpleName

        fun getTag() = TAG

        fun newInstance(
            debt: UtilitiesUserDebt,
        ): SingleDebtDetailBottomSheet {

            val singleDebtDetailBottomSheet = SingleDebtDetailBottomSheet()

            val args = Bundle()
            // Stored under the same key onCreate reads.
            args.putParcelable(UtilitiesUserDebt.tag, debt)
            singleDebtDetailBottomSheet.arguments = args

            return singleDebtDetailBottomSheet
        }
    }
}

/**
 * These aliases let the code above use its own names for the binding's logoImage, containerLayout
 * and messageText views.
 */
private val PmcDebtBottomSheetBinding.debtPayAvatar get() = logoImage
private val PmcErrorLayoutBinding.errorView get() = containerLayout
private val PmcErrorLayoutBinding.errorText get() = messageText
