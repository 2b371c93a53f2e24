/*
 * Shows a loan-detail Compose screen inside a fragment, wiring it to the view model and to
 * callbacks for back, errors and PagoFacil navigation. The loan and its id are stored in the
 * fragment arguments by newInstance and read back in onAuthenticated, which passes them to the
 * view model's showLoan.
 */
package com.zalrilio.loan.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.zalrilio.android.core.provider.PagoFacilIntentProvider
import com.zalrilio.android.core.util.extensions.setStatusBarStyle
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.detail.viewmodel.LoanDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoanDetailFragment : Hilt_LoanDetailFragment() {

    @Inject
    lateinit var pagoFacilIntentProvider: PagoFacilIntentProvider

    private val viewModel: LoanDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle rather than the fragment's, so a
            // recreated view gets a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    LoanDetailScreen(
                        viewModel = viewModel,
                        onBack = { activity?.finish() },
                        onError = { showErrors(it) },
                        navigateToPagoFacil = ::navigatePagoFacil
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this).setStatusBarStyle(R.color.loan_detail_status_bar)
    }

    fun navigatePagoFacil() {
        // When the fragment has no activity, the safe calls skip starting the intent.
        activity?.applicationContext?.let {
            startActivity(pagoFacilIntentProvider.createPagoFacilIntent(it, false))
        }
    }

    /**
     * Both arguments are read with safe calls, so a missing bundle or key reaches showLoan as
     * null.
     */
    override fun onAuthenticated() {
        viewModel.showLoan(
            loan = arguments?.getParcelable(LOAN_MODEL),
            loanId = arguments?.getString(LOAN_ID)
        )
    }

    companion object {
        private const val LOAN_MODEL = "LOAN_MODEL"

        private const val LOAN_ID = "LOAN_ID"

        /**
         * Either value may be null, and the bundle stores it as such.
         */
        fun newInstance(loan: Loan?, loanId: String?) = LoanDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(LOAN_MODEL, loan)
                putString(LOAN_ID, loanId)
            }
        }
    }
}
