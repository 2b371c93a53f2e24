/*
 * Shows the in-progress mutual fund orders it is given in its arguments, and opens a detail bottom
 * sheet when an order is tapped. newInstance stores the model under a fixed key, onCreate reads it
 * back, and onViewCreated builds the adapter and submits the model's order list once. Separately,
 * after handleSessionIntent runs, the fragment observes the activity-scoped view model's UI state
 * and launches an investment intent when a success value arrives. The arguments must hold the
 * model, because setupAdapter reads the lateinit property that only onCreate assigns.
 */
package com.zalrilio.android.fci.inprogressorders.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentPendingOrdersBinding
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersItemModel
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersModel
import com.zalrilio.android.fci.inprogressorders.ui.adapters.InProgressOrdersAdapter
import com.zalrilio.android.fci.inprogressorders.ui.viewmodel.InProgressOrdersViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InProgressOrdersFragment : Hilt_InProgressOrdersFragment() {
    /**
     * This view model is scoped to the host activity, so this fragment shares the instance with
     * anything else in that activity that asks for it.
     */
    private val viewModel: InProgressOrdersViewModel by activityViewModels()
    private val binding: FragmentPendingOrdersBinding by viewBinding(FragmentPendingOrdersBinding::bind)
    private lateinit var adapter: InProgressOrdersAdapter
    /**
     * This is assigned only in onCreate, and only when the argument holds a
     * MutualFundsOrdersItemModel.
     */
    private lateinit var mutualFundsInProgressOrders: MutualFundsOrdersItemModel
    /**
     * The observer is kept as a field so that the same instance is registered on each call to
     * handleSessionIntent.
     */
    private val uiModelObserver =
        Observer<InProgressOrdersViewModel.InProgressOrderModel> {
            handleUiModel(it)
        }

    companion object {
        private val TAG = InProgressOrdersFragment::class.java.simpleName

        /**
         * The key must match the one onCreate reads. A null model still goes into the bundle, and
         * onCreate then leaves the property unassigned.
         */
        fun newInstance(mutualFundsInProgressOrders: MutualFundsOrdersItemModel?): InProgressOrdersFragment {
            val fragment = InProgressOrdersFragment()
            fragment.arguments =
                bundleOf(
                    "mutualFundsInProgressOrders" to mutualFundsInProgressOrders,
                )
            return fragment
        }
    }

    private fun showOrderDetails(orderDetails: MutualFundsOrdersModel) {
        OrderDetailBottomSheet.newInstance(orderDetails)
            .show(parentFragmentManager, OrderDetailBottomSheet.logTag)
    }

    private fun setupAdapter() {
        adapter = InProgressOrdersAdapter { orderDetails -> showOrderDetails(orderDetails) }
        // The list is submitted only once, here. Nothing shown in this fragment submits a new list
        // later.
        adapter.submitList(mutualFundsInProgressOrders.mutualFundsOrdersModel)
        binding.recyclerView.adapter = adapter
        // A new RecyclerView is created each time the view is created, so the divider is added
        // once to each new view.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL),
        )
    }

    private fun handleUiModel(uiModel: InProgressOrdersViewModel.InProgressOrderModel) {
        // Nothing happens until showSuccess holds a value.
        uiModel.showSuccess.getContentIfNotConsumed()?.let {
            // The investment intent starts only when a non-null value is returned.
            startInvestmentIntent(it)
        }
    }

    private fun startInvestmentIntent(investmentIntentProvider: InvestmentIntentProvider) {
        // While the fragment is detached its context is null, and nothing is launched.
        context?.let {
            fragmentHelper.launchIntent(investmentIntentProvider.createInvestmentIntent(it))
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. The view
        // must exist when this is called.
        viewModel.getUiState().observe(viewLifecycleOwner, uiModelObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and above the typed getParcelable is used. Older versions use the
            // deprecated untyped call with a safe cast. In both cases a missing or wrong-typed
            // value returns from let without assigning the property.
            mutualFundsInProgressOrders =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "mutualFundsInProgressOrders",
                        MutualFundsOrdersItemModel::class.java,
                    ) ?: return@let
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("mutualFundsInProgressOrders") as? MutualFundsOrdersItemModel
                        ?: return@let
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_pending_orders, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is rebuilt for every new view and reuses the list that onCreate assigned.
        setupAdapter()
    }
}
