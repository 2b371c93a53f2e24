/*
 * Shows the result screen for a submitted mutual fund order. newInstance packs the preview order,
 * the order items and the flow type into the arguments, and onCreate unpacks them into lateinit
 * fields. onAuthenticated passes those fields to the view model and observes its UI model. Each
 * emitted model may open FciHomeActivity and then rebinds the header text, item rows, status
 * colors and bottom text. onAuthenticated must run after onCreate has set the fields, and both
 * back paths go through the view model's goBackToInvestment.
 */
package com.zalrilio.android.fci.investment.ui.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.coreui.R
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.hideActionBar
import com.zalrilio.android.core.util.extensions.setNavigationBackAction
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.fci.R as FciR
import com.zalrilio.android.fci.databinding.FragmentOrderAcceptedBinding
import com.zalrilio.android.fci.home.ui.activity.FciHomeActivity
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.dto.MutualFundOrderItem
import com.zalrilio.android.fci.investment.data.dto.MutualFundPreviewOrder
import com.zalrilio.android.fci.investment.data.dto.MutualFundStatus
import com.zalrilio.android.fci.investment.model.OrderDataModel
import com.zalrilio.android.fci.investment.model.OrderItemModel
import com.zalrilio.android.fci.investment.model.TextModel
import com.zalrilio.android.fci.investment.ui.viewModels.OrderAcceptedViewModel
import com.zalrilio.android.fci.investment.ui.views.ItemsRowCustomView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderAcceptedFragment : Hilt_OrderAcceptedFragment() {
    private val binding by viewBinding(FragmentOrderAcceptedBinding::bind)

    /**
     * Set only when the argument is present. If newInstance received a null preview order, this
     * stays uninitialized and the read in onAuthenticated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mutualFundPreviewOrder: MutualFundPreviewOrder

    private lateinit var orderItem: List<MutualFundOrderItem>

    private lateinit var fciFlowType: FciFlowType

    private val viewModel by viewModels<OrderAcceptedViewModel>()

    companion object {
        fun newInstance(
            mutualFundPreviewOrder: MutualFundPreviewOrder?,
            orderItem: List<MutualFundOrderItem>,
            fciFlowType: FciFlowType,
        ) = OrderAcceptedFragment().also {
            it.arguments = Bundle().apply {
                putParcelable("mutualFundPreviewOrder", mutualFundPreviewOrder)
                // The cast requires the caller to pass an ArrayList instance; any other List
                // implementation throws ClassCastException here.
                putParcelableArrayList("orderItem", orderItem as ArrayList<MutualFundOrderItem>)
                // Stored as Serializable, so onCreate must read it back with getSerializable
                // rather than a parcelable getter.
                putSerializable("fciFlowType", fciFlowType)
            }
        }

        val TAG: String = OrderAcceptedFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default color for the time before data arrives; applyStatusStyle replaces it with the
        // order status color.
        activity?.setStatusBarColorResource(R.color.status_bar_background)
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "mutualFundPreviewOrder",
                    MutualFundPreviewOrder::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mutualFundPreviewOrder") as? MutualFundPreviewOrder
            }?.let { mutualFundPreviewOrder = it }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("orderItem", MutualFundOrderItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<MutualFundOrderItem>("orderItem")
            }?.let { orderItem = it }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("fciFlowType", FciFlowType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("fciFlowType") as? FciFlowType
            }?.let { fciFlowType = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(FciR.layout.fragment_order_accepted, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).hideActionBar()
        setNavigationBackAction(
            R.color.toolbar_icon_color,
            binding.toolbar,
        ) {
            viewModel.goBackToInvestment()
        }
        binding.button.setOnClickListener {
            viewModel.goBackToInvestment()
        }
    }

    override fun onAuthenticated() {
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and the latest value is delivered again if the view is recreated.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.init(
            mutualFundPreviewOrder,
            orderItem,
            fciFlowType,
        )
    }

    private val uiModelObserver = Observer<OrderAcceptedViewModel.OrderUiModel> {
        // Navigation happens only when this returns a provider; on null, openFciHome does nothing
        // and binding continues.
        openFciHome(it.intentProvider.getContentIfNotConsumed())
        it.orderModel?.let { orderData ->
            bindOrderData(orderData)
        }
    }

    /**
     * The provider is checked only for being non-null, and nothing happens when the fragment is
     * detached from an activity. CLEAR_TOP with SINGLE_TOP means that, if FciHomeActivity is
     * already in the task, the activities above it are finished and the existing instance receives
     * this intent instead of a new one being created.
     */
    private fun openFciHome(investmentIntentProvider: InvestmentIntentProvider?) =
        investmentIntentProvider?.let { activity?.also { fciContext ->
            fciContext.startActivity(
                FciHomeActivity.createIntent(fciContext)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    .putExtra(FciHomeActivity.TAG, -1)
            )
        }
    }

    /**
     * Header, rows, colors and bottom text are independent, so each emission rebinds all of them
     * from the same model.
     */
    private fun bindOrderData(orderDataModel: OrderDataModel) {
        bindHeaderText(orderDataModel.textModel)
        populateItems(orderDataModel.orderItemModel)
        applyStatusStyle(orderDataModel.mutualFundStatus)
        setBottomText(orderDataModel.bottomText)
    }

    private fun applyStatusStyle(
        mutualFundStatus: MutualFundStatus,
    ) {
        // When the fragment has no context, all styling is skipped, including the status bar
        // color.
        context?.let { fciContext ->
            activity?.setStatusBarColorResource(mutualFundStatus.color, false)
            with(binding) {
                binding.divider.setBackgroundColor(
                    fciContext.getColor(mutualFundStatus.color
                    )
                )
                imageView.setImageResource(mutualFundStatus.icon)
                toolbar.backgroundTintList =
                    ContextCompat.getColorStateList(fciContext, mutualFundStatus.color)
                button.setTextColor(fciContext.getColor(mutualFundStatus.color))
                // The ripple uses the same single status color, wrapped as a state list with no
                // per-state variants.
                button.rippleColor = ColorStateList.valueOf(
                    fciContext.getColor(mutualFundStatus.color
                    )
                )
            }
        }
    }

    private fun bindHeaderText(textModel: TextModel) {
        with(binding) {
            detailTwo.text = textModel.title
            detailOne.text = textModel.description
            messageText.text = textModel.total
            statusText.text = textModel.totalAmount
            // The spoken label is derived from the amount text through translateMovementLabels,
            // while the visible text stays unchanged.
            statusText.contentDescription = textModel.totalAmount.translateMovementLabels()
        }
    }

    /**
     * A null bottom text clears the view rather than keeping the previous text.
     */
    private fun setBottomText(bottomText: String?) =
        binding.titleText.setText(bottomText ?: "")

    /**
     * Returns null without touching the layout when the fragment is detached.
     */
    private fun populateItems(items: List<OrderItemModel>) = context?.let { fciContext ->
        binding.contentLayout.removeAllViews()
        items.forEach { item ->
            ItemsRowCustomView(fciContext).apply {
                setRowName(item.title)
                setAmount(item.amount)
                setStatus(item.orderStatus)
            }.also {
                binding.contentLayout.addView(it)
            }
        }
    }
}
