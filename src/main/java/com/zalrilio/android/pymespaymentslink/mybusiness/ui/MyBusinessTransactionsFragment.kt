/*
 * Lists the business's transactions for one category and date range. newInstance stores the
 * filters as arguments, and onCreate hands them to the view model. The activity-shared view model
 * is told when the empty state is set up and when a category-change result arrives.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.zalrilio.android.pymespaymentslink.mybusiness.data.datasource.MyBusinessTransactionsDataSource
import com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessTransactionsViewModel
import com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel.MyBusinessViewModel
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class MyBusinessTransactionsFragment :
    Hilt_MyBusinessTransactionsFragment<MyBusinessTransactionsDataSource, MyBusinessTransactionsViewModel>() {

    companion object {
        fun newInstance(category: String, fromDate: Date, toDate: Date): MyBusinessTransactionsFragment {
            return MyBusinessTransactionsFragment().apply {
                // These keys must match the ones read in onCreate; the dates travel as
                // Serializable extras.
                arguments = Bundle().also {
                    it.putString("CATEGORY", category)
                    it.putSerializable("FROM_DATE", fromDate)
                    it.putSerializable("TO_DATE", toDate)
                }
            }
        }
    }

    override val isRefreshOnResume = false

    private val activityViewModel by activityViewModels<MyBusinessViewModel>()
    override val viewModel by viewModels<MyBusinessTransactionsViewModel>()

    override val featureType = TransactionFeatureType.PYMES

    /**
     * Besides installing the empty-state view, this notifies the shared view model each time it
     * runs, whether or not any list is empty.
     */
    override fun injectDependencies(context: Context) {
        setEmptyStateView(MyBusinessTransactionsEmptyState(context))

        activityViewModel.onEmptyTransactions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val category: String? = arguments?.getString("CATEGORY")
        // The category may be null, but both dates are cast without a null check, so missing date
        // arguments throw here.
        val fromDate = arguments?.getSerializable("FROM_DATE") as Date
        val toDate = arguments?.getSerializable("TO_DATE") as Date

        viewModel.setFilters(category, fromDate, toDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSwipeRefresh()

        registerCategoryListener()
    }

    private fun registerCategoryListener() {
        // Any result under this key triggers the callback; the key and bundle are ignored.
        setFragmentResultListener("CATEGORY_CHANGE") { _, _ ->
            activityViewModel.onCategoryChanged()
        }
    }
}
