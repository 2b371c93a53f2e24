/*
 * Shows a loan's payment history as a list, switching between that list, an empty-state child
 * fragment and a separate error screen. The loan from the newInstance arguments goes to the view
 * model in onViewCreated, while UI models are observed only from onAuthenticated. Each UI model
 * carries one-shot events that handleUiModel consumes to toggle frameLayout, recyclerView and
 * cardView. The card acts as a button that asks the view model to fetch again with future
 * installments included.
 */
package com.zalrilio.loan.history.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.fragments.EmptyStateFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.decorator.LinearFirstLastDecorator
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.databinding.FragmentLoanPaymentHistoryBinding
import com.zalrilio.loan.error.unexpected.LoanUnexpectedErrorActivity
import com.zalrilio.loan.history.adapter.LoanPaymentHistoryAdapter
import com.zalrilio.loan.history.model.LoanPaymentHistoryModel
import com.zalrilio.loan.history.model.LoanPaymentHistoryUiModel
import com.zalrilio.loan.history.viewmodel.LoanPaymentHistoryViewModel
import com.intuit.sdp.R as SdpR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanPaymentHistoryFragment : Hilt_LoanPaymentHistoryFragment() {

    private lateinit var adapter: LoanPaymentHistoryAdapter
    /**
     * Remembers the empty-state child fragment so showPaymentHistory can remove it; stays null
     * until the empty state has been shown.
     */
    private var emptyStateFragment: Fragment? = null
    private val binding by viewBinding(FragmentLoanPaymentHistoryBinding::bind)
    private val viewModel by viewModels<LoanPaymentHistoryViewModel>()

    /**
     * One shared observer instance, so observing again with the same owner does not register a
     * duplicate.
     */
    private val uiObserver = Observer<LoanPaymentHistoryUiModel>(::handleUiModel)

    companion object {
        fun newInstance(loan: Loan): LoanPaymentHistoryFragment {
            val fragment = LoanPaymentHistoryFragment()
            val bundle = Bundle()
            // Stored under Loan.className, the same key onViewCreated reads back.
            bundle.putParcelable(Loan.className, loan)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_loan_payment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Null is passed on when the fragment was created without newInstance arguments.
        viewModel.initView(arguments?.getParcelable(Loan.className))
    }

    override fun onAuthenticated() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and binding is
        // not touched afterwards.
        viewModel.getUiLiveData().observe(viewLifecycleOwner, uiObserver)
    }

    private fun setupRecyclerView() {
        // The same card serves as retry from the empty state and as the load-future-installments
        // button.
        binding.cardView.setOnClickListener(::onRetryClicked)
        adapter = LoanPaymentHistoryAdapter()
        binding.recyclerView.apply {
            addItemDecoration(
                LinearFirstLastDecorator(
                    topDimen = SdpR.dimen._8sdp,
                    bottomDimen = SdpR.dimen._8sdp
                )
            )
            layoutManager = LinearLayoutManager(activity)
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@LoanPaymentHistoryFragment.adapter
        }
    }

    private fun onRetryClicked(view: View) {
        viewModel.fetchHistoryData(showFutureInstallments = true)
    }

    private fun handleUiModel(historyModel: LoanPaymentHistoryUiModel) {
        // Consumed events do not fire again if the same model is delivered twice; several branches
        // may run for one model, in this order.
        historyModel.showEmptyState.getContentIfNotConsumed()?.let {
            showEmptyState()
        }
        historyModel.showPaymentHistoryView.getContentIfNotConsumed()?.let {
            showPaymentHistory(it)
        }
        historyModel.showUnexpectedError.getContentIfNotConsumed()?.let {
            showUnexpectedError(it)
        }
    }

    private fun showEmptyState() {
        binding.frameLayout.isVisible = true
        binding.recyclerView.isVisible = false
        // Keeps the card visible so the user can fetch again from the empty state.
        binding.cardView.isVisible = true
        emptyStateFragment = EmptyStateFragment.newInstance(
            titleRes = R.string.loan_payment_history_empty_title,
            subtitleRes = R.string.loan_payment_history_empty_description,
            imageRes = CoreR.mipmap.ic_empty_state
        )
        // replace instead of add leaves one empty-state fragment in the container even after
        // repeated empty results.
        childFragmentManager.commit {
            replace(
                R.id.emptyStateContainer,
                emptyStateFragment!!,
                EmptyStateFragment.getTagName()
            )
        }
    }

    private fun showPaymentHistory(paymentHistoryModel: LoanPaymentHistoryModel) {
        binding.frameLayout.isVisible = true
        binding.recyclerView.isVisible = true
        // Only removed when an empty state was created earlier.
        emptyStateFragment?.let {
            childFragmentManager.commit {
                remove(it)
            }
        }
        // The card shows only while the model allows loading future installments.
        binding.cardView.isVisible = paymentHistoryModel.shouldShowFutureInstallmentButton
        // Reset the list before submitting the new installments
        adapter.submitList(emptyList())
        adapter.submitList(paymentHistoryModel.installments)
    }

    private fun showUnexpectedError(description: Int) {
        // Skipped when the fragment is detached and context is null; description is passed as the
        // error screen's content resource.
        context?.run {
            startActivity(
                LoanUnexpectedErrorActivity.createIntent(
                    this,
                    contentId = description
                )
            )
        }
    }
}
