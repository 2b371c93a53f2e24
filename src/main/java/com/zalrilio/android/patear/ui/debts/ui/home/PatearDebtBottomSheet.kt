/*
 * Shows a bottom sheet describing one debt taken from the fragment arguments, and lets the user
 * either dismiss it or start a deposit. onCreate reads the Parcelable detail. onAuthenticated
 * starts observing the view model's state and then hands it that detail. Each emitted model fills
 * the shared text views for the debt kind it carries and sets which extra rows are visible. The
 * pay button asks the view model for a deposit step, which comes back as a provider that opens an
 * alias sheet in this fragment's child fragment manager.
 */
package com.zalrilio.android.patear.ui.debts.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.data.dto.PatearDebtsDto
import com.zalrilio.android.patear.databinding.PatearDebtBottomBinding
import com.zalrilio.android.patear.domain.model.debts.PatearDebtLoanExpired
import com.zalrilio.android.patear.domain.model.debts.PatearDebtLoanToBePaid
import com.zalrilio.android.patear.domain.model.debts.PatearDebtToBePaid
import com.zalrilio.android.patear.ui.debts.viewmodel.PatearDebtDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatearDebtBottomSheet : Hilt_PatearDebtBottomSheet() {

    private val viewModel: PatearDebtDetailViewModel by viewModels()
    private val binding by viewBinding(PatearDebtBottomBinding::bind)
    /**
     * Assigned only in onCreate, so onAuthenticated must run after onCreate or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detail: PatearDebtsDto

    /**
     * Fields are checked in this fixed order and every non-null one is applied. If one emission
     * carried several debt kinds, the later binder would overwrite the shared texts and
     * visibilities. showDeposit is independent of the debt kind and opens the alias sheet on top.
     */
    private val uiModelObserver = Observer<PatearDebtDetailViewModel.PatearDebtDetailUiModel> { uiModel ->
        uiModel.showLoanExpired?.let { bindLoanExpired(it) }
        uiModel.showLoanToBePaid?.let { bindLoanToBePaid(it) }
        uiModel.showToBePaid?.let { bindDebtToBePaid(it) }
        uiModel.showDeposit?.let { showAliasSheet(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one newInstance writes; the !! throws NullPointerException if the
        // sheet was built without that argument.
        detail = arguments?.getParcelable<PatearDebtsDto>("PATEAR_DEBT_DETAIL")!!
    }

    override fun setupContent() {
        binding.payButton.setOnClickListener(::onConfirmClicked)
        binding.detailsButton.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        viewModel.showDepositActivity()
    }

    private fun showAliasSheet(aliasBottomSheetProvider: AliasBottomSheetProvider) {
        aliasBottomSheetProvider.showAliasBottomSheet(childFragmentManager)
    }

    override fun onAuthenticated() {
        // Attaching the observer before passing the details lets the state they produce reach this
        // sheet. Using the fragment as lifecycle owner ties delivery to its lifecycle.
        viewModel.uiState.observe(this, uiModelObserver)
        viewModel.onDetailsReceived(detail)

    }

    override fun hasNavigationIcon() = false
    override fun getLayoutResId() = R.layout.patear_debt_bottom
    override fun getTitle(): String? = null
    override fun getImageUrl(): String? = null

    /**
     * Expired loan: the data fields land in views whose names do not match them, e.g. taxes in
     * labelText and interestTitle in dateText. All optional rows become visible. Nothing happens
     * while the fragment has no context.
     */
    private fun bindLoanExpired(debtLoanExpired: PatearDebtLoanExpired) =
        context?.let { context ->
            with(debtLoanExpired) {
                binding.dueText.text = amount
                binding.footerText.text = context.getString(R.string.patear_debt_loan_expired)
                binding.amountText.text = body
                binding.labelText.text = taxes
                binding.dateText.text = interestTitle
                binding.referenceText.text = balanceTitle
                binding.noteText.text = balance
                binding.statusText.text = interest
            }

            binding.labelText.visibility = View.VISIBLE
            binding.detailsLayout.visibility = View.VISIBLE
            binding.dateText.visibility = View.VISIBLE
            binding.referenceText.visibility = View.VISIBLE
            binding.noteText.visibility = View.VISIBLE
            binding.statusText.visibility = View.VISIBLE
        }

    /**
     * Loan still to pay: the footer is formatted with the period, and only labelText stays
     * visible. The remaining rows are set to GONE, so text left from an expired-loan binding is
     * hidden and takes no space.
     */
    private fun bindLoanToBePaid(debtLoanToBePaid: PatearDebtLoanToBePaid) =
        context?.let { context ->
            with(debtLoanToBePaid) {
                binding.dueText.text = amount
                binding.footerText.text = context.getString(R.string.patear_debt_period, period)
                binding.amountText.text = body
                binding.labelText.text = taxes
            }

            binding.labelText.visibility = View.VISIBLE

            binding.detailsLayout.visibility = View.GONE
            binding.dateText.visibility = View.GONE
            binding.referenceText.visibility = View.GONE
            binding.noteText.visibility = View.GONE
            binding.statusText.visibility = View.GONE
        }

    /**
     * Plain debt: no taxes line, so labelText is hidden together with every other optional row.
     */
    private fun bindDebtToBePaid(patearDebtToBePaid: PatearDebtToBePaid) =
        context?.let { context ->
            with(patearDebtToBePaid) {
                binding.dueText.text = amount
                binding.footerText.text = context.getString(R.string.patear_debt_period, period)
                binding.amountText.text = body
            }

            binding.labelText.visibility = View.GONE

            binding.detailsLayout.visibility = View.GONE
            binding.dateText.visibility = View.GONE
            binding.referenceText.visibility = View.GONE
            binding.noteText.visibility = View.GONE
            binding.statusText.visibility = View.GONE
        }

    companion object {
        val TAG: String = PatearDebtBottomSheet::class.java.simpleName

        /**
         * Use this rather than the bare constructor, because onCreate requires the detail stored
         * under this key.
         */
        fun newInstance(
            patearDebt: PatearDebtsDto,
        ): PatearDebtBottomSheet =
            PatearDebtBottomSheet()
                .also { debtBottomSheet ->
                    debtBottomSheet.arguments = Bundle().apply {
                        putParcelable("PATEAR_DEBT_DETAIL", patearDebt)
                    }
                }
    }
}
