/*
 * Shows a Compose detail screen for one ticker, read from the launching intent, and sends each
 * screen callback to another activity. The view model loads detail and status for that ticker when
 * a session intent is handled, and again whenever an activity started through resultLauncher
 * returns RESULT_OK. The investor test, sign-up and account-status flows go through that launcher,
 * so finishing them successfully refreshes the screen. The simulation and order-history screens
 * are started with plain startActivity and never trigger a reload.
 */
package com.zalrilio.android.cedears.detail.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.zalrilio.android.cedears.capital.activity.CedearsCapitalActivity
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationModel
import com.zalrilio.android.cedears.detail.ui.components.CedearsDetailScreen
import com.zalrilio.android.cedears.detail.ui.viewmodel.CedearsDetailViewModel
import com.zalrilio.android.cedears.order.historical.ui.activity.CedearsOrderActivity
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.provider.mep.AccountStatusModel
import com.zalrilio.android.core.provider.mep.InvestmentAccountStatusProvider
import com.zalrilio.android.core.provider.mep.InvestmentFeatureType
import com.zalrilio.android.core.provider.mep.InvestmentSignupIntentProvider
import com.zalrilio.android.core.ui.activities.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CedearsDetailActivity : Hilt_CedearsDetailActivity() {

    /**
     * Passes the possibly null ticker straight to the view model, so a missing extra is not caught
     * here.
     */
    override fun handleSessionIntent(intent: Intent) {
        viewModel.fetchDetailAndStatus(ticker = ticker)
    }

    override val screenName: String get() = TAG

    private val viewModel by viewModels<CedearsDetailViewModel>()

    @Inject
    lateinit var investorTestActivityProvider: IntentProvider<NullModel>

    @Inject
    lateinit var investmentSignupIntentProvider: InvestmentSignupIntentProvider

    @Inject
    lateinit var investmentAccountStatusProvider: InvestmentAccountStatusProvider

    /**
     * Lazy, so the extras are read on first use rather than during construction; the value is null
     * when the intent has no TICKER_KEY extra.
     */
    private val ticker by lazy { intent.extras?.getString(TICKER_KEY) }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; each launch below reports back through this one callback.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    companion object {
        private val TAG = CedearsDetailActivity::class.java.simpleName
        private const val TICKER_KEY = "TICKER_KEY"

        /**
         * Uses the same TICKER_KEY that ticker reads, so this is the intended way to open the
         * screen with a ticker.
         */
        fun createIntent(context: Context, ticker: String): Intent {
            val intentToOpen = Intent(context, CedearsDetailActivity::class.java)
            intentToOpen.putExtra(TICKER_KEY, ticker)
            return intentToOpen
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each callback only forwards to a method below; historical-change events go to
        // showErrors.
        setComposeContent {
            CedearsDetailScreen(
                viewModel = viewModel,
                onBack = { onBackClick() },
                onStatusClick = { code, status ->
                    onHistoricalClick(code, status)
                },
                onShowSimulation = { model ->
                    onBuySaleButtonsClick(model)
                },
                onInvestorTest = {
                    showInvestorTestActivity()
                },
                onSignUp = {
                    showSignUpActivity()
                },
                onAccountStatus = { status ->
                    showAccountStatusActivity(status)
                },
                onHistoricalChange = {
                    showErrors(it)
                }
            )
        }
    }

    /**
     * Any other result code, such as a cancel, leaves the current data as it is.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.fetchDetailAndStatus(ticker)
        }
    }

    override fun getRootView(): View = viewRoot

    private fun onBackClick() {
        // Goes through the dispatcher so registered back callbacks run first; without one, the
        // activity finishes.
        this.onBackPressedDispatcher.onBackPressed()
    }

    private fun onBuySaleButtonsClick(cedearsSimulationModel: CedearsSimulationModel) {
        startActivity(CedearsCapitalActivity.createIntent(this, cedearsSimulationModel))
    }

    /**
     * The ticker parameter shadows the property, so the order screen gets the code from the click,
     * and a null status is passed along unchanged.
     */
    private fun onHistoricalClick(ticker: String, cedearsStatus: CedearsStatusModel?) {
        startActivity(CedearsOrderActivity.createIntent(this, cedearsStatus, ticker = ticker))
    }

    private fun showAccountStatusActivity(status: AccountStatusModel) {
        resultLauncher.launch(
            investmentAccountStatusProvider.createInvestmentAccountStatusIntent(this, status)
        )
    }

    private fun showInvestorTestActivity() {
        // The provider takes NullModel because this flow needs no input data.
        resultLauncher.launch(
            investorTestActivityProvider.createIntent(this, NullModel())
        )
    }

    private fun showSignUpActivity() {
        resultLauncher.launch(
            investmentSignupIntentProvider
                .createInvestmentSignupIntent(this, InvestmentFeatureType.CEDEARS)
        )
    }
}
