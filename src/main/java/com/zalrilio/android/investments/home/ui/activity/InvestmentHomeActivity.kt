/*
 * Hosts the investment home Compose screen, giving it the view model plus callbacks for back
 * presses and item clicks. A clicked item's InvestmentType selects a destination activity, which
 * is started through a single result launcher. An OK result from that launcher, like a new session
 * intent, makes the view model reload the home data. Closing a modal finishes the activity.
 */
package com.zalrilio.android.investments.home.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.zalrilio.android.announcements.api.provider.AnnouncementBehaviorProvider
import com.zalrilio.android.cedears.ftu.ui.activity.CedearsFtuActivity
import com.zalrilio.android.cedears.home.ui.activity.CedearsHomeActivity
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.fci.home.ui.activity.FciHomeActivity
import com.zalrilio.android.investments.home.model.InvestmentType
import com.zalrilio.android.investments.home.ui.screen.HomeInvestmentScreen
import com.zalrilio.android.investments.home.ui.viewmodel.InvestmentViewModel
import com.zalrilio.crypto.ui.activities.CryptoFTUActivity
import com.zalrilio.time_deposit.home.ui.activity.TimeDepositHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentHomeActivity : Hilt_InvestmentHomeActivity(), OnModalClosedListener {

    private val viewModel: InvestmentViewModel by viewModels()

    @Inject
    lateinit var announcementBehaviorProvider: AnnouncementBehaviorProvider

    @Inject
    lateinit var dollarHomeIntentProvider: InvestmentIntentProvider


    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Every destination in navigateTo shares this launcher, so any
     * of them returning RESULT_OK triggers a reload; cancelled or other results leave the current
     * data as it is.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == RESULT_OK) {
                viewModel.getInvestmentHome()
            }
        }


    /**
     * Beyond the base handling, a new session intent also refreshes the investment home data.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.getInvestmentHome()
    }

    override val screenName: String get() = "INVESTMENTS"

    override fun getRootView(): View = viewRoot

    /**
     * Closing a modal reported to this listener finishes the activity instead of returning to the
     * screen.
     */
    override fun onModalClosed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen gets method references, so it only reports a back press or an InvestmentType,
        // and this activity decides where to go.
        setComposeContent {
            HomeInvestmentScreen(
                viewModel,
                ::onBackClick,
                ::navigateTo,
            )
        }
        // Runs on every creation, including re-creation after a configuration change.
        announcementBehaviorProvider.markSectionSeen("/investments-home")


    }

    @SuppressLint("CheckResult")
    private fun navigateTo(investmentType: InvestmentType) {
        // CEDEARS_FEATURE_DISABLED falls into the else branch, so clicking it opens nothing.
        when (investmentType) {
            // Dollars get their intent from the injected provider, unlike the other types, which
            // use a static createIntent.
            InvestmentType.DOLLARS -> {
                activityLauncher.launch(
                    dollarHomeIntentProvider.createInvestmentIntent(
                        this,
                    ),
                )
            }

            InvestmentType.FCI -> {
                activityLauncher.launch(
                    FciHomeActivity.createIntent(
                        this,
                    ),
                )
            }

            InvestmentType.TIME_DEPOSIT -> {
                activityLauncher.launch(
                    TimeDepositHomeActivity.createIntent(
                        this,
                    ),
                )
            }

            InvestmentType.CEDEARS -> {
                activityLauncher.launch(
                    CedearsHomeActivity.createIntent(
                        this,
                    ),
                )
            }

            InvestmentType.CEDEARS_FTU -> {
                activityLauncher.launch(
                    CedearsFtuActivity.createIntent(
                        this,
                    ),
                )
            }

            InvestmentType.CRYPTO -> {
                activityLauncher.launch(
                    CryptoFTUActivity.createIntent(this),
                )
            }

            else -> {}
        }
    }

    /**
     * Going through the dispatcher lets any registered back callbacks run before the default
     * finish.
     */
    private fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }


    companion object {
        /**
         * The intent carries no extras; the screen loads its data through the view model.
         */
        fun createIntent(context: Context) = Intent(context, InvestmentHomeActivity::class.java)
   }
}
