/*
 * Hosts the account-summary screens in a Compose navigation graph. It hands the graph the view
 * model, a nav controller and callbacks for going back, showing errors, opening the
 * savings-account summary and opening the investments home.
 */
package com.zalrilio.android.summary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.summary.acountstatus.ui.viewmodel.AccountStatusViewModel
import com.zalrilio.android.summary.navigation.SummaryNavGraph
import com.zalrilio.android.summary.savingsaccount.ui.activity.SavingsAccountSummaryActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SummaryActivity : Hilt_SummaryActivity() {
    /**
     * Assigned only inside the composed content, so reading it before onCreate's first composition
     * throws.
     */
    private lateinit var navController: NavHostController

    private val viewModel: AccountStatusViewModel by viewModels()

    companion object {
        private val TAG = SummaryActivity::class.java.simpleName

        fun createIntent(context: Context) = Intent(context, SummaryActivity::class.java)
    }

    /**
     * Reports the simple class name, "SummaryActivity", as the screen name.
     */
    override val screenName: String? get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            // rememberNavController keeps one controller across recompositions, so each
            // reassignment stores the same instance.
            this.navController = rememberNavController()
            SummaryNavGraph(
                viewModel,
                navController,
                viewModel::launchInvestmentsHome,
                onBackPressedDispatcher::onBackPressed,
                ::showErrors,
                ::handleNavigation,
                ::launchInvestmentsHome
            )
        }
    }

    override fun getRootView(): View = viewRoot

    private fun handleNavigation() {
        // With CLEAR_TOP, an existing SavingsAccountSummaryActivity in the task has the activities
        // above it finished instead of a second copy being stacked.
        val intent = SavingsAccountSummaryActivity.createIntent(this@SummaryActivity)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
    }

    private fun launchInvestmentsHome(investmentIntentProvider: InvestmentIntentProvider) {
        // The provider builds the target intent from this activity's context.
        val intent = investmentIntentProvider.createInvestmentIntent(this)

        launchIntent(intent)
    }
}
