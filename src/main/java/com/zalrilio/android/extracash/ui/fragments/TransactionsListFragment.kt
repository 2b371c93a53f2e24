/*
 * Lists cardless transactions held by an ExtracashViewModel shared with the host activity. Loading
 * starts only in onAuthenticated, which requests the transactions and subscribes one stored
 * observer to the view model's UI state for the view's lifetime. Each state update goes through
 * handleUiState, which handles the loading flag, then shows an error or switches between the empty
 * container and the recycler. Tapping a row calls back into onTransactionSelected, which opens a
 * detail bottom sheet.
 */
package com.zalrilio.android.extracash.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.databinding.TransactionsListFragmentBinding
import com.zalrilio.android.extracash.model.CardlessTransaction
import com.zalrilio.android.extracash.ui.adapters.CardlessTransactionListener
import com.zalrilio.android.extracash.ui.adapters.TransactionAdapter
import com.zalrilio.android.extracash.ui.viewmodels.ExtracashViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionsListFragment : Hilt_TransactionsListFragment(),
    CardlessTransactionListener {

    companion object {
        private val TAG = TransactionsListFragment::class.java.simpleName

        fun newInstance(): TransactionsListFragment {
            return TransactionsListFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private val binding by viewBinding { TransactionsListFragmentBinding.bind(it) }
    private val viewModel: ExtracashViewModel by activityViewModels()
    private var adapter: TransactionAdapter? = null
    /**
     * Kept as one field, so every onAuthenticated call hands the same observer instance to the
     * state stream.
     */
    private val observer =
        Observer<ExtracashViewModel.ExtracashUiModel> { uiState -> handleUiState(uiState) }

    private fun showEmptyState() = with(binding) {
        listContainer.visibility = View.VISIBLE
        transactionsRecycler.visibility = View.GONE
    }

    private fun showTransactions(transactions: List<CardlessTransaction>) = with(binding) {
        listContainer.visibility = View.GONE
        transactionsRecycler.visibility = View.VISIBLE
        // A new adapter is built for each delivered list, with this fragment as its row listener,
        // and it replaces whatever the recycler showed before.
        this@TransactionsListFragment.adapter =
            TransactionAdapter(transactions, this@TransactionsListFragment)
        transactionsRecycler.adapter = this@TransactionsListFragment.adapter
    }

    private fun handleUiState(uiState: ExtracashViewModel.ExtracashUiModel) {
        if (uiState.showLoading) {
            resetState()
        } else {
            handleBackPress()
        }

        uiState.showError?.run {
            // Events that report isConsumed are skipped; otherwise the content comes from
            // getContentIfNotConsumed and is shown only when it is non-null.
            if (isConsumed()) return@run
            getContentIfNotConsumed()?.let {
                showErrorList(it)
            }
        }

        uiState.showTransactions?.run {
            if (isConsumed()) return@run
            getContentIfNotConsumed()?.let {
                // An empty list shows the empty container and hides the recycler.
                if (it.isEmpty()) {
                    showEmptyState()
                } else {
                    showTransactions(it)
                }
            }
        }
    }

    override fun onTransactionSelected(transaction: CardlessTransaction) {
        val transactionManager = childFragmentManager
        // The tag check stops a second bottom sheet from stacking when a row is tapped again while
        // one is still attached to the child fragment manager.
        if (transactionManager.findFragmentByTag(DetailTransactionBottomSheet.tag) == null) {
            DetailTransactionBottomSheet.newInstance(transaction)
                .show(childFragmentManager, DetailTransactionBottomSheet.tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.transactions_list_fragment, container, false)

    override fun onAuthenticated() {
        viewModel.getCardlessTransactions()
        // viewLifecycleOwner ties the subscription to the view, so updates stop arriving once the
        // view is destroyed; this call must come after onCreateView, because viewLifecycleOwner is
        // not available before a view exists.
        viewModel.getUiState().observe(viewLifecycleOwner, observer)
    }
}
