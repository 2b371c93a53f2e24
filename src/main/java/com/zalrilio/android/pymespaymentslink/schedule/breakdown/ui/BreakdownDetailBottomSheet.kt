/*
 * Shows a bottom sheet with a list of merchant credit scheme summaries and a total amount.
 * newInstance packs both into fragment arguments, and onCreate hands them to BreakdownViewModel.
 * Once authenticated, the sheet observes the view model's uiState and calls initUi. Each emitted
 * BreakdownUiModel then drives the sheet state and, when present, fills the title, the amount and
 * the list.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.user.PesosCurrency
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetScrollStyle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.DividerItemDecoration
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.databinding.FragmentBreakdownDetailBinding
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.adapter.BreakdownAdapter
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.model.BreakdownDataModel
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.model.MerchantCreditSchemeSummary
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.model.BreakdownUiModel
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.viewmodel.BreakdownViewModel
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

class BreakdownDetailBottomSheet : AuthenticatedBottomSheet() {
    private val binding by viewBinding(FragmentBreakdownDetailBinding::bind)
    private val viewModel: BreakdownViewModel by viewModels()

    private val uiModelObserver = Observer<BreakdownUiModel> { uiModel -> handleUiModel(uiModel) }

    /**
     * Runs for every uiState emission. The showLoading flag picks between onSheetHidden and
     * dismissSheet.
     */
    private fun handleUiModel(uiModel: BreakdownUiModel) {
        if (uiModel.showLoading)
            onSheetHidden()
        else
            dismissSheet()
        // The breakdown is bound only when getContentIfNotConsumed yields a value.
        uiModel.showBreakdown?.getContentIfNotConsumed()?.also { bindBreakdown(it) }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    /**
     * Null amount or list fields leave those views as they were. The cast expects the adapter
     * installed in setupContent, so binding must come after that call.
     */
    private fun bindBreakdown(breakdownDataModel: BreakdownDataModel) {
        binding.apply {
            message.setText(breakdownDataModel.title)
            breakdownDataModel.amount?.let {
                amount.setAmount(it, PesosCurrency(), false)
            }
            breakdownDataModel.list?.let {
                (list.adapter as BreakdownAdapter).submitList(it)
            }
        }
    }

    companion object {
        private val TAG = BreakdownDetailBottomSheet::class.java.simpleName

        /**
         * These argument keys must match the ones read back in onCreate. The list is wrapped in an
         * ArrayList before it goes into the Bundle.
         */
        fun newInstance(breakdown: List<MerchantCreditSchemeSummary>, amount: Long) =
            BreakdownDetailBottomSheet().apply {
                arguments = bundleOf(
                    "BREAKDOWN_LIST" to ArrayList(breakdown),
                    "AMOUNT" to amount
                )
            }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_breakdown_detail
    }

    override fun getTitle(): String? = null

    override fun setupContent() {
        binding.apply {
            button.setOnClickListener { onDismissClick(it) }
            list.adapter = BreakdownAdapter()
            // The divider is added only when the drawable resolves to a non-null value.
            ContextCompat.getDrawable(childContentView.context, R.drawable.list_divider)?.also {
                binding.list.addItemDecoration(DividerItemDecoration(it))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The amount falls back to 0 when there are no arguments. The list stays null in that case
        // and is passed to the view model as null.
        val amount = arguments?.getLong("AMOUNT") ?: 0L
        val breakdownList = arguments?.getParcelableArrayList<MerchantCreditSchemeSummary>("BREAKDOWN_LIST")
        viewModel.setBreakdown(amount, breakdownList)
    }

    override fun onAuthenticated() {
        // Observing with the fragment as lifecycle owner ties updates to its lifecycle.
        viewModel.uiState.observe(this, uiModelObserver)
        viewModel.initUi()
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun getScrollStyle() = BaseBottomSheetScrollStyle.SCROLLABLE
}
