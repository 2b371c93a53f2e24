/*
 * Searches utility companies from an action-bar SearchView and shows paged results in an
 * infinitely scrolling list. Typed queries reach the view model at every third character, and
 * submitted queries are always sent. Results arrive in handleSearchResult, which advances
 * searchCriteria and either replaces or appends adapter rows. Scrolling calls onLoadMore to
 * request the next page. Observers are attached only in onAuthenticated, and collapsing the search
 * item finishes the activity.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.interfaces.InfiniteScrollListener
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.util.ScrollListener
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.FragmentPmcCompaniesBinding
import com.zalrilio.android.pagomiscuentas.model.CompaniesPage
import com.zalrilio.android.pagomiscuentas.model.CompanySearchCriteria
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.adapter.UtilitiesCompaniesAdapter
import com.zalrilio.android.pagomiscuentas.ui.interfaces.CompanySelectedListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompaniesSearchFragment : Hilt_CompaniesSearchFragment(), CompanySelectedListener,
    InfiniteScrollListener {

    private val TAG = CompaniesSearchFragment::class.java.simpleName

    /**
     * Created empty in onAuthenticated. handleSearchResult advances it on each page, and
     * onLoadMore resends it.
     */
    private var searchCriteria: CompanySearchCriteria? = null

    private val binding by viewBinding(FragmentPmcCompaniesBinding::bind)

    private var adapter: UtilitiesCompaniesAdapter? = null
    /**
     * Set when a payment result resets the view to child 0. The next successful search flips back
     * to child 1 once and clears the flag.
     */
    private var emptyStatePending: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pmc_companies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        binding.companiesList.layoutManager = LinearLayoutManager(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Cleared first so repeated calls don't stack a second copy of the search menu.
        menu.clear()
        inflater.inflate(R.menu.menu_companies_search, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem?.actionView as SearchView
        searchView.inputType = searchView.inputType or 524288
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                searchCompanies(newText.orEmpty())
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel?.searchUtilitiesCompanies(CompanySearchCriteria(query.orEmpty()))
                return true
            }
        })

        menu.findItem(R.id.action_search).setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            // Collapsing the search view finishes the host activity instead of leaving the list
            // without a query field.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                activity?.finish()
                return true
            }
        })

        styleSearchView(searchView)

        // Post the expand action to run after onCreateOptionsMenu completes
        Handler(Looper.getMainLooper()).post {
            expandSearchItem(searchItem)
        }
    }

    private fun searchCompanies(query: String) {
        // Only lengths that are multiples of 3 send a request. "a" and "ab" send nothing, "abc"
        // and "abcdef" send one, and clearing the field (length 0) sends an empty query.
        if (query.length % 3 == 0) {
            viewModel?.searchUtilitiesCompanies(CompanySearchCriteria(query))
        }
    }

    private fun resetSearchState() {
        binding.switcher.displayedChild = 0
        emptyStatePending = true
    }

    private fun setupRecyclerView() {
        with(binding.companiesList) {
            val linearLayoutManager = layoutManager as LinearLayoutManager
            // The listener reports to this fragment's onLoadMore. This setup runs only once, when
            // updateCompanies creates the first adapter.
            addOnScrollListener(ScrollListener(this@CompaniesSearchFragment, linearLayoutManager))
            adapter = this@CompaniesSearchFragment.adapter
        }
    }

    private fun updateCompanies(companies: List<UtilitiesCompany>, replace: Boolean) {
        // The first page creates the adapter and wires up the list. Later pages reuse it,
        // replacing or appending rows. loading is cleared in every case so onLoadMore can fire
        // again.
        adapter?.let {
            if (replace) {
                it.replaceCompanies(companies)
            } else {
                it.appendCompanies(companies)
            }
        } ?: run {
            adapter = UtilitiesCompaniesAdapter(companies.toMutableList()) { viewModel.showCompanyModal(it) }
            setupRecyclerView()
        }
        adapter?.loading = false
    }

    private fun showResultsIfPending() {
        if (emptyStatePending) {
            binding.switcher.displayedChild = 1
            emptyStatePending = false
        }
    }

    private fun styleSearchView(searchView: SearchView) {
        searchView.apply {
            // Keeps the field expanded, drops the magnifier icon and tints the plate with the
            // shared search color.
            setIconifiedByDefault(false)
            queryHint = getString(CoreR.string.search_companies_hint)

            val searchIcon = findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
            searchIcon.setImageDrawable(null)

            val searchPlate = findViewById<View>(androidx.appcompat.R.id.search_plate)
            this@CompaniesSearchFragment.context?.let {
                searchPlate.setBackgroundColor(getColor(context = it, id = CoreUiR.color.search_plate_background))
            }

            val searchText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text).apply {
                setPadding(0, 2, 0, 2)
            }
        }
    }

    override fun onAuthenticated() {
        super.onAuthenticated()

        // Observed with the fragment as lifecycle owner, so the observer outlives the view.
        viewModel?.walletBalanceLiveData?.observe(this) {
            handleSearchResult(it)
        }

        viewModel?.paymentLiveData?.observe(this) {
            resetSearchState()
        }

        // Until this is set, handleSearchResult skips updateCriteria and treats every page as a
        // replacement.
        searchCriteria = CompanySearchCriteria("")
    }

    private fun handleSearchResult(data: Resource<*>) {
        data.apply {
            when (status) {
                Resource.Status.SUCCESS -> {
                    showResultsIfPending()

                    // updateCriteria gets the page's next token (empty if absent) and next page (0
                    // if absent), and its result picks replace or append.
                    val shouldReplace = searchCriteria?.updateCriteria(
                        (data.data as CompaniesPage?)?.nextToken.orEmpty(),
                        (data.data as CompaniesPage?)?.nextPage ?: 0
                    ) ?: true

                    updateCompanies((data.data as CompaniesPage?)?.results.orEmpty(), shouldReplace)
                }

                Resource.Status.ERROR -> {
                    // Clearing loading lets the next scroll retry the failed page.
                    adapter?.apply { loading = false }
                    displayErrors(errors, null)
                }

                Resource.Status.LOADING -> {
                }
            }
        }
    }

    companion object {

        fun newInstance(): CompaniesSearchFragment {
            val fragment = CompaniesSearchFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        private fun expandSearchItem(searchItem: MenuItem) {
            searchItem.expandActionView()
        }
    }

    private fun displayErrors(errors: List<com.zalrilio.android.core.models.ServerError>?, callback: com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback<*>?) =
        showErrors(errors, callback)

    override fun onLoadMore() {
        adapter?.apply {
            // The loading flag blocks duplicate requests while a page is in flight. With cursor 0
            // no request is made and the flag is released at once. Otherwise the criteria, as
            // advanced by the last result, is resent.
            if (!loading) {
                loading = true
                if (searchCriteria?.cursor == 0) {
                    loading = false
                } else {
                    viewModel?.searchUtilitiesCompanies(searchCriteria!!)
                }
            }
        }
    }
}

/**
 * Wraps ContextCompat.getColor, which resolves the color resource against the given context.
 */
private fun getColor(context: android.content.Context, id: Int) = androidx.core.content.ContextCompat.getColor(context, id)
