/*
 * Shows the shared transaction list for the analysis feature, narrowed to one category and one
 * date range. newInstance packs the category and both dates into the arguments, and onCreate reads
 * them back and hands them to the screen's view model as filters. The empty-state view is supplied
 * in injectDependencies. Row edits that change a category are pushed to the activity-scoped
 * category view model.
 */
package com.zalrilio.android.analysis.transactions.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrilio.android.analysis.transactions.data.AnalysisTransactionsDataSource
import com.zalrilio.android.analysis.ui.viewmodels.CategoryAnalysysViewModel
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.presentation.list.model.UpdateRowModel
import com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment
import java.util.Date

class AnalysisTransactionsFragment :
    TransactionsFragment<AnalysisTransactionsDataSource, AnalysisTransactionsViewModel>() {

    override val isEmptyStateEnabled: Boolean = false

    override val viewModel by viewModels<AnalysisTransactionsViewModel>()

    /**
     * Scoped to the activity, so a value written here is shared with any other fragment in that
     * activity that asks for the same view model.
     */
    private val categoryViewModel by activityViewModels<CategoryAnalysysViewModel>()

    override val featureType: TransactionFeatureType = TransactionFeatureType.ANALYSIS

    override fun injectDependencies(context: Context) {
        val emptyState = AnalysisTransactionsEmptyState(context)
        setEmptyStateView(emptyState)
    }

    override fun onRowUpdated(updateModel: UpdateRowModel, model: TransactionModel) {
        super.onRowUpdated(updateModel, model)
        // Only category changes are forwarded, and the updated transaction becomes the new
        // shouldUpdate value.
        if (updateModel.categoryWasChange) {
            categoryViewModel.shouldUpdate.value = model
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val category = arguments?.getString("CATEGORY")
        // Both casts need non-null Date values under these keys, which newInstance always puts
        // there, while the category may be null.
        val fromDate = arguments?.getSerializable("FROM_DATE") as Date
        val toDate = arguments?.getSerializable("TO_DATE") as Date

        viewModel.setFilters(category, fromDate, toDate)
    }

    companion object {
        fun newInstance(category: String, fromDate: Date, toDate: Date): AnalysisTransactionsFragment {
            return AnalysisTransactionsFragment().apply {
                arguments = Bundle().apply {
                    putString("CATEGORY", category)
                    putSerializable("FROM_DATE", fromDate)
                    putSerializable("TO_DATE", toDate)
                }
            }
        }

        private val TAG = AnalysisTransactionsFragment::class.java.simpleName
    }
}
