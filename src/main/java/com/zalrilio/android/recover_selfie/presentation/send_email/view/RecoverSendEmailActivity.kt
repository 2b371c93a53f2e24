/*
 * Hosts the email step of selfie recovery. onCreate renders RecoverSendEmailScreen from the view
 * model's state, then calls initView. Screen events go either to view model actions (start
 * recovery, no email access) or to activity actions (open an email app, launch
 * RecoverOurTurnActivity, go back, show server errors).
 */
package com.zalrilio.android.recover_selfie.presentation.send_email.view

import com.zalrilio.android.core.models.ServerError
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.util.extensions.openEmailChooser
import com.zalrilio.android.recover_selfie.presentation.our_turn.view.RecoverOurTurnActivity
import com.zalrilio.android.recover_selfie.presentation.send_email.viewmodel.RecoverSendEmailViewModel

class RecoverSendEmailActivity : Hilt_RecoverSendEmailActivity() {

    private val viewModel by viewModels<RecoverSendEmailViewModel>()

    override val screenName: String get() {
        return "RECOVER_SEND_EMAIL"
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, RecoverSendEmailActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            // The screen recomposes whenever the view model's state emits a new value.
            val uiModel by viewModel.state.collectAsState()
            RecoverSendEmailScreen(
                uiModel,
                onBackClick = this::onBackPressed,
                onPrimaryClick = { viewModel.startRecover() },
                onSecondaryClick = { viewModel.onNotEmailAccess() },
                onGoToEmail = { openEmailChooser() },
                onFinalStep = ::showRecoverFinalStep,
                onGoBack = this::onBackPressed,
                onErrors = ::handleError
            )
        }
        // This runs on every onCreate, so it runs again when the activity is recreated, even if
        // the view model survives.
        viewModel.initView()
    }

    private fun handleError(errors: List<ServerError>) {
        // viewModel::showErrorMessage is passed as the callback for the shown errors.
        showErrorsWithCallback(errors, viewModel::showErrorMessage)
    }

    /**
     * The current activity is not finished, so back returns here.
     */
    private fun showRecoverFinalStep() {
        startActivity(RecoverOurTurnActivity.createIntent(this))
    }

    override fun getRootView(): View {
        return viewRoot
    }
}
