/*
 * Displays combined search results as one list and routes taps on them. Results arrive through the
 * activity-scoped communication view model, go to this fragment's own view model via onReady, and
 * come back as a UI model whose list is submitted to the adapter. Contact and store taps open the
 * search detail activity, transaction taps show a detail dialog, and "see more" on a header posts
 * the header's type to the shared view model. Observers are tied to the view lifecycle and
 * registered only after the adapter exists.
 */
package com.zalrilio.android.search.ui.home.transaction.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.search.R
import com.zalrilio.android.search.adapter.SearchAllAdapter
import com.zalrilio.android.search.databinding.FragmentSearchAllBinding
import com.zalrilio.android.search.domain.model.SearchAllResultModel
import com.zalrilio.android.search.domain.model.SearchResultItem
import com.zalrilio.android.search.ui.detail.SearchDetailActivity
import com.zalrilio.android.search.ui.viewmodel.SearchAllUiModel
import com.zalrilio.android.search.ui.viewmodel.SearchAllViewModel
import com.zalrilio.android.search.ui.viewmodel.SearchCommunicationViewModel
import com.zalrilio.android.transactions.data.dto.Store
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchAllFragment : Hilt_SearchAllFragment() {
    /**
     * Scoped to the host activity, so other screens in it share this instance; it supplies
     * searchResult and receives postSearchType.
     */
    private val communicationViewModel: SearchCommunicationViewModel by activityViewModels()
    private val searchViewModel: SearchAllViewModel by viewModels()
    /**
     * Bound to the view inflated in onCreateView, so it is only usable while that view exists.
     */
    private val binding: FragmentSearchAllBinding by viewBinding(FragmentSearchAllBinding::bind)
    /**
     * Created in onViewCreated; submitResults before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SearchAllAdapter

    companion object {
        private val TAG = SearchAllFragment::class.java.simpleName
        fun newInstance(): SearchAllFragment {
            return SearchAllFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Every incoming result set is handed to searchViewModel; what to show returns separately
     * through uiState.
     */
    private val resultsObserver = Observer<SearchAllResultModel> { status ->
        searchViewModel.onReady(status)
    }

    private val uiModelObserver = Observer<SearchAllUiModel> { result ->
        handleUiModel(result)
    }

    private fun onClickSeeMore(header: SearchResultItem.HeaderSearchItem) {
        // This fragment does not navigate itself; the shared view model carries the header type to
        // whoever observes it.
        communicationViewModel.postSearchType(header.type)
    }

    private fun onContactClick(contact: Contact) {
        // When the fragment is detached, context is null and the tap is ignored.
        context?.let { startActivity(SearchDetailActivity.createIntent(it, contact = contact)) }
    }

    private fun onStoreClick(store: Store) {
        context?.let { startActivity(SearchDetailActivity.createIntent(it, store = store)) }
    }

    /**
     * The model's own detail function supplies the dialog when it exists and returns one;
     * otherwise TransactionDetailFragment.newInstance(model, true) is shown.
     */
    private fun onTransactionClick(transactionModel: TransactionModel) {
        // The copy keeps the existing metadata, adds WITH_ACCOUNT_ID set to true, and marks the
        // feature as TRANSACTIONS.
        val model =
            transactionModel.copy(
                metadata =
                    transactionModel
                        .getMetadata()
                        .putPairs(
                            "WITH_ACCOUNT_ID" to true,
                        ),
                feature = TransactionFeatureType.TRANSACTIONS,
            )

        (
            model.getDetailFun()?.invoke(model) as DialogFragment?
                ?: TransactionDetailFragment.newInstance(model, true)
        ).show(parentFragmentManager, TransactionDetailFragment.LOG_TAG)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Built before the observers below so any emission they deliver finds the adapter
        // initialized.
        adapter =
            SearchAllAdapter(
                ::onContactClick,
                ::onStoreClick,
                ::onTransactionClick,
                ::onClickSeeMore,
            )
        // Using viewLifecycleOwner removes the observers when the view is destroyed.
        communicationViewModel.searchResult
            .observe(
                viewLifecycleOwner,
                resultsObserver,
            )

        searchViewModel.uiState
            .observe(
                viewLifecycleOwner,
                uiModelObserver,
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_search_all, container, false)

    private fun submitResults(items: List<SearchResultItem>) {
        adapter.submitList(items)
        // The RecyclerView gets its adapter only with the first results, and it is reassigned on
        // every later submit.
        binding.recyclerView.adapter = adapter
    }

    /**
     * Only content that getContentIfNotConsumed returns as non-null is submitted; a null result
     * leaves the list unchanged.
     */
    private fun handleUiModel(result: SearchAllUiModel) {
        /** handle adapter submit*/
        (result.results.getContentIfNotConsumed() as List<SearchResultItem>?)?.let { items ->
            submitResults(items)
        }
    }
}
