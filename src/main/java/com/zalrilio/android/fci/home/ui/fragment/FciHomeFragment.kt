/*
 * Shows an investment home screen with a balance amount, a fund list or empty state, filter chips
 * and a pending-orders banner, and opens the related screens. Loading starts in
 * handleSessionIntent, which asks FciHomeViewModel for funds and in-progress orders. The view
 * model answers through one uiState LiveData, and handleUiModel sends each field either to a
 * binding method or to navigation. Two pieces of state link the calls: myFundAdapter is built
 * while rendering funds, and inProgressOrders keeps the latest orders so the banner click can open
 * them later.
 */
package com.zalrilio.android.fci.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.models.user.PesosCurrency
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentHomeFciBinding
import com.zalrilio.android.fci.ftu.ui.FciFtuActivity
import com.zalrilio.android.fci.ftu.ui.WhyInvestorTestBottomSheet
import com.zalrilio.android.fci.home.adapter.EmptyAdapter
import com.zalrilio.android.fci.home.adapter.MyFundAdapter
import com.zalrilio.android.fci.home.model.HomeModel
import com.zalrilio.android.fci.home.model.MutualFundModel
import com.zalrilio.android.fci.home.ui.viewmodel.FciHomeViewModel
import com.zalrilio.android.fci.home.util.MarginItemDecoration
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersItemModel
import com.zalrilio.android.fci.inprogressorders.ui.activity.InProgressOrdersActivity
import com.zalrilio.android.fci.investedfund.ui.activity.InvestedFundDetailActivity
import com.zalrilio.android.fci.investedfund.ui.fragment.ExpiredInvestorProfileBottomSheet
import com.zalrilio.android.fci.recipe.ui.activity.FciHomeActivity
import com.google.android.material.chip.ChipGroup
import com.intuit.sdp.R as SdpR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FciHomeFragment : Hilt_FciHomeFragment() {

    /**
     * Binds the view already inflated in onCreateView rather than inflating one, so the layout
     * returned there must match FragmentHomeFciBinding.
     */
    private val binding by viewBinding(FragmentHomeFciBinding::bind)
    private val viewModel by viewModels<FciHomeViewModel>()
    /**
     * Assigned only in setupFundList, which renderFunds calls just before submitList, so it is
     * never read before it is set.
     */
    private lateinit var myFundAdapter: MyFundAdapter
    /**
     * Holds the latest orders for the banner click; while it is null, tapping the banner does
     * nothing.
     */
    private var inProgressOrders: MutualFundsOrdersItemModel? = null

    private val uiObserver =
        Observer<FciHomeViewModel.HomeUiModel> { uiModel -> handleUiModel(uiModel) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.n_fci, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener(::onPrimaryClick)
        binding.pendingOrders.root.setOnClickListener(::onOrdersClick)
        setAccessibilityLabels()
        // Using viewLifecycleOwner means the handlers, which all touch binding, run only while
        // this view exists.
        viewModel.uiState.observe(viewLifecycleOwner, uiObserver)
    }

    /**
     * Both requests fire on every session intent, so each one reloads funds and orders.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.getMyFunds()
        viewModel.getInProgressOrders()
    }

    private fun handleUiModel(state: FciHomeViewModel.HomeUiModel) {
        // Each event field acts only when getContentIfNotConsumed returns a value;
        // showInvestorTest and showExpiredInvestorTest may also be null and are then skipped.
        state.showLoading.getContentIfNotConsumed()?.let { show -> setContentVisible(show) }
        state.showError.getContentIfNotConsumed()?.let { message -> showErrorList(message) }
        state.showDetail.getContentIfNotConsumed()?.let { model ->
            bindSummary(model)
            setupFilters()
        }
        state.showFtu.getContentIfNotConsumed()?.let { openFtu() }
        state.showFciInvestment.getContentIfNotConsumed()?.let { openHome() }
        state.showInvestorTest?.getContentIfNotConsumed()?.let { showWhyInvestorSheet() }
        // Not read through getContentIfNotConsumed, so every emission that carries orders replaces
        // the cached value and recounts the banner.
        state.showInProgressOrders?.let { data ->
            inProgressOrders = data
            showOrdersCount(data.mutualFundsOrdersModel.size)
        }
        state.showExpiredInvestorTest?.getContentIfNotConsumed()?.let { showExpiredProfileSheet() }
    }

    private fun setContentVisible(isVisible: Boolean) {
        // Picks a child by index: true shows child 0 and false shows child 1.
        binding.root.displayedChild = if (isVisible) {
            0
        } else {
            1
        }
    }

    private fun setupFilters() {
        // Runs on each detail update, and each call replaces the previous listener, so listeners
        // do not pile up.
        binding.chipGroup.setOnCheckedStateChangeListener(::onFilterChanged)
    }

    private fun onFilterChanged(group: ChipGroup, checkedIds: List<Int>) {
        // Ignores checkedIds and passes the single checked id, which ChipGroup reports as
        // View.NO_ID when no chip is checked.
        val checkedChipId = group.checkedChipId
        viewModel.filterFunds(checkedChipId)
    }

    private fun bindSummary(model: HomeModel) {
        // With an amount, shows it on the positive background; with none, shows zero in
        // PesosCurrency and clears the background.
        model.amountWithCurrency?.let { amount ->
            binding.amountText.setAmountWithColorOrHideBalanceMode(
                amount.amount,
                amount.currency,
                shouldShowSign = false,
                activateHiddenBalanceMode = model.isHiddenBalanceActivated,
                positiveBackgroundColor = CoreR.drawable.b,
            )
        } ?: run {
            binding.amountText.setAmountWithColorOrHideBalanceMode(
                0L,
                PesosCurrency(),
                shouldShowSign = false,
                activateHiddenBalanceMode = model.isHiddenBalanceActivated,
            )
            binding.amountText.setBackground(0)
        }
        renderFunds(model)
    }

    private fun setAccessibilityLabels() {
        // Screen readers get the expanded form of the chip labels instead of the short visible
        // text.
        binding.chipSecond.contentDescription =
            binding.chipSecond.text.toString().expandAbbreviations()
        binding.chipThird.contentDescription =
            binding.chipThird.text.toString().expandAbbreviations()
    }

    private fun renderFunds(model: HomeModel) {
        // The empty state uses a linear list with EmptyAdapter and removes the margin decoration
        // added for the grid. Index 0 is enough because setupFundList adds at most one decoration.
        // Without a context it returns and leaves the list unchanged.
        if (model.showEmptyStateIfShould) {
            val context = context ?: return
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = EmptyAdapter()
            if (binding.recyclerView.itemDecorationCount > 0) {
                binding.recyclerView.removeItemDecorationAt(0)
            }
        } else {
            // Nothing in the empty branch hides the chips, so once shown they stay visible.
            binding.chipGroup.show()
            setupFundList()
            myFundAdapter.submitList(model.mutualFundItems)
        }
    }

    private fun setupFundList() {
        // Every non-empty render builds a new adapter and replaces the old one.
        myFundAdapter = MyFundAdapter(::openFundDetail)
        binding.recyclerView.adapter = myFundAdapter

        context?.let { context ->
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    MarginItemDecoration(
                        context.resources.getDimensionPixelSize(SdpR.dimen._13sdp),
                    ),
                )
            }
            // Two columns; without a context the new adapter is still set, but the layout manager
            // keeps its previous value.
            binding.recyclerView.layoutManager =
                GridLayoutManager(context, 2)
        }
    }

    private fun showWhyInvestorSheet() {
        WhyInvestorTestBottomSheet
            .newInstance()
            .show(
                parentFragmentManager,
                WhyInvestorTestBottomSheet.tag,
            )
    }

    private fun showExpiredProfileSheet() {
        ExpiredInvestorProfileBottomSheet
            .newInstance()
            .show(
                parentFragmentManager,
                ExpiredInvestorProfileBottomSheet.TAG,
            )
    }

    private fun onPrimaryClick(v: View) {
        // Only asks the view model; a screen opens later, when it emits showFtu or
        // showFciInvestment.
        viewModel.checkIfShouldShowFtu()
    }

    private fun openFtu() {
        context?.let { startActivity(FciFtuActivity.createIntent(it)) }
    }

    private fun openHome() {
        context?.let { startActivity(FciHomeActivity.createIntent(it)) }
    }

    private fun openFundDetail(mutualFund: MutualFundModel) {
        // Without a context no screen opens.
        context?.run { startActivity(InvestedFundDetailActivity.createIntent(this, mutualFund)) }
    }

    private fun onOrdersClick(v: View) {
        openInProgressOrders()
    }

    private fun openInProgressOrders() {
        context?.run {
            // Does nothing until the first orders payload has arrived.
            inProgressOrders?.let {
                startActivity(InProgressOrdersActivity.createIntent(this, it))
            }
        }
    }

    private fun showOrdersCount(size: Int) {
        // The banner shows only for a positive count. For example, size 3 picks the plural form
        // for 3 and formats 3 into it. Without a context the text becomes null, but the banner is
        // still shown.
        if (size > 0) {
            val quantityString = context?.resources?.getQuantityString(
                R.plurals.f,
                size,
                size,
            )
            binding.pendingOrders.textView.text = quantityString
            binding.pendingOrders.root.show()
        } else {
            binding.pendingOrders.root.hide()
        }
    }

    companion object {
        private val TAG: String = FciHomeFragment::class.java.simpleName

        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance() = FciHomeFragment()
    }
}
