/*
 * Shows paged credit card statements in a two-column grid. The view model drives it through a
 * LiveData of HistoricalStatementsUiModel, and observing starts only in onAuthenticated, after
 * initialize. Taps on items go to viewModel.onStatementTap. Each load-state change goes to
 * viewModel.handleLoadState, which in turn emits new UI models carrying data, loading, errors or
 * navigation.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.historicalsummaries.adapter.HistoricalSummariesAdapter
import com.zalrilio.android.cards.creditcard.historicalsummaries.adapter.HistoricalSummariesFooterLoadingAdapter
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.model.HistoricalStatementModel
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.model.HistoricalStatementsUiModel
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.HistoricalStatementsViewmodel
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardHistoricStatementActivity
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardLastStatementActivity
import com.zalrilio.android.cards.databinding.FragmentHistoricalSummariesBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class HistoricalStatementsFragment : AuthenticatedFragment() {

    private val binding by viewBinding(FragmentHistoricalSummariesBinding::bind)

    private val viewModel by viewModels<HistoricalStatementsViewmodel>()

    /**
     * Built once per fragment instance on first use; NONE skips locking because it is only touched
     * from the main thread.
     */
    private val summariesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HistoricalSummariesAdapter(viewModel::onStatementTap)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_historical_summaries, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
    }

    override fun onAuthenticated() {
        viewModel.initialize()
        viewModel.uiModel.observe(this, uiModelObserver)
    }

    private fun setUpRecycler() {
        binding.summaryList.apply {
            layoutManager = GridLayoutManager(context, 2)
            // The footer adapter shows the append load state below the statements.
            adapter = summariesAdapter.withLoadStateFooter(HistoricalSummariesFooterLoadingAdapter())
        }
        // summariesAdapter.itemCount counts only statements, not the footer, because it is the
        // inner adapter. The empty group is shown only when refresh is idle, append has reached
        // the end and there are zero items.
        summariesAdapter.addLoadStateListener { combinedLoadStates ->
            // Nothing more to load and no items: show the empty state
            if (combinedLoadStates.source.refresh is LoadState.NotLoading &&
                combinedLoadStates.append.endOfPaginationReached &&
                summariesAdapter.itemCount < 1
            ) {
                binding.group.show()
            }
            viewModel.handleLoadState(combinedLoadStates)
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        // Child 0 is the loading view and child 1 is the content; for example, isLoading = false
        // selects child 1.
        binding.switcher.displayedChild = if (!isLoading) 1 else 0
    }

    private fun submitPagingData(data: PagingData<HistoricalStatementModel>) {
        // Tying submission to the view lifecycle stops paging collection when the view is
        // destroyed.
        summariesAdapter.submitData(viewLifecycleOwner.lifecycle, data)
    }

    private val uiModelObserver = Observer<HistoricalStatementsUiModel> { uiModel ->
        handleUiModel(uiModel)
    }

    private fun handleUiModel(uiModel: HistoricalStatementsUiModel) {
        // showLoading is applied on every emission. The other fields act only when
        // getContentIfNotConsumed returns non-null.
        uiModel.showData?.getContentIfNotConsumed()?.let { submitPagingData(it) }
        uiModel.showErrors?.getContentIfNotConsumed()?.let { showErrors(it) }
        uiModel.showLoading?.let { setLoadingState(it) }
        uiModel.showHistoricalStatementActivity?.getContentIfNotConsumed()?.let { summary ->
            context?.let { context ->
                startActivity(CreditCardHistoricStatementActivity.createIntent(context, summary))
            }
        }
        uiModel.showLastStatement?.getContentIfNotConsumed()?.let {
            context?.let { context ->
                startActivity(CreditCardLastStatementActivity.createIntent(context, null, null))
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so no bundle is set.
         */
        fun newInstance() = HistoricalStatementsFragment()
    }
}
