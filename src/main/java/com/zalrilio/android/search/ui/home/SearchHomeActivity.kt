/*
 * Hosts the search screen, which has a toolbar query field, a horizontal row of top filters and a
 * ViewFlipper that switches between content, loading and results children. Query edits, filter
 * taps, filter-button clicks and search types posted to SearchCommunicationViewModel are all
 * forwarded to SearchViewModel. Its SearchUiModel comes back through uiState, and renderModel
 * turns each present field into a view change, mostly by swapping the fragment in contentFrameId.
 * The filters screen is started through an activity-result launcher, and the
 * TransactionsParameters it returns are fed back into SearchViewModel.
 */
package com.zalrilio.android.search.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.hideKeyboard
import com.zalrilio.android.core.util.extensions.hideKeyboardFromView
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.search.R
import com.zalrilio.android.search.adapter.SearchFilterAdapter
import com.zalrilio.android.search.databinding.ActivitySearchBinding
import com.zalrilio.android.search.domain.model.SearchAllResultModel
import com.zalrilio.android.search.domain.model.SearchFilterModel
import com.zalrilio.android.search.domain.model.SearchTypeItem
import com.zalrilio.android.search.ui.filter.ui.SearchFiltersActivity
import com.zalrilio.android.search.ui.home.contact.SearchContactFragment
import com.zalrilio.android.search.ui.home.initial.SearchInitialStateFragment
import com.zalrilio.android.search.ui.home.store.fragment.SearchStoreFragment
import com.zalrilio.android.search.ui.home.transaction.ui.fragment.HomeSearchTransactionsFragment
import com.zalrilio.android.search.ui.home.transaction.ui.fragment.SearchAllFragment
import com.zalrilio.android.search.ui.home.transaction.ui.view.setOnQueryChangedListener
import com.zalrilio.android.search.ui.viewmodel.SearchCommunicationViewModel
import com.zalrilio.android.search.ui.viewmodel.SearchUiModel
import com.zalrilio.android.search.ui.viewmodel.SearchViewModel
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.transactions.data.dto.Store
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SearchHomeActivity : Hilt_SearchHomeActivity() {

    companion object {
        private val TAG = SearchHomeActivity::class.java.simpleName

        /**
         * When parameters is null, no "PARAMETERS" extra is added, so initSearch skips
         * searchViewModel.init. The same key is read back in initSearch and from the filters
         * result.
         */
        fun createIntent(context: Context, parameters: TransactionsParameters? = null): Intent {
            val intent = Intent(context, SearchHomeActivity::class.java)
            parameters?.let {
                intent.putExtra("PARAMETERS", parameters)
            }
            return intent
        }
    }

    override val screenName: String
        get() = "SEARCH"

    /**
     * The binding is inflated on first access, which is setContentView in onCreate.
     * LazyThreadSafetyMode.NONE does no locking around that initialization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySearchBinding.inflate(layoutInflater) }
    override fun getRootView(): View = binding.searchHolder

    private val searchViewModel: SearchViewModel by viewModels()
    private val communicationViewModel: SearchCommunicationViewModel by viewModels()
    private lateinit var filtersAdapter: SearchFilterAdapter

    private val searchStateObserver = Observer<SearchUiModel> { renderModel(it) }

    private val typeObserver = Observer<SearchTypeItem> { onTypeSelected(it) }

    private val onTopFilterClick: (SearchFilterModel) -> Unit = { searchViewModel.onTopFilterCLick(it) }

    /**
     * This is registered as a field initializer, so the registration happens before the activity
     * reaches STARTED, as AndroidX requires.
     */
    private val filtersLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFiltersResult(it)
    }

    /**
     * Only RESULT_OK is forwarded, so a cancelled filters screen leaves the search unchanged. A
     * missing extra is passed on as null.
     */
    private fun onFiltersResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            val parameters = activityResult.data?.getParcelableExtra<TransactionsParameters>("PARAMETERS")
            searchViewModel.onFilterResult(parameters)
        }
    }

    private fun hideFilters() {
        binding.filtersSeparator.hide()
        binding.filtersView.hide()
    }

    /**
     * initSearch runs before the observers attach. LiveData hands the latest uiState value to a
     * new active observer, so state set by searchViewModel.init is still rendered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.searchToolbar.root, "")
        initSearch()
        searchViewModel.uiState.observe(this@SearchHomeActivity, searchStateObserver)
        communicationViewModel.searchType.observe(this@SearchHomeActivity, typeObserver)
    }

    private fun initSearch() {
        // This installs SearchInitialStateFragment and flips to child 0 before any state arrives.
        showInitialState()
        filtersAdapter = SearchFilterAdapter(onTopFilterClick)
        binding.filtersView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.filtersView.adapter = filtersAdapter
        binding.searchToolbar.search.setOnQueryChangedListener {
            searchViewModel.findTransactionsWithCriteria(it)
        }
        // The click only notifies the view model. The filters screen opens later, when uiState
        // carries a showFilters event into openFilters.
        binding.searchToolbar.filterButton.setOnClickListener {
            onSearchBarClicked(it)
        }
        focusSearchInput()
        (intent.getParcelableExtra<Parcelable?>("PARAMETERS") as? TransactionsParameters)?.let {
            searchViewModel.init(it)
        }
    }

    private fun onSearchBarClicked(view: View?) {
        searchViewModel.onFilterButtonClick()
    }

    /**
     * Fields read through getContentIfNotConsumed act only when that call returns non-null. The
     * rest act whenever they are non-null, and for showSkeleton, showHolder, showEmptyState,
     * hideTopFilters and showInitialState the value itself is ignored. Order matters because later
     * calls overwrite displayedChild. For example, showSkeleton plus showHolder ends on child 0,
     * and showEmptyState plus a popularStores event also ends on 0, because replaceFragment resets
     * it.
     */
    private fun renderModel(model: SearchUiModel) {
        model.showFilters.getContentIfNotConsumed()?.let { openFilters(it) }
        model.showSkeleton?.let { showLoadingState() }
        model.showHolder?.let { showSearchContent() }
        model.updateCriteria?.let { showTransactionsIfNeeded(it) }
        model.showEmptyState?.let { showResultsState() }
        model.showPopularStores.getContentIfNotConsumed()?.let { showPopularStores(it) }
        model.showTransactionsWithParams.getContentIfNotConsumed()?.let { showTransactions(it) }
        model.showFrequentContacts?.let { showFrequentContacts(it) }
        model.showTopFilters?.let { showFilters(it) }
        model.hideTopFilters?.let { hideFilters() }
        model.showInitialState?.let { showInitialState() }
        model.showAllSearch.getContentIfNotConsumed()?.let { showAllResults(it) }
        model.showError?.let { showErrors(it) }
    }

    private fun onTypeSelected(searchTypeItem: SearchTypeItem) {
        searchViewModel.onClickSeeMore(searchTypeItem)
    }

    override fun onDestroy() {
        // The keyboard is hidden before super.onDestroy, using the search view from the
        // still-available binding.
        hideKeyboardFromView(binding.searchToolbar.search)
        super.onDestroy()
    }

    private fun focusSearchInput() {
        // The soft keyboard is requested only if the field actually took focus.
        if (binding.searchToolbar.search.requestFocus()) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.searchToolbar.search, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * This hides the keyboard, drops toolbar focus and shows child 2.
     */
    private fun showResultsState() {
        hideKeyboard()
        binding.searchToolbar.root.clearFocus()
        binding.viewFlipper.displayedChild = 2
    }

    private fun openFilters(parameters: TransactionsParameters) {
        hideKeyboard()
        filtersLauncher.launch(SearchFiltersActivity.createIntent(this, parameters))
    }

    /**
     * commit() is asynchronous, so the fragment appears on a later frame. Flipping to child 0
     * makes contentFrameId the visible child.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.contentFrameId, fragment).commit()
        showSearchContent()
    }

    private fun showFrequentContacts(frequentContacts: List<Contact>) {
        replaceFragment(SearchContactFragment.newInstance(frequentContacts))
    }

    private fun showSearchContent() {
        binding.viewFlipper.displayedChild = 0
    }

    private fun showInitialState() {
        replaceFragment(SearchInitialStateFragment.newInstance())
    }

    private fun showPopularStores(popularStores: List<Store>) {
        replaceFragment(SearchStoreFragment.newInstance(popularStores))
    }

    /**
     * SearchAllFragment.newInstance takes no arguments, so the result reaches it only through
     * communicationViewModel, which is posted first. Unlike replaceFragment, this does not change
     * displayedChild.
     */
    private fun showAllResults(searchResult: SearchAllResultModel) {
        communicationViewModel.postSearchResult(searchResult)
        supportFragmentManager.beginTransaction().replace(R.id.contentFrameId, SearchAllFragment.newInstance()).commit()
    }

    private fun showLoadingState() {
        binding.viewFlipper.displayedChild = 1
    }

    /**
     * Shows the separator and list, then hands the new list to the adapter.
     */
    private fun showFilters(filters: List<SearchFilterModel>) {
        binding.filtersSeparator.show()
        binding.filtersView.show()
        filtersAdapter.submitList(filters)
    }

    private fun showTransactions(parameters: TransactionsParameters) {
        replaceFragment(HomeSearchTransactionsFragment.newInstance(parameters))
    }

    /**
     * If contentFrameId already holds a HomeSearchTransactionsFragment, a criteria update changes
     * nothing here. Otherwise one new instance is committed, then showTransactions commits a
     * second replace and flips to child 0. The later commit leaves its instance in the container.
     */
    private fun showTransactionsIfNeeded(parameters: TransactionsParameters) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.contentFrameId)
        if (currentFragment !is HomeSearchTransactionsFragment) {
            val fragment = HomeSearchTransactionsFragment.newInstance(parameters)
            supportFragmentManager.beginTransaction().replace(R.id.contentFrameId, fragment).commit()
            showTransactions(parameters)
        }
    }
}
