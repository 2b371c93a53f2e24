/*
 * Shows a list of funds and opens a detail screen for the fund the user taps. This fragment's own
 * view model publishes a UI model, which fundUiObserver turns into the root view's displayed
 * child, error display, adapter contents and empty-text visibility. A view model shared across the
 * activity reports profile-type selections, and each one makes the list view model reload. The
 * view is inflated in onCreateView, the adapter is attached in onViewCreated and the observers are
 * registered in handleSessionIntent, so the adapter must exist before the first list arrives.
 */
package com.zalrilio.android.fci.fundlist.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentFundListBinding
import com.zalrilio.android.fci.funddetail.ui.activity.FundDetailActivity
import com.zalrilio.android.fci.fundlist.adapter.FundAdapter
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.fundlist.ui.viewmodel.FundListViewModel
import com.zalrilio.android.fci.recipe.ui.viewModels.FciHomeInvestmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FundListFragment : Hilt_FundListFragment() {

    /**
     * Assigned only in setupRecyclerView, and only when the fragment has a context; reading it
     * before then throws.
     */
    private lateinit var fundAdapter: FundAdapter

    /**
     * Returns the configured RecyclerView, or null with nothing set up when there is no context.
     */
    private fun setupRecyclerView(): RecyclerView? = context?.let { ctx ->
        fundAdapter = FundAdapter { fund -> openFundDetail(fund) }
        binding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL))
            adapter = fundAdapter
        }
    }

    private val binding: FragmentFundListBinding by viewBinding(FragmentFundListBinding::bind)

    private val fundListViewModel: FundListViewModel by viewModels()

    private val homeInvestmentViewModel: FciHomeInvestmentViewModel by activityViewModels()

    /**
     * Both observers are bound to viewLifecycleOwner, so a view must already exist when this runs,
     * and they stop when that view is destroyed.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        fundListViewModel.getUiState.observe(viewLifecycleOwner, fundUiObserver)
        homeInvestmentViewModel.uiModel.observe(viewLifecycleOwner, homeInvestmentObserver)
    }

    private fun openFundDetail(fund: FundDetail) {
        context?.let { ctx ->
            val intent = FundDetailActivity.createIntent(ctx, fund.id)
            startActivity(intent)
        }
    }

    /**
     * A true flag shows child 0 of the root view, and false shows child 1.
     */
    private fun setLoadingState(showLoading: Boolean) {
        when (showLoading) {
            true -> binding.root.displayedChild = SUCCESS_STATE
            else -> binding.root.displayedChild = ERROR_STATE
        }
    }

    private fun setEmptyState(showEmptyState: Boolean) = binding.run {
        when (showEmptyState) {
            true -> {
                recyclerView.visibility = View.GONE
                emptyText.visibility = View.VISIBLE
            }

            else -> {
                recyclerView.visibility = View.VISIBLE
                emptyText.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_fund_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private val fundUiObserver =
        Observer<FundListViewModel.FundUiModel> {
            // Each field is acted on only when it yields non-null, so a null list keeps the
            // adapter's current items, while the empty state is applied on every emission.
            it.showLoading.getContentIfNotConsumed()?.let { isVisible ->
                setLoadingState(isVisible)
            }
            it.showServerErrors.getContentIfNotConsumed()?.let { errors ->
                showErrors(errors)
            }
            it.showList?.let { list ->
                fundAdapter.submitList(list)
            }
            setEmptyState(it.showEmptyState)
        }

    private val homeInvestmentObserver =
        Observer<FciHomeInvestmentViewModel.HomeInvestmentUiModel> {
            // The view model is scoped to the activity, so a profile type chosen elsewhere in that
            // activity reloads this list.
            it.newUserProfileTypeSelected?.let { newUserProfileType ->
                fundListViewModel.getList(newUserProfileType)
            }
        }

    companion object {
        fun newInstance() = FundListFragment()

        private const val SUCCESS_STATE = 0
        private const val ERROR_STATE = 1
    }
}
