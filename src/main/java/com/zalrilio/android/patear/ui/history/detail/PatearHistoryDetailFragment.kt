/*
 * Shows one history entry. The model arrives in the arguments bundle written by newInstance and is
 * read once in onCreate, so every later step depends on it being set. After the view is created,
 * loadTransactions binds the header date, the description and the amount footer. It then places a
 * PatearTransactionsFragment for the model's period and charges into the transactions container as
 * a child fragment. The isToPay flag decides both whether the description appears and which footer
 * label is used, and the private extension properties at the end give the generated binding fields
 * the names the bind methods use.
 */
package com.zalrilio.android.patear.ui.history.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.patear.R
import com.zalrilio.android.patear.databinding.FragmentPatearHistoryDetailBinding
import com.zalrilio.android.patear.databinding.PatearHistoryDetailAmountFooterBinding
import com.zalrilio.android.patear.databinding.PatearHistoryDetailHeaderViewBinding
import com.zalrilio.android.patear.domain.model.history.PatearHistoryDetailModel
import com.zalrilio.android.patear.ui.detail.transaction.ui.PatearTransactionsFragment

internal class PatearHistoryDetailFragment : Hilt_PatearHistoryDetailFragment() {

    /**
     * Binds to the view inflated in onCreateView, so it is read only from onViewCreated onward.
     */
    private val binding: FragmentPatearHistoryDetailBinding by viewBinding(FragmentPatearHistoryDetailBinding::bind)

    /**
     * Set in onCreate, which runs before any view method reads it.
     */
    private lateinit var model: PatearHistoryDetailModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold the model under HISTORY_MODEL, as newInstance puts it; if it is
        // missing, !! throws NullPointerException.
        model = arguments?.getParcelable<PatearHistoryDetailModel>(HISTORY_MODEL)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment manager attaches the view, so attachToRoot is false.
        return inflater.inflate(R.layout.fragment_patear_history_detail, container, false)
    }

    /**
     * Binding does not wait for this callback; it happens in onViewCreated from the arguments
     * alone.
     */
    override fun onAuthenticated() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadTransactions()
    }

    private fun bindHeader(): PatearHistoryDetailHeaderViewBinding = binding.headerBinding.apply {
        dateText.text = model.paymentDate
    }

    // The description is only shown for entries that are not pending payment
    private fun bindDescription(): PatearHistoryDetailHeaderViewBinding = binding.headerBinding.apply {
        val descriptionAvailable = model.description != null
        // A null description hides the label whatever isToPay is. A description of "Rent" shows
        // when isToPay is false and is hidden when it is true.
        if (descriptionAvailable && !model.isToPay) {
            descriptionLabel.text = model.description
            descriptionLabel.show()
        } else {
            descriptionLabel.hide()
        }
    }

    private fun bindAmountFooter(): PatearHistoryDetailAmountFooterBinding = binding.amountFooterBinding.apply {
        // Pending entries get the to-pay label; all other entries get the plain amount label.
        labelText.text = getString(
            if (model.isToPay) R.string.patear_history_amount_to_pay_label else R.string.patear_history_amount_label
        )
        amountText.text = model.amount.formatCurrencyWithSymbol()
    }

    /**
     * Each bind method returns its sub-binding, but the results are unused; only the side effects
     * on the views matter.
     */
    private fun bindViews() = binding.apply {
        bindHeader()
        bindDescription()
        bindAmountFooter()
    }

    private fun loadTransactions() {
        bindViews()
        // The transactions fragment goes into childFragmentManager so it follows this fragment's
        // lifecycle. replace swaps in a new one each time the view is created.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.transactions_container,
                PatearTransactionsFragment.newInstance(model.period, model.charges)
            )
            .commit()
    }

    companion object {

        private const val HISTORY_MODEL = "HISTORY_MODEL"

        fun newInstance(model: PatearHistoryDetailModel) = PatearHistoryDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(HISTORY_MODEL, model)
            }
        }
    }

    /**
     * These aliases map the generated binding fields to the names used above; descriptionLabel is
     * the header's titleText view.
     */
    private val FragmentPatearHistoryDetailBinding.headerBinding get() = patearHeaderView
    private val FragmentPatearHistoryDetailBinding.amountFooterBinding get() = patearAmountFooter
    private val PatearHistoryDetailHeaderViewBinding.descriptionLabel get() = titleText
}
