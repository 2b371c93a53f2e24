/*
 * Hosts the loan congratulations screen. createIntent packs the type, first payment date and
 * amount as string extras. onCreate reads them back under the same keys, passes them to
 * CongratsViewModel and then builds the Compose screen. The screen's callbacks go to the main
 * activity, to the loan list, or back.
 */
package com.zalrilio.loan.congrats.presentation

import android.view.View
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.util.extensions.openRateInApp
import com.zalrilio.loan.congrats.presentation.view.LoanCongratsScreen
import com.zalrilio.loan.list.ui.activity.LoanListActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LoanCongratsActivity : Hilt_LoanCongratsActivity() {

    private val viewModel: CongratsViewModel by viewModels()


    override val screenName: String? get() = LoanCongratsActivity::class.java.canonicalName

    override fun getRootView(): View = viewRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenContent()
        openRateInApp()
    }


    /**
     * Finishing after starting the loan list keeps this screen off the back stack.
     */
    private fun goToLoanHome() {
        startActivity(LoanListActivity.createIntent(this))
        finish()
    }

    private fun setScreenContent() {
        val type = intent.getStringExtra("TYPE")
        val firstPaymentDate = intent.getStringExtra("FIRST_PAYMENT_DATE")
        val firstPaymentAmount = intent.getStringExtra("FIRST_PAYMENT_AMOUNT")

        // A plain run on a nullable value still executes its block, so a null type reaches
        // updateState and gives MoneyInAccount.
        type.run { viewModel.updateState(type, firstPaymentDate, firstPaymentAmount) }
        ComposeView(this).apply {
            setComposeContent {
                LoanCongratsScreen(
                    viewModel = viewModel,
                    onCloseClick = { goToMainActivity() },
                    actionClick = { goToLoanHome() },
                    onSecondaryClick = { onBackPressed() },
                )
            }
        }
    }

    companion object {

        /**
         * Keys must match those read in setScreenContent. Any argument may be null; a null type
         * produces the MoneyInAccount state.
         */
        fun createIntent(
            context: Context, type: String?,
            firstDate: String?,
            firstPaymentAmount: String?,
        ): Intent {
            return Intent(context, LoanCongratsActivity::class.java).apply {
                putExtra("TYPE", type)
                putExtra("FIRST_PAYMENT_DATE", firstDate)
                putExtra("FIRST_PAYMENT_AMOUNT", firstPaymentAmount)
            }
        }
    }
}
