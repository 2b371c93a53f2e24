/*
 * Opens the redemption flow for one mutual fund. createIntent packs a MutualFundModel under
 * "mutualFund", and onCreate reads it into mutualFund and starts RescueUnitsFragment with the
 * fund's id, name, icon, total balance and FciFlowType.REDEMPTION. The back action pops back-stack
 * entries, finishes when none remain, and is ignored while the order-accepted screen is present.
 */
package com.zalrilio.android.fci.investment.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R
import com.zalrilio.android.fci.commons.addOnBackPressedAction
import com.zalrilio.android.fci.home.model.MutualFundModel
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.ui.fragments.OrderAcceptedFragment
import com.zalrilio.android.fci.investment.ui.fragments.RescueUnitsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FciRedemptionActivity : Hilt_FciRedemptionActivity() {
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    /**
     * Set only when the extra is present, yet the fragment step reads it, so callers are expected
     * to pass a non-null model.
     */
    private lateinit var mutualFund: MutualFundModel

    override fun getRootView(): View = binding.root

    override val screenName: String get() = CLASS_NAME

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(binding.toolbarLayout.toolbar, "")
        setNavigationIconTint(R.color.toolbar_tint)

        // The type-checked read is used on API 33 and newer, and the cast read on older versions;
        // both give null when the extra is absent.
        val mutualFundModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("mutualFund", MutualFundModel::class.java)
            } else {
                (intent.getParcelableExtra<Parcelable>("mutualFund") as? MutualFundModel)
            }
        mutualFundModel?.let {
            mutualFund = it
        }

        // Runs only on a fresh start; after recreation the restored fragment stays and the fund
        // values are not passed again.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(
                binding.layoutHolder.id,
                RescueUnitsFragment.newInstance(
                    mutualFundId = mutualFund.detail.id,
                    mutualFundTotal = mutualFund.balance.total.amount,
                    mutualFundName = mutualFund.detail.name,
                    fciFlowType = FciFlowType.REDEMPTION,
                    mutualFundIcon = mutualFund.detail.iconUrl,
                ),
                RescueUnitsFragment.getLogTag(),
            ).commit()

        // With no back-stack entries left, finish closes the screen; while the order-accepted
        // fragment is found, back is swallowed.
        addOnBackPressedAction {
            if (supportFragmentManager.findFragmentByTag(OrderAcceptedFragment.TAG) == null) {
                if (supportFragmentManager.backStackEntryCount == 0) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack()
                }
            }
        }
    }

    companion object {
        private val CLASS_NAME: String = FciRedemptionActivity::class.java.simpleName

        fun createIntent(
            context: Context,
            mutualFund: MutualFundModel?,
        ): Intent =
            Intent(context, FciRedemptionActivity::class.java).apply {
                // The key must match the one onCreate reads.
                putExtra("mutualFund", mutualFund)
            }
    }
}
