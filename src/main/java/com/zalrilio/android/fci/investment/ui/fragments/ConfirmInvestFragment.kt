package com.zalrilio.android.fci.investment.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.core.util.extensions.formatShortDate
import com.zalrilio.android.core.util.extensions.isToday
import com.zalrilio.android.core.util.extensions.toCurrency
import com.zalrilio.android.core.util.extensions.toCurrencyContentDescription
import com.zalrilio.android.coreui.view.gone
import com.zalrilio.android.coreui.view.visible
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentConfirmInvestmentBinding
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.dto.FundInvestDetail
import com.zalrilio.android.fci.investment.data.dto.MutualFundPreviewOrder
import com.zalrilio.android.fci.investment.ui.adapters.FundPreviewAdapter
import com.zalrilio.android.fci.investment.ui.viewModels.ConfirmInvestViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class ConfirmInvestFragment : Hilt_ConfirmInvestFragment() {

    private val binding by viewBinding(FragmentConfirmInvestmentBinding::bind)
    private val viewModel: ConfirmInvestViewModel by viewModels()
    private lateinit var previewAdapter: FundPreviewAdapter

    /**
     * Starts false and becomes true only in showOutOfTimeDate. It is never reset, and its value
     * goes with every later redeem or subscribe call.
     */
    private var outOfTimeWarningShown = false
    private var recipeId: String? = null

    private lateinit var mutualFundPreviewOrder: MutualFundPreviewOrder
    private lateinit var fciFlowType: FciFlowType

    companion object {
        val logTag: String = ConfirmInvestFragment::class.java.simpleName

        fun newInstance(
            mutualFundPreviewOrder: MutualFundPreviewOrder?,
            fciFlowType: FciFlowType,
            recipeId: String? = null,
        ) = ConfirmInvestFragment().apply {
            // The keys here must match the ones read back in onCreate. A null order still gets
            // stored, but onCreate then leaves mutualFundPreviewOrder unassigned.
            arguments = Bundle().apply {
                putParcelable("mutualFundPreviewOrder", mutualFundPreviewOrder)
                putSerializable("fciFlowType", fciFlowType)
                putString("recipeId", recipeId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When an argument is absent or of another type, the matching lateinit stays unassigned,
        // and the first later read throws UninitializedPropertyAccessException. recipeId alone may
        // stay null.
        arguments?.apply {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 33 the typed getter is used, and older releases cast the untyped result
            // instead. Either way a wrong type gives null rather than a crash.
            val previewOrder = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("mutualFundPreviewOrder", MutualFundPreviewOrder::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("mutualFundPreviewOrder") as? MutualFundPreviewOrder
            }
            previewOrder?.let {
                mutualFundPreviewOrder = it
            }
            val flowType = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("fciFlowType", FciFlowType::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("fciFlowType") as? FciFlowType
            }
            flowType?.let { fciFlowType = it }
            getString("recipeId")?.let { recipeId = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_confirm_investment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupPreviewList must run before setupSlideToConfirm, because the latter uses the
        // lateinit previewAdapter.
        setupPreviewList()
        bindFlowTypeUi()
        setupSlideToConfirm()
    }

    private fun setupPreviewList() {
        previewAdapter = FundPreviewAdapter(fciFlowType) { pdfUrl ->
            context?.let { context ->
                ContextCompat.startActivity(
                    context,
                    pdfUrl.createSharePdfChooser(context, showTitle = R.string.share_pdf_title),
                    null,
                )
            }
        }
        previewAdapter.submitList(mutualFundPreviewOrder.funds)
        binding.fundsList.adapter = previewAdapter
    }

    private fun setupSlideToConfirm() {
        binding.slideToConfirm.setSlideButtonListener {
            when (fciFlowType) {
                FciFlowType.REDEMPTION -> {
                    viewModel.redeem(
                        mutualFundPreviewOrder = mutualFundPreviewOrder,
                        outOfTimeWarningShown = outOfTimeWarningShown,
                    )
                }

                FciFlowType.SUBSCRIPTION -> {
                    viewModel.subscribe(
                        mutualFundPreviewOrder = mutualFundPreviewOrder,
                        outOfTimeWarningShown = outOfTimeWarningShown,
                        recipeId = recipeId,
                    )
                }

                else -> {}
            }
        }

        // The adapter can switch the slider on and off after bindFlowTypeUi has set it.
        previewAdapter.setOnSlideEnabledListener { isEnabled -> binding.slideToConfirm.isEnabled = isEnabled }
    }

    private fun bindFlowTypeUi() {
        when (fciFlowType) {
            FciFlowType.REDEMPTION -> {
                binding.total.gone()
                binding.totalAmount.gone()
                binding.slideToConfirm.setTitle(resources.getString(R.string.confirm_redemption_slide_title))
                // Redemption enables the slider at once. Subscription leaves it to the adapter and
                // the view model.
                binding.slideToConfirm.isEnabled = true
            }

            FciFlowType.SUBSCRIPTION -> {
                // With no totalInvestment the amount view keeps its layout text.
                mutualFundPreviewOrder.totalInvestment?.let { investment ->
                    val total = investment.amount
                    binding.totalAmount.text = total.toCurrency()
                    binding.totalAmount.contentDescription = total.toCurrency().toCurrencyContentDescription()
                }

                binding.slideToConfirm.setTitle(resources.getString(R.string.confirm_investment_slide_title))
                viewModel.loadTotalInvested(mutualFundPreviewOrder)
            }

            else -> Unit
        }
    }

    private fun setProgressVisible(isProgressVisible: Boolean) {
        if (isProgressVisible) {
            resetState()
        } else {
            handleBackPress()
        }
    }

    private fun showOutOfTimeWarning(
        fundDetail: FundDetail,
        eta: Date,
    ) {
        WarningOutOfTimeBottomSheet.newInstance(
            fundDetail = fundDetail,
            eta = eta,
        ).h1(childFragmentManager, WarningOutOfTimeBottomSheet.logTag)
    }

    private fun showOutOfTimeDate() {
        binding.containerOutOfTime.visible()
        mutualFundPreviewOrder.funds.firstOrNull {
            it.eta != null
        }?.eta?.let { date ->
            binding.outOfTimeDescription.text = if (date.isToday()) {
                getString(R.string.out_of_time_warning_date, date.formatShortDate())
            } else {
                getString(R.string.out_of_time_warning_date, date.formatShortDate())
            }
        }
        outOfTimeWarningShown = true
    }

    private fun setTotalInvestedVisible(showTotalInvested: Boolean) {
        binding.total.visibility = if (showTotalInvested) View.VISIBLE else View.GONE
        binding.totalAmount.visibility = if (showTotalInvested) View.VISIBLE else View.GONE
    }

    private fun handleUiModel(uiModel: ConfirmInvestViewModel.InvestUiModel) {
        with(uiModel) {
            // Each event is consumed once, so a re-delivered uiModel does not repeat navigation,
            // errors or sheets. showTotalInvested is no event and is applied on every emission.
            showSuccess?.getContentIfNotConsumed()?.let(::navigateToOrderAccepted)
            showServerErrors.getContentIfNotConsumed()?.let(::showErrorList)
            showLoading.getContentIfNotConsumed()?.let(::setProgressVisible)
            showIsOnlineBottomSheet?.getContentIfNotConsumed()?.let { invest ->
                showOutOfTimeWarning(
                    fundDetail = invest.fundDetail,
                    eta = invest.eta ?: Date(),
                )
                // Runs after the sheet is shown so that outOfTimeWarningShown is true for the next
                // confirm.
                showOutOfTimeDate()
            }
            showButtonEnabled?.getContentIfNotConsumed()?.let(binding.slideToConfirm::setEnabled)
            // Subscription shows the total only once the view model reports it.
            showTotalInvested?.let { setTotalInvestedVisible(it) }
        }
    }

    private fun navigateToOrderAccepted(orderItem: List<FundInvestDetail?>) {
        // The transaction is added to the back stack under OrderAcceptedFragment.logTag, so back
        // returns to this screen.
        parentFragmentManager.q()
            .c(
                R.id.fragment_container,
                OrderAcceptedFragment.newInstance(mutualFundPreviewOrder, orderItem, fciFlowType),
                OrderAcceptedFragment.logTag,
            )
            .addToBackStack(OrderAcceptedFragment.logTag)
            .k()
    }

    private val uiModelObserver =
        Observer<ConfirmInvestViewModel.InvestUiModel> { handleUiModel(it) }

    override fun initialize(intent: Intent) {
        super.initialize(intent)
        // The observer is registered before the load and validate calls, and is bound to the view
        // lifecycle so that updates stop when the view is destroyed.
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.loadOrder(mutualFundPreviewOrder)
        viewModel.validateOrder(mutualFundPreviewOrder)
    }
}
