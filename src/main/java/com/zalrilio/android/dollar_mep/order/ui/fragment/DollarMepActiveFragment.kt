/*
 * Shows MEP orders in a paged list and opens a detail bottom sheet when one is tapped. The view is
 * inflated and the adapters are wired in onViewCreated. Only when the session intent arrives does
 * the fragment observe the view model's UI model and ask it for orders. Each emitted model feeds
 * its paging data into the order adapter and shows any error list that getContentIfNotConsumed
 * still returns.
 */
package com.zalrilio.android.dollar_mep.order.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.FragmentDollarMepActiveBinding
import com.zalrilio.android.dollar_mep.order.model.MepActiveUIModel
import com.zalrilio.android.dollar_mep.order.ui.adapter.DollarMepOrderAdapter
import com.zalrilio.android.dollar_mep.order.ui.adapter.OrderLoadStateAdapter
import com.zalrilio.android.dollar_mep.order.ui.viewmodel.DollarMepActiveViewModel
import com.zalrilio.android.dollar_mep.orderdetail.model.MepOrderModel
import com.zalrilio.android.dollar_mep.orderdetail.ui.MepOrderDetailBottomSheet
import com.zalrilio.android.dollar_mep.util.withLoadStateAdapters
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class DollarMepActiveFragment : AuthenticatedFragment() {

    private val binding by viewBinding(FragmentDollarMepActiveBinding::bind)
    private val viewModel by viewModels<DollarMepActiveViewModel>()

    /**
     * Created in setUpUI and used by handleUiModel and the retry lambdas, so setUpUI must run
     * before any UI model is handled.
     */
    private lateinit var orderAdapter: DollarMepOrderAdapter

    private lateinit var concatAdapter: ConcatAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_dollar_mep_active, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUI()
    }

    /**
     * Observing uses viewLifecycleOwner, so this expects the view to exist already, and updates
     * stop once the view is destroyed.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.getOrdersList()
    }

    private fun setUpUI() {
        with(binding) {
            orderAdapter = DollarMepOrderAdapter { mepOrder ->
                MepOrderDetailBottomSheet.newInstance(mepOrderModel = mepOrder)
                    .show(
                        parentFragmentManager,
                        MepOrderDetailBottomSheet.getTag()
                    )
            }

            // Header and footer show load states around the order rows, and both retry a failed
            // load through the same paging adapter.
            concatAdapter = orderAdapter.withLoadStateAdapters(
                header = OrderLoadStateAdapter { orderAdapter.retry() },
                footer = OrderLoadStateAdapter { orderAdapter.retry() }
            )

            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )

            recyclerView.adapter = concatAdapter
        }
    }

    private fun handleUiModel(uiModel: MepActiveUIModel) {
        uiModel.showMepActiveList?.let { orderPage ->
            submitPagingData(orderPage)
        }

        // Errors are shown only when getContentIfNotConsumed returns a list. The paging data above
        // has no such guard and is submitted on every emission.
        uiModel.showErrors?.getContentIfNotConsumed()?.let { serverErrorList ->
            showErrorList(serverErrorList)
        }
    }

    /**
     * The lifecycle variant of submitData collects the pages on the view lifecycle, so collection
     * ends when the view is destroyed.
     */
    private fun submitPagingData(orderPage: PagingData<MepOrderModel>) {
        binding.recyclerView.apply {
            orderAdapter.submitData(
                viewLifecycleOwner.lifecycle,
                orderPage
            )
        }
    }

    /**
     * Declared as a property, so repeated handleSessionIntent calls register the same observer
     * object.
     */
    private val uiModelObserver =
        Observer<MepActiveUIModel> { uiModel -> handleUiModel(uiModel) }

    companion object {
        fun newInstance() = DollarMepActiveFragment()
    }
}
