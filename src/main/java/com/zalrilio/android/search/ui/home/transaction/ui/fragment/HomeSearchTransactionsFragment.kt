/*
 * Shows a paged transaction list built on TransactionsFragment and filtered by criteria from the
 * activity-wide SearchViewModel. newInstance packs the currency, optional parameters and a picker
 * flag into arguments. onCreate unpacks them, seeds the list view model, then observes search
 * state so each non-null updateCriteria reaches updateParameters. In picker mode a tapped
 * transaction goes back to the calling activity as a result instead of taking the normal click
 * path.
 */
package com.zalrilio.android.search.ui.home.transaction.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.models.TransactionData
import com.zalrilio.android.search.ui.home.transaction.data.HomeSearchTransactionsDataSource
import com.zalrilio.android.search.ui.home.transaction.ui.viewmodel.HomeSearchTransactionsViewModel
import com.zalrilio.android.search.ui.viewmodel.SearchUiModel
import com.zalrilio.android.search.ui.viewmodel.SearchViewModel
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment
import com.zalrilio.android.transactions.presentation.view.HomeSearchTransactionsEmptyState
import java.util.Date

class HomeSearchTransactionsFragment : TransactionsFragment<HomeSearchTransactionsDataSource, HomeSearchTransactionsViewModel>() {

    override val featureType: TransactionFeatureType get() = TransactionFeatureType.SEARCH_HOME

    private val transactionsViewModel by viewModels<HomeSearchTransactionsViewModel>()

    override val viewModel: HomeSearchTransactionsViewModel
        get() = transactionsViewModel

    override val isRefreshOnResume: Boolean
        get() = searchEnabled

    override val isEmptyStateEnabled: Boolean
        get() = true

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * search state.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()

    /**
     * Built lazily so that one Observer instance is used. An emission whose updateCriteria is null
     * leaves the parameters unchanged.
     */
    private val modelObserver by lazy {
        Observer<SearchUiModel> { model ->
                model.updateCriteria?.let { searchParams ->
                    viewModel.updateParameters(searchParams)
                }
        }
    }

    private var searchEnabled = false

    private var selectAndFinish = false

    override fun injectDependencies(context: Context) {
        setEmptyStateView(HomeSearchTransactionsEmptyState(context))
    }

    override fun onTransactionClicked(transaction: TransactionModel) {
        // When opened as a picker, hand the chosen transaction back to the caller and close.
        if (selectAndFinish) {
            // Keeps only the amount's number and turns the time value into a Date.
            TransactionData(
                transaction.getId(),
                transaction.getTitle(),
                transaction.getAmount().amount,
                Date(transaction.getTime())
            ).let {
                // activity is null once the fragment is detached, and then both calls are skipped.
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("transaction_result_extra", it))
                activity?.finish()
            }
        } else {
            super.onTransactionClicked(transaction)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the currency argument is missing, the cast throws, so the fragment must be created
        // through newInstance.
        val currency = arguments?.getSerializable(Currency.tag) as Currency
        // A null PARAMETERS entry, which SearchTransactionsActivity passes, falls back to a
        // default TransactionsParameters.
        val params = (arguments?.getParcelable<TransactionsParameters>("PARAMETERS") ?: TransactionsParameters())
        selectAndFinish = arguments?.getBoolean(SELECT_AND_FINISH) ?: false
        // Runs before the observer is attached, so the view model has its parameters and currency
        // before any criteria update arrives.
        viewModel.setSearchParams(params, currency)
        // Uses the fragment's lifecycle, not the view's, so updates arrive whenever the fragment
        // is at least started.
        searchViewModel.uiState.observe(this, modelObserver)
    }

    companion object {
        private val TAG: String = HomeSearchTransactionsFragment::class.java.simpleName

        private const val SELECT_AND_FINISH: String = "SELECT_AND_FINISH"

        fun newInstance(
            parameters: TransactionsParameters?,
            currency: Currency = Currency.ARS,
            selectAndFinish: Boolean = false
        ) =
            HomeSearchTransactionsFragment().apply {
                // These keys must match the ones onCreate reads. The currency defaults to ARS and
                // selectAndFinish defaults to false.
                val args = Bundle().apply {
                    putSerializable(Currency.tag, currency)
                    putParcelable("PARAMETERS", parameters)
                    putBoolean(SELECT_AND_FINISH, selectAndFinish)
                }
                arguments = args
            }
    }
}
