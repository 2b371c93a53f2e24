/*
 * A bottom sheet that shows a mutual fund's amount available for redemption and its estimated
 * balance, and whose action button asks the activity-scoped view model to redeem and then closes
 * the sheet. newInstance packs the fund and a redemption-flow flag into the arguments, and
 * onCreate unpacks them. setupContent reads the lateinit fund, so it depends on onCreate having
 * assigned it first.
 */
package com.zalrilio.android.fci.investedfund.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.BottomsheetRedemptionAdviceBinding
import com.zalrilio.android.fci.home.model.MutualFundModel
import com.zalrilio.android.fci.investedfund.ui.viewmodel.InvestedFundDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionAdviceBottomSheet : Hilt_RedemptionAdviceBottomSheet() {

    /**
     * Scoped to the host activity, so redeem reaches the same view model instance the activity
     * holds.
     */
    private val viewModel: InvestedFundDetailViewModel by activityViewModels()
    private lateinit var mutualFund: MutualFundModel
    private var shouldGoToRedemptionFlow: Boolean = false
    private val binding: BottomsheetRedemptionAdviceBinding by viewBinding<BottomsheetRedemptionAdviceBinding>(
        BottomsheetRedemptionAdviceBinding::bind
    )

    companion object {
        val TAG: String = RedemptionAdviceBottomSheet::class.java.simpleName
        fun newInstance(
            mutualFund: MutualFundModel,
            shouldGoToRedemptionFlow: Boolean = false
        ): RedemptionAdviceBottomSheet {
            return RedemptionAdviceBottomSheet().apply {
                // These keys must match the ones read back in onCreate.
                arguments = bundleOf(
                    "mutualFund" to mutualFund,
                    "SHOULD_GO_TO_REDEMPTION_FLOW" to shouldGoToRedemptionFlow
                )
            }
        }
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.bottomsheet_redemption_advice
    }

    override fun setupContent() {
        with(binding) {
            // Both amounts are formatted with a currency symbol before display.
            thirdText.text = mutualFund.balance.availableForRedemption.amount.formatCurrencyWithSymbol()
            fifthText.text = mutualFund.balance.estimated.amount.formatCurrencyWithSymbol()
            actionButton.setOnClickListener(::onRedeemClicked)
            // Screen-reader text is derived from the already formatted amount.
            fifthText.contentDescription = fifthText.text.toString().translateMovementLabels()
            thirdText.contentDescription = thirdText.text.toString().translateMovementLabels()
        }
    }

    private fun onRedeemClicked(view: View) {
        // dismiss follows immediately, without waiting on any result from redeem.
        viewModel.redeem(shouldGoToRedemptionFlow)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed overload, and older releases use a safe cast. An
            // absent or wrong-typed parcel exits the let block without assigning mutualFund.
            mutualFund = if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("mutualFund", MutualFundModel::class.java)
            } else {
                it.getParcelable<Parcelable>("mutualFund") as? MutualFundModel
            } ?: return@let
        }
        // getBoolean gives false for a missing key, and the elvis covers null arguments.
        shouldGoToRedemptionFlow = arguments?.getBoolean("SHOULD_GO_TO_REDEMPTION_FLOW") ?: false
    }
}
