/*
 * Opens the subscription flow for a mutual fund or a recipe. createIntent packs either model as a
 * Parcelable extra, and onCreate reads both back under the same keys, works out a minimum amount
 * and shows EnterAmountInvestFragment with FciFlowType.SUBSCRIPTION. The back action pops fragment
 * back-stack entries one at a time and ignores back while the order-accepted screen is present.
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
import com.zalrilio.android.fci.home.model.FundDetailModel
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.ui.fragments.EnterAmountInvestFragment
import com.zalrilio.android.fci.investment.ui.fragments.OrderAcceptedFragment
import com.zalrilio.android.fci.recipedetail.data.dto.MutualFundsRecipe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FciInvestActivity : Hilt_FciInvestActivity() {
    /**
     * Built on first access without locking, so it must only be touched from the main thread;
     * onCreate and getRootView share this one instance.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    /** Returns the minimum investment amount from whichever model is non-null, defaulting to 0. */
    private fun resolveFundId(
        mutualFund: FundDetailModel?,
        mutualFundsRecipe: MutualFundsRecipe?,
    ): Long = mutualFund?.minimumInvestmentAmount ?: mutualFundsRecipe?.minimumInvestmentAmount ?: 0L

    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String get() = FciInvestActivity::class.java.simpleName

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(binding.toolbarLayout.toolbar, "")
        setNavigationIconTint(R.color.toolbar_tint)

        // API 33 and newer use the type-checked read; older versions use the untyped call with a
        // safe cast, so a missing or differently typed extra gives null instead of throwing.
        val mutualFund =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("mutualFund", FundDetailModel::class.java)
            } else {
                (intent.getParcelableExtra<Parcelable>("mutualFund") as? FundDetailModel)
            }

        // resolveFundId takes a non-null fund amount first, then the recipe's, else 0; e.g. no
        // fund and a recipe minimum of 5000 gives 5000.
        val mutualFundsRecipe =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("RECIPE_EXTRA", MutualFundsRecipe::class.java)
            } else {
                (intent.getParcelableExtra<Parcelable>("RECIPE_EXTRA") as? MutualFundsRecipe)
            }

        // Determine the right minimumInvestmentAmount
        val minimumInvestmentAmount = resolveFundId(mutualFund, mutualFundsRecipe)

        // After recreation the fragment manager restores the existing fragment, and a second
        // replace would swap it for a fresh one.
        if (savedInstanceState == null) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.layoutHolder.id,
                EnterAmountInvestFragment.newInstance(
                    mutualFund?.id,
                    minimumInvestmentAmount,
                    FciFlowType.SUBSCRIPTION,
                    mutualFundsRecipe?.id,
                ),
                EnterAmountInvestFragment.TAG,
            ).commit()
        }

        // While the order-accepted fragment is found by tag, back does nothing. Otherwise, an
        // empty back stack finishes the activity, because the first fragment was not added to it.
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
        /**
         * Either model may be null; its key is still written and reads back as null, giving null
         * ids.
         */
        fun createIntent(
            context: Context,
            mutualFund: FundDetailModel? = null,
            mutualFundsRecipe: MutualFundsRecipe? = null,
        ): Intent =
            Intent(context, FciInvestActivity::class.java).apply {
                putExtra("mutualFund", mutualFund)
                putExtra("RECIPE_EXTRA", mutualFundsRecipe)
            }
    }
}
