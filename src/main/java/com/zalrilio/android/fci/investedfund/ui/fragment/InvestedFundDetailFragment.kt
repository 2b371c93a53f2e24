/*
 * Shows one invested mutual fund taken from the fragment arguments and sends the user on to
 * invest, redeem or view its details. onCreate reads the fund, onViewCreated fills the views and
 * sets click listeners, and handleSessionIntent subscribes to the activity-scoped view model and
 * asks it to check the fund. The buttons only ask the view model to check the investor test. Its
 * answer comes back as one-shot events in the UI model, which the observer turns into an activity
 * start, a disabled button or a bottom sheet.
 */
package com.zalrilio.android.fci.investedfund.ui.fragment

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
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentInvestedFundDetailBinding
import com.zalrilio.android.fci.funddetail.ui.activity.FundDetailActivity
import com.zalrilio.android.fci.home.model.MutualFundModel
import com.zalrilio.android.fci.investedfund.ui.viewmodel.InvestedFundDetailViewModel
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.ui.activities.FciInvestActivity
import com.zalrilio.android.fci.investment.ui.activities.FciRedemptionActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestedFundDetailFragment : Hilt_InvestedFundDetailFragment() {
    /**
     * Assigned only in onCreate, and only when the arguments hold a MutualFundModel; every other
     * member reads it, so it must be set before the view and session callbacks run.
     */
    private lateinit var mutualFund: MutualFundModel
    /**
     * Scoped to the host activity, so this fragment shares the view model instance with the
     * activity rather than owning its own.
     */
    private val viewModel: InvestedFundDetailViewModel by activityViewModels()

    private val binding by viewBinding(FragmentInvestedFundDetailBinding::bind)

    /**
     * The observer is tied to viewLifecycleOwner, so this needs a created view, and it is
     * registered before the two checks are requested.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
        viewModel.checkEstimated(mutualFund)
        viewModel.checkAmountNotCero(mutualFund)
    }

    /**
     * Each event field is read through getContentIfNotConsumed, so every action fires at most once
     * even when the observer gets the same model again. A NullModel payload is itself the signal
     * to act.
     */
    private val uiModelObserver: Observer<InvestedFundDetailViewModel.InvestedUiModel> = Observer { uiModel ->
        if (uiModel.showRedemptionAdvice?.getContentIfNotConsumed() is NullModel) {
            // This replaces the secondary button's listener from setupClickListeners when it runs
            // after it, so redemption taps open the advice sheet instead of the investor test
            // check.
            setupAdviceListeners()
        }
        // Only a true payload starts the redemption activity; a false one is consumed and nothing
        // happens.
        uiModel
            .goToRedemption
            ?.getContentIfNotConsumed()
            ?.let(::startRedemptionFlow)

        if (uiModel.disableButton?.getContentIfNotConsumed() is NullModel) {
            binding.secondaryButton.isEnabled = false
        }

        // The payload is the flow type the user chose, handed to the sheet unchanged.
        uiModel
            .showExpiredInvestorTest
            ?.getContentIfNotConsumed()
            ?.let(::showExpiredProfileSheet)

        if (uiModel.showFciInvestment?.getContentIfNotConsumed() is NullModel) {
            startInvestFlow()
        }
    }

    private fun startInvestFlow() {
        context?.let {
            startActivity(FciInvestActivity.createIntent(it, mutualFund.detail))
        }
    }

    private fun startRedemptionFlow(shouldGoToRedemptionFlow: Boolean) {
        if (shouldGoToRedemptionFlow) {
            context?.let {
                startActivity(FciRedemptionActivity.createIntent(it, mutualFund))
            }
        }
    }

    /**
     * Title and image both open the fund detail screen; the two action buttons start no flow
     * themselves, and the outcome of the check arrives later through uiModelObserver.
     */
    private fun FragmentInvestedFundDetailBinding.setupClickListeners() {
        titleText.setOnClickListener { openFundDetailsActivity() }
        fundImage.setOnClickListener { openFundDetailsActivity() }
        primaryButton.setOnClickListener {
            viewModel.checkInvestorTest(FciFlowType.SUBSCRIPTION)
        }

        secondaryButton.setOnClickListener {
            viewModel.checkInvestorTest(FciFlowType.REDEMPTION)
        }
    }
    private fun showExpiredProfileSheet(fciFlowType: FciFlowType) {
        ExpiredInvestorProfileBottomSheet.newInstance(mutualFund, fciFlowType)
            .show(parentFragmentManager, ExpiredInvestorProfileBottomSheet.TAG)
    }
    /**
     * Also makes imageView visible, so the advice entry point appears only after the view model
     * signals it.
     */
    private fun setupAdviceListeners() {
        binding.apply {
            imageView.show()
            imageView.setOnClickListener {
                RedemptionAdviceBottomSheet.newInstance(mutualFund).show(parentFragmentManager, RedemptionAdviceBottomSheet.TAG)
            }
            secondaryButton.setOnClickListener {
                // Unlike the image tap, the button passes true as the extra argument.
                RedemptionAdviceBottomSheet.newInstance(mutualFund, true).show(parentFragmentManager, RedemptionAdviceBottomSheet.TAG)
            }
        }
    }
    private fun bindFundDetails() = with(binding) {
        titleText.text = mutualFund.detail.name
        fundImage.setImageFromUrl((mutualFund.detail.iconUrl))
        amountText.setAmount(mutualFund.balance.total.amount, mutualFund.balance.total.currency, false, null)
        percentageText.apply {
            setPercentage(mutualFund.detail.percentage)
            setBackground(mutualFund.detail.percentage)
        }
    }
    private fun openFundDetailsActivity() {
        context?.let {
            startActivity(FundDetailActivity.createIntent(it, mutualFund.detail.id, true))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing or hold no MutualFundModel, mutualFund stays unassigned.
        arguments?.let { args ->
            // The typed getParcelable overload only exists from API 33 on
            val fund = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(EXTRA_FUND, MutualFundModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(EXTRA_FUND) as? MutualFundModel
            }
            fund?.let {
                mutualFund = it
            }
        }
    }

    /**
     * The layout is only inflated here; the binding delegate binds it later, so binding is usable
     * from onViewCreated on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invested_fund_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindFundDetails()
        binding.setupClickListeners()
    }

    companion object {
        private const val EXTRA_FUND = "EXTRA_FUND"

        /**
         * A null fund is still stored under the key; onCreate then finds no fund and leaves
         * mutualFund unassigned.
         */
        fun newInstance(mutualFund: MutualFundModel?) = InvestedFundDetailFragment().apply {
            arguments = bundleOf(
                EXTRA_FUND to mutualFund
            )
        }
    }
}
