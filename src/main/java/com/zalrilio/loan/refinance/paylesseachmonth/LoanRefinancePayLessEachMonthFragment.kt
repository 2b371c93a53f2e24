/*
 * Hosts the pay-less-each-month refinance step: it reads a simulation response and the loan being
 * refinanced from its arguments, draws a Compose screen backed by the view model and opens the
 * review activity for the chosen row. newInstance writes both parcelables under the same keys that
 * onCreate reads back. The view model gets its data only when onAuthenticated runs, so the screen
 * starts out in its loading state until then. goToReview reads the selected simulation from the
 * view model, which needs loadData to have run first.
 */
package com.zalrilio.loan.refinance.paylesseachmonth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.util.extensions.getDayOfMonth
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.refinance.review.presentation.LoanRefinanceReviewActivity
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoanRefinancePayLessEachMonthFragment : Hilt_LoanRefinancePayLessEachMonthFragment() {

    private val viewModel: LoanRefinancePayLessEachMonthViewModel by viewModels()

    @Inject
    lateinit var analyticsSender: CoreAnalyticsSender

    private lateinit var simulateLoanResponse: LoanSimulationsResponse
    private lateinit var refinanceLoan: Loan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both values are read with !!, so a missing key throws here; if there are no
            // arguments at all, the lateinit fields stay unset.
            simulateLoanResponse = it.getParcelable(LoanSimulationsResponse.tag)!!
            refinanceLoan = it.getParcelable(Loan.className)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view tree lifecycle is destroyed, rather
        // than when the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MaterialTheme {
                LoanRefinancePayLessEachMonthScreen(
                    viewModel = viewModel,
                    onBack = { requireActivity().finish() },
                    onClick = ::goToReview,
                )
            }
        }
    }

    override fun onAuthenticated() {
        // Passes the raw simulation list; the view model reverses it and builds the Success state.
        viewModel.loadData(simulateLoanResponse.simulations, refinanceLoan)
    }

    private fun goToReview() {
        // Returns without navigating when the fragment is no longer attached to a context.
        val context = context ?: return
        val selectedSimulation = viewModel.getSelectedSimulation()
        // The payment day is capped at the 28th
        val dayOfMonth = minOf(
            refinanceLoan.firstInstallmentDate.getDayOfMonth(),
            28,
        )

        // The payment day is the first installment's day of month, capped at 28: a loan first due
        // on the 31st gives startDay 28, and one due on the 15th gives 15.
        startActivity(
            LoanRefinanceReviewActivity.createIntent(
                context = context,
                loanSingleSimulation = selectedSimulation,
                startDay = dayOfMonth,
                refinanceLoan = refinanceLoan,
                refinanceAmount = refinanceLoan.amount,
                loanRefinanceType = LoanRefinanceType.PAY_LESS_EACH_MONTH,
                0L,
            ),
        )
    }

    companion object {
        /**
         * The keys here must match the ones onCreate reads, or onCreate throws on !!.
         */
        fun newInstance(simulateLoanResponse: LoanSimulationsResponse, repactLoan: Loan) =
            LoanRefinancePayLessEachMonthFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(LoanSimulationsResponse.tag, simulateLoanResponse)
                    putParcelable(Loan.className, repactLoan)
                }
            }
    }
}
