/*
 * Shows refinance advancement details in Compose and then leads on to the installment screen. The
 * loan, the simulation response and both amounts travel in intent extras built by createIntent. In
 * onCreate they are handed to the view model right after the content is set. Continuing reads the
 * view model's state and the original amount extra to build the installment intent, using
 * LoanRefinanceType.PAY_ADVANCEMENT.
 */
package com.zalrilio.loan.refinance.advancementinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.refinance.installments.presentation.LoanRefinanceInstallmentActivity
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanRefinanceAdvancementInfoActivity : Hilt_LoanRefinanceAdvancementInfoActivity() {


    companion object {
        /**
         * The extra keys written here must match the keys read in loadAdvancementData and
         * goToRefinanceInstallments. A null repactAmount is stored as a null extra, and
         * getLongExtra later reads it as its default, 0.
         */
        fun createIntent(
            context: Context,
            amount: Long,
            simulateLoanResponse: LoanSimulationsResponse,
            repactAmount: Long?,
            repactLoan: Loan

        ): Intent {
            return Intent(
                context,
                LoanRefinanceAdvancementInfoActivity::class.java
            ).apply {
                putExtra(Loan.className, repactLoan)
                putExtra(SimulateLoanResponse.tag, simulateLoanResponse)
                putExtra("AMOUNT", amount)
                putExtra("REFINANCE_AMOUNT", repactAmount)
            }
        }

    }

    private val viewModel by viewModels<LoanRefinanceAdvancementInfoViewModel>()

    override val screenName: String
        get() = "LOAN_REFINANCE_ADVANCEMENT_INFO"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Compose content is set first, and only then is the view model given the intent data
        // it displays.
        setContent()
        loadAdvancementData()
    }

    override fun getRootView(): View = viewRoot

    private fun setContent(): ComposeView {
        return ComposeView(this).apply {
            this@LoanRefinanceAdvancementInfoActivity.setComposeContent {
                LoanRefinanceAdvancementInfoScreen(
                    viewModel = viewModel,
                    onBackClick = this@LoanRefinanceAdvancementInfoActivity::onBackPressed,
                    onContinueClick = this@LoanRefinanceAdvancementInfoActivity::goToRefinanceInstallments
                )
            }
        }
    }

    private fun loadAdvancementData() {
        // Missing extras fall back to null for the parcelables and to 0 for both amounts.
        viewModel.updateAdvancementInfo(
            intent.getParcelableExtra(Loan.className),
            intent.getParcelableExtra(SimulateLoanResponse.tag),
            intent.getLongExtra("AMOUNT", 0),
            intent.getLongExtra("REFINANCE_AMOUNT", 0)
        )
    }

    /**
     * Balance is passed as null when the view model has no loan. AMOUNT is read again here with a
     * default of -1, unlike the 0 used in loadAdvancementData, so a missing extra reaches the
     * installment screen as -1.
     */
    private fun goToRefinanceInstallments() {
        startActivity(
            LoanRefinanceInstallmentActivity.newIntent(
                this,
                viewModel.loan?.balance,
                viewModel.simulationsResponse,
                viewModel.refinanceAmount,
                viewModel.loan,
                LoanRefinanceType.PAY_ADVANCEMENT,
                intent.getLongExtra("AMOUNT", -1)
            )
        )
    }
}
