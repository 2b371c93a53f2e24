/*
 * Dollar-account version of the shared transactions list screen. It supplies its own view model,
 * the USD feature type and a custom empty state. The empty state's button reports to the
 * activity-scoped home view model, so the host screen reacts to the tap rather than the list.
 */
package com.zalrilio.android.exchange.ui.home.transaction.ui

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrilio.android.exchange.ui.home.DollarsHomeViewModel
import com.zalrilio.android.exchange.ui.home.transaction.data.DollarsTransactionsDataSource
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment

class DollarsTransactionsFragment :
    TransactionsFragment<DollarsTransactionsDataSource, DollarsTransactionsViewModel>() {

    override val viewModel: DollarsTransactionsViewModel by viewModels()
    /**
     * Activity scope shares this view model with the hosting activity and its other fragments.
     */
    private val homeViewModel: DollarsHomeViewModel by activityViewModels()

    override val featureType: TransactionFeatureType = TransactionFeatureType.USD
    /**
     * True, so the base list reloads each time the screen resumes.
     */
    override val isRefreshOnResume: Boolean = true

    /**
     * The bound reference reads homeViewModel right away, so the activity must already be attached
     * when this runs.
     */
    override fun injectDependencies(context: Context) {
        val emptyView = DollarsTransactionsEmptyState(context)
        emptyView.setOnEmptyButtonClick(homeViewModel::onEmptyAccountButtonClicked)
        setEmptyStateView(emptyView)
    }

    companion object {
        fun newInstance() = DollarsTransactionsFragment()
    }
}
