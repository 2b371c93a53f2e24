/*
 * Adapts the shared transactions list to the PATEAR feature. newInstance stores an optional period
 * and charges in the arguments, and onCreate copies them into the view model, which hands them to
 * its data source. The activity-scoped detail view model has date changing disabled when
 * dependencies are injected and enabled again once a reload starts.
 */
package com.zalrilio.android.patear.ui.detail.transaction.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrilio.android.patear.data.dto.charges.PatearChargesDto
import com.zalrilio.android.patear.ui.detail.transaction.data.PatearTransactionsDataSource
import com.zalrilio.android.patear.ui.detail.viewmodel.PatearDetailViewModel
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment

class PatearTransactionsFragment : TransactionsFragment<PatearTransactionsDataSource, PatearTransactionsViewModel>() {

    companion object {
        fun newInstance(period: Int? = null, chargesDto: PatearChargesDto? = null) =
            PatearTransactionsFragment().apply {
                arguments = bundleOf().apply {
                    period?.let {
                        putInt("PERIOD", it)
                    }
                    chargesDto?.let {
                        putParcelable("CHARGES", it)
                    }
                }
            }
    }

    override val viewModel: PatearTransactionsViewModel by viewModels()

    private val detailViewModel: PatearDetailViewModel by activityViewModels()

    override val isRefreshOnResume = false

    override val withAccountId = false

    override val featureType = TransactionFeatureType.PATEAR

    override fun injectDependencies(context: Context) {
        setEmptyStateView(PatearTransactionsEmptyState(context))
        detailViewModel.disableChangeDate()
    }

    override fun onReloadStarted() {
        super.onReloadStarted()
        detailViewModel.enableChangeDate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 for a missing key, so a missing period arrives here as 0; period is null
        // only when there are no arguments at all.
        val period = arguments?.getInt("PERIOD")
        // Zero or negative becomes null: newInstance() reads 0 and sends null, while
        // newInstance(3) sends 3.
        viewModel.setPeriod(if (period != null && period <= 0) null else period)
        viewModel.setChargesDto(arguments?.getParcelable<PatearChargesDto>("CHARGES") as? PatearChargesDto)
    }
}
