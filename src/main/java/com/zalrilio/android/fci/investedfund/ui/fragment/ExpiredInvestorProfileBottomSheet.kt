/*
 * Shows a bottom sheet whose primary button dismisses it and whose secondary button launches an
 * injected screen for a result. newInstance stores a fund model and a flow type in the arguments,
 * and onCreate reads them back into fields. When the launched screen returns RESULT_OK,
 * onProfileResult uses those fields to open either the invest or the redemption screen, then
 * closes the sheet.
 */
package com.zalrilio.android.fci.investedfund.ui.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.BottomsheetExpiredInvestorProfileBinding
import com.zalrilio.android.fci.home.model.MutualFundModel
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.ui.activities.FciInvestActivity
import com.zalrilio.android.fci.investment.ui.activities.FciRedemptionActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExpiredInvestorProfileBottomSheet : Hilt_ExpiredInvestorProfileBottomSheet() {
    override fun getLayoutResId(): Int =
        R.layout.bottomsheet_expired_investor_profile
    override fun getTitle(): String? =
        null
    override fun getImageUrl(): String? =
        null
    private val binding: BottomsheetExpiredInvestorProfileBinding by
        viewBinding(
            BottomsheetExpiredInvestorProfileBinding::bind
        )

    /**
     * Builds the intent launched by launchProfileUpdate, with an empty NullModel as its payload.
     */
    @Inject lateinit var investorTestActivityProvider: IntentProvider<NullModel>
    private var mutualFundDetail: MutualFundModel? = null
    private var flowType: FciFlowType? =
        null
    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(
            StartActivityForResult()
        ) {
            onProfileResult(it)
        }

    override fun setupContent() {
        binding.primaryButton.setOnClickListener { onDismissClick(it) }
        binding.secondaryButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onDismissClick(view: View) = dismiss()

    private fun onConfirmClick(view: View) {
        launchProfileUpdate()
    }

    /**
     * Only RESULT_OK continues; a cancelled result leaves the sheet open. Any flowType other than
     * SUBSCRIPTION, null included, opens the redemption screen.
     */
    private fun onProfileResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (flowType ==
                FciFlowType.SUBSCRIPTION
            ) {
                openInvestScreen()
            } else {
                openRedemptionScreen()
            }
            // Runs after either branch, even when a missing context or model meant no screen was
            // opened.
            dismiss()
        }
    }

    /**
     * Returns null and launches nothing when the fragment has no context, for example after
     * detaching.
     */
    private fun launchProfileUpdate() =
        context?.let {
            resultLauncher.launch(
                investorTestActivityProvider.createIntent(
                    it,
                    NullModel()
                )
            )
        }

    /**
     * Passes only the model's nested detail, while openRedemptionScreen passes the whole model.
     */
    private fun openInvestScreen() =
        context?.let { context ->
            mutualFundDetail?.let { detail ->
                startActivity(
                    FciInvestActivity.createIntent(
                        context,
                        (detail.detail)
                    )
                )
            }
        }

    private fun openRedemptionScreen() =
        context?.let { context ->
            mutualFundDetail?.let { detail ->
                startActivity(FciRedemptionActivity.createIntent(context, detail))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above, the typed getters return null on a type mismatch. The older untyped
        // getters are followed by a safe cast, which also yields null for a wrong type. Either way
        // a bad argument leaves the field null instead of crashing.
        arguments?.let {
            mutualFundDetail =
                if (Build.VERSION.SDK_INT >=
                    Build
                        .VERSION_CODES
                        .TIRAMISU
                ) {
                    it.getParcelable(
                        ExpiredInvestorProfileBottomSheet
                            .ARG_MUTUAL_FUND_DETAIL,
                        MutualFundModel::class.java
                    )
                } else {
                    it.getParcelable<Parcelable>(ARG_MUTUAL_FUND_DETAIL) as? MutualFundModel
                }
            flowType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        ExpiredInvestorProfileBottomSheet
                            .ARG_FLOW_TYPE,
                        FciFlowType::class.java
                    )
                } else {
                    it.getSerializable(
                        ARG_FLOW_TYPE
                    ) as? FciFlowType
                }
        }
    }

    companion object {

        val TAG: String = ExpiredInvestorProfileBottomSheet::class.java.simpleName
        private const val ARG_MUTUAL_FUND_DETAIL = "ARG_MUTUAL_FUND_DETAIL"
        private const val ARG_FLOW_TYPE = "ARG_FLOW_TYPE"
        /**
         * Both parameters default to null. The null entries still go into the bundle, so onCreate
         * reads null fields. With a null flow type, a successful result routes to redemption, and
         * a null model opens nothing.
         */
        fun newInstance(
            detail: MutualFundModel? = null,
            fciFlowType: FciFlowType? = null
        ): ExpiredInvestorProfileBottomSheet {
            val fragment = ExpiredInvestorProfileBottomSheet()
            fragment.arguments =
                bundleOf(
                    ARG_MUTUAL_FUND_DETAIL to detail,
                    ARG_FLOW_TYPE to fciFlowType
                )
            return fragment
        }
    }
}
