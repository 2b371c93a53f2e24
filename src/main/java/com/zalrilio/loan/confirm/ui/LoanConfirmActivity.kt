/*
 * Shows the loan confirmation screen in Compose, built from the pending-confirmation model in the
 * intent and the view model's state, and sends the slide gesture to the view model with the loan
 * id. After authentication it observes outcome events and either finishes, shows errors, or opens
 * the congrats or delinquent-error screen, then finishes.
 */
package com.zalrilio.loan.confirm.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.loan.confirm.model.LoanConfirmUiModel
import com.zalrilio.loan.confirm.model.LoanNeedConfirmationModel
import com.zalrilio.loan.congrats.presentation.LoanCongratsActivity
import com.zalrilio.loan.error.loandelinquent.LoanDelinquentErrorActivity
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.review.model.LoanReviewCongratsModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanConfirmActivity : Hilt_LoanConfirmActivity() {

    private val viewModel: LoanConfirmViewModel by viewModels()

    /**
     * Null when the LOAN_CONFIRMATION extra is absent; then hours go to the screen as null and the
     * slide callback does nothing.
     */
    private var needConfirmation: LoanNeedConfirmationModel? = null

    override fun getRootView(): View = viewRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needConfirmation = intent.getParcelableExtra("LOAN_CONFIRMATION")
        // Stored on the view model, not the activity, so navigateToCongrats can read it later.
        viewModel.congratsModel = intent.getParcelableExtra("CONGRATS_MODEL")
        setContentView(ComposeView(this))
        setComposeContent {
            val state by viewModel.uiState.collectAsState()
            LoanConfirmScreen(
                needConfirmation?.hours,
                state is ConfirmUiState.Loading,
                ::finish,
                {
                    needConfirmation?.loanId?.let {
                        viewModel.onSlideConfirm(it)
                    }
                },
                viewModel::onAwaitToCredit
            )
        }
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // Outcome handling starts only once authenticated, and observing with this ties delivery
        // to the activity's lifecycle.
        viewModel.uiEvents.observe(this, uiModelObserver)
    }

    override val screenName: String get() = LoanConfirmActivity::class.java.simpleName

    /**
     * All four events are checked in this order even after finish() is called, so one model can
     * both close the screen and start another one.
     */
    private fun handleUiModel(model: LoanConfirmUiModel) {
        model.goHome.getContentIfNotConsumed()?.run {
            finish()
        }

        model.showAccreditedLoan.getContentIfNotConsumed()?.run {
            navigateToCongrats()
        }

        model.showError.getContentIfNotConsumed()?.let {
            showErrors(it)
        }

        model.showLoanDelinquentError.getContentIfNotConsumed()?.run {
            navigateToDelinquentError(this)
        }
    }

    private val uiModelObserver = Observer<LoanConfirmUiModel> {
        handleUiModel(it)
    }

    private fun navigateToCongrats() {
        startActivity(
            LoanCongratsActivity.createIntent(
                this,
                viewModel.congratsModel?.type,
                viewModel.congratsModel?.firstInstallmentDate,
                viewModel.congratsModel?.firstInstallmentAmount,
            )
        )
        // Finishing removes the confirm screen, so going back from congrats does not return here.
        finish()
    }

    private fun navigateToDelinquentError(delinquentErrorModel: LoanDelinquentErrorModel) {
        startActivity(
            LoanDelinquentErrorActivity.createIntent(
                context = this,
                model = delinquentErrorModel
            )
        )
        finish()
    }

    companion object {

        /**
         * Writes both models under the keys onCreate reads back; renaming a key on only one side
         * leaves that field null.
         */
        fun createIntent(
            context: Context,
            model: LoanNeedConfirmationModel,
            congratsModel: LoanReviewCongratsModel
        ): Intent =
            Intent(context, LoanConfirmActivity::class.java).apply {
                putExtra("LOAN_CONFIRMATION", model)
                putExtra("CONGRATS_MODEL", congratsModel)
            }
    }
}
