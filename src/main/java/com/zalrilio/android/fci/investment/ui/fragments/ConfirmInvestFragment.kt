/*
 * Shows the confirmation screen for a mutual fund subscription or redemption order, built from the
 * preview order, flow type and optional recipe id passed in its arguments. onCreate reads those
 * arguments, and onViewCreated fills the item list, sets texts for the flow type and links the
 * slide control to the view model's confirm calls. After onAuthenticated, the fragment observes
 * the view model's UI model and starts the online and button checks. One-shot events in that model
 * then drive navigation, errors, loading, the out-of-time sheet and the slide state. The
 * outOfTimeWarningShown flag carries the shown warning into the next confirm as force.
 */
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
import com.zalrilio.android.core.util.extensions.formatDayMonthShort
import com.zalrilio.android.core.util.extensions.isSameDay
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentConfirmInvestmentBinding
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.dto.FundInvestDetail
import com.zalrilio.android.fci.investment.data.dto.MutualFundOrderItem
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
     * Set to true once the out-of-time date is shown and never reset here, so every later slide
     * confirm sends force = true.
     */
    private var outOfTimeWarningShown = false
    private var recipeId: String? = null

    /**
     * Both lateinit fields are assigned only when the arguments hold them; onViewCreated reads
     * both, and reading a lateinit field before it is assigned throws.
     */
    private lateinit var mutualFundPreviewOrder: MutualFundPreviewOrder
    private lateinit var fciFlowType: FciFlowType

    companion object {
        @JvmField
        val logTag: String = ConfirmInvestFragment::class.java.simpleName
        fun getLogTag(): String = logTag

        /**
         * These keys must match the ones read in onCreate. If a null preview order is passed, the
         * field stays unassigned.
         */
        fun newInstance(
            mutualFundPreviewOrder: MutualFundPreviewOrder?,
            fciFlowType: FciFlowType,
            recipeId: String? = null,
        ) = ConfirmInvestFragment().apply {
            arguments = Bundle().apply {
                putParcelable("mutualFundPreviewOrder", mutualFundPreviewOrder)
                putSerializable("fciFlowType", fciFlowType)
                putString("recipeId", recipeId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            val sdkInt = Build.VERSION.SDK_INT
            // API 33 added class-typed getters. Older versions use the deprecated untyped getter
            // with a safe cast, so a value of another type yields null and the field is left
            // unset.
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
            // recipeId stays null when absent. Only the subscription confirm sends it.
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
        // Order matters: setupPreviewList creates previewAdapter, which setupSlideToConfirm then
        // uses to attach its selection listener.
        setupPreviewList()
        bindFlowTypeUi()
        setupSlideToConfirm()
    }

    private fun setupPreviewList() {
        // A PDF click on an item opens a share chooser for its URL. The click is ignored while the
        // fragment has no context.
        previewAdapter = FundPreviewAdapter(fciFlowType) { pdfUrl ->
            context?.let { context ->
                ContextCompat.startActivity(
                    context,
                    createSharePdfChooser(pdfUrl, context, R.string.share_pdf_title),
                    null,
                )
            }
        }
        previewAdapter.submitList(mutualFundPreviewOrder.items)
        binding.listView.adapter = previewAdapter
    }

    private fun setupSlideToConfirm() {
        // Flow types other than redemption and subscription do nothing when slid.
        binding.slideView.setSlideButtonListener {
            when (fciFlowType) {
                FciFlowType.REDEMPTION -> {
                    viewModel.confirmRedemption(
                        mutualFundPreviewOrder = mutualFundPreviewOrder,
                        force = outOfTimeWarningShown,
                    )
                }

                FciFlowType.SUBSCRIPTION -> {
                    viewModel.confirmInvestment(
                        mutualFundPreviewOrder = mutualFundPreviewOrder,
                        force = outOfTimeWarningShown,
                        recipeId = recipeId,
                    )
                }

                else -> {}
            }
        }

        // The adapter reports its selection state, and that value switches the slide control on or
        // off.
        previewAdapter.setSelectionListener { isEnabled -> binding.slideView.isEnabled = isEnabled }
    }

    private fun bindFlowTypeUi() {
        when (fciFlowType) {
            // Redemption hides both total texts and enables the slide at once. Subscription leaves
            // enabling to the view model's showButtonEnabled events.
            FciFlowType.REDEMPTION -> {
                binding.secondText.hide()
                binding.thirdText.hide()
                binding.slideView.setTitle(resources.getString(R.string.confirm_redemption_slide_title))
                binding.slideView.isEnabled = true
            }

            FciFlowType.SUBSCRIPTION -> {
                // Skipped when total is null, so thirdText keeps its inflated text.
                mutualFundPreviewOrder.total?.let { investment ->
                    val total = investment.amount
                    binding.thirdText.text = total.formatCurrencyWithSymbol()
                    // The accessibility description passes the formatted amount through
                    // translateMovementLabels, so it can differ from the visible text.
                    binding.thirdText.contentDescription = total.formatCurrencyWithSymbol().translateMovementLabels()
                }

                binding.slideView.setTitle(resources.getString(R.string.confirm_investment_slide_title))
                // The view model decides whether the total is visible. Its answer returns as
                // showTotalInvested and is applied by setTotalInvestedVisible.
                viewModel.showTotalInvested(mutualFundPreviewOrder)
            }

            else -> Unit
        }
    }

    /**
     * A true loading event calls resetState and a false one calls handleBackPress; no progress
     * view is toggled here.
     */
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
            mutualFund = fundDetail,
            eta = eta,
        ).show(childFragmentManager, WarningOutOfTimeBottomSheet.getLogTag())
    }

    /**
     * Takes the eta of the first item that has one. If no item has an eta, the title is left
     * unchanged but the flag is still set.
     */
    private fun showOutOfTimeDate() {
        binding.contentLayout.show()
        mutualFundPreviewOrder.items.firstOrNull {
            it.eta != null
        }?.eta?.let { date ->
            binding.titleText.text = if (date.isSameDay()) {
                getString(R.string.out_of_time_warning_date, date.formatDayMonthShort())
            } else {
                getString(R.string.out_of_time_warning_date, date.formatDayMonthShort())
            }
        }
        outOfTimeWarningShown = true
    }

    private fun setTotalInvestedVisible(showTotalInvested: Boolean) {
        binding.secondText.visibility = if (showTotalInvested) View.VISIBLE else View.GONE
        binding.thirdText.visibility = if (showTotalInvested) View.VISIBLE else View.GONE
    }

    /**
     * Event fields are consumed once, so a model delivered again after re-observing does not
     * repeat navigation or sheets. showTotalInvested is a plain value and is reapplied on every
     * delivery.
     */
    private fun handleUiModel(uiModel: ConfirmInvestViewModel.InvestUiModel) {
        with(uiModel) {
            showSuccess?.getContentIfNotConsumed()?.let(::navigateToOrderAccepted)
            showServerErrors.getContentIfNotConsumed()?.let(::showErrorList)
            showLoading.getContentIfNotConsumed()?.let(::setProgressVisible)
            // A missing eta falls back to the current time for the sheet. The inline date below
            // only reads item etas.
            showIsOnlineBottomSheet?.getContentIfNotConsumed()?.let { invest ->
                showOutOfTimeWarning(
                    fundDetail = invest.fundDetail,
                    eta = invest.eta ?: Date(),
                )
                showOutOfTimeDate()
            }
            // The event's boolean is passed directly to slideView.setEnabled, which overrides any
            // state set earlier by the adapter's listener.
            showButtonEnabled?.getContentIfNotConsumed()?.let(binding.slideView::setEnabled)
            showTotalInvested?.let { setTotalInvestedVisible(it) }
        }
    }

    private fun navigateToOrderAccepted(orderItem: List<MutualFundOrderItem>) {
        // The transaction is added to the back stack under OrderAcceptedFragment.TAG, so back
        // returns to this screen.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                OrderAcceptedFragment.newInstance(mutualFundPreviewOrder, orderItem, fciFlowType),
                OrderAcceptedFragment.TAG,
            )
            .addToBackStack(OrderAcceptedFragment.TAG)
            .commit()
    }

    /**
     * A single observer instance is kept, so observe in onAuthenticated reuses the same callback.
     */
    private val uiModelObserver =
        Observer<ConfirmInvestViewModel.InvestUiModel> { handleUiModel(it) }

    /**
     * Observation starts only after authentication and is tied to viewLifecycleOwner, so this must
     * run while the view exists. The checks run after observe so their results reach
     * handleUiModel.
     */
    override fun onAuthenticated() {
        viewModel.liveUiModel.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.checkIsOnline(mutualFundPreviewOrder)
        viewModel.checkShouldEnableButton(mutualFundPreviewOrder)
    }
}
