/*
 * Shows a card's current-statement transactions as a short, fixed-height list inside a parent
 * screen, reusing the paging list behavior of TransactionsFragment. The card id travels through
 * the fragment arguments into the list view model in onCreate. A second view model, shared with
 * the parent fragment when there is one, receives list-state and empty-banner events. The root
 * view height is set from a dimension when dependencies are injected, set to three rows once the
 * view exists, and shrunk to one or two rows when a finished refresh yields fewer items.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.LoadState
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardCurrentStatementTransactionListDataSource
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeListStateViewModel
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardCurrentStatementHomeTransactionListViewModel
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel.CreditCardStatementTransactionListViewModel
import com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment
import com.intuit.sdp.R

class CreditCardCurrentStatementHomeTransactionListFragment :
    TransactionsFragment<CreditCardCurrentStatementTransactionListDataSource, CreditCardCurrentStatementHomeTransactionListViewModel>() {

    private var showEmptyState = false

    private var showFooter = false

    /**
     * @see [com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment.onReloadStarted]
     * */
    override fun onReloadStarted() {
        super.onReloadStarted()
        // Runs after the base reload handling so the shared state view model learns the list is
        // showing again, letting the parent react.
        stateViewModel.onListState()
    }

    /**
     * Lazy [CreditCardCurrentStatementHomeTransactionListViewModel] scoped to this fragment.
     */
    private val transactionListViewModelLazy = viewModels<CreditCardCurrentStatementHomeTransactionListViewModel>()

    /**
     * @see [com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment.getViewModel]
     */
    override val viewModel: CreditCardCurrentStatementHomeTransactionListViewModel
        get() = transactionListViewModelLazy.value

    /**
     * Lazy [CreditCardCurrentStatementHomeListStateViewModel] shared with the parent fragment,
     * or scoped to this fragment when there is no parent.
     */
    private val stateViewModelLazy = viewModels<CreditCardCurrentStatementHomeListStateViewModel>(
        ownerProducer = { parentFragment ?: this }
    )

    /**
     * Access point for the [stateViewModelLazy] value.
     */
    private val stateViewModel get() = stateViewModelLazy.value


    /**
     * Sets the root height to columnCount multiplied by the row count, so 2 rows give a height of
     * 2 × columnCount pixels; the layout params are reassigned so the view picks up the change.
     */
    private fun applyVisibleItemHeight(amountOfVisibleTransactions: Int) {
        with(binding.root) {
            val params = layoutParams
            params.height = columnCount * amountOfVisibleTransactions
            layoutParams = params
        }
    }

    /**
     * @see [com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment.isRefreshOnResume]
     */
    override val isRefreshOnResume: Boolean get() = showFooter


    /**
     * @see [com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment.withAccountId]
     */
    override val withAccountId: Boolean get() = showEmptyState


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same key that newInstance writes; a missing bundle or id passes null.
        viewModel.setEmptyStateKey(arguments?.getString("CARD_ID_BUNDLE"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initially sized for three rows
        applyVisibleItemHeight(3)


        viewModel.getUiModel().observe(viewLifecycleOwner, uiModelObserver)

        adapter.addLoadStateListener {
            // Only a settled refresh counts, so loading and error states leave the height as it
            // is.
            if (it.refresh is LoadState.NotLoading) {
                val itemCount = adapter.itemCount
                // With 1 or 2 items the box shrinks to fit, so 2 items give 2 × columnCount. With
                // 0 items the current height stays for the empty state, and 3 or more items keep
                // the three-row height.
                if (itemCount in 1 until 3) {
                    applyVisibleItemHeight(adapter.itemCount)
                }
            }
        }
    }

    override fun injectDependencies(context: Context) {
        val emptyView =
            CreditCardHomeTransactionListEmptyState(context)
        // The banner click goes to the state view model, so the parent fragment sharing that model
        // handles the action.
        emptyView.setOnClickAction(stateViewModel::onEmptyStateBannerClick)

        setEmptyStateView(emptyView)
        with(binding.root) {
            val params = layoutParams
            // The height comes from a scalable dimension resource, converted to whole pixels.
            params.height = resources.getDimensionPixelSize(R.dimen._135sdp)
            layoutParams = params
        }
    }

    companion object {
        fun newInstance(cardId: String?): CreditCardCurrentStatementHomeTransactionListFragment =
            CreditCardCurrentStatementHomeTransactionListFragment().apply {
                arguments = bundleOf(
                    "CARD_ID_BUNDLE" to cardId
                )
            }
    }

    /**
     * Observes the UI model and shows its pending list, if not consumed yet.
     */
    private val uiModelObserver =
        Observer<CreditCardStatementTransactionListViewModel.CreditCardSummaryTransactionListUiModel> { uiModel ->
            uiModel.showErrors?.getContentIfNotConsumed()?.let { showErrors(it) }
        }
}
