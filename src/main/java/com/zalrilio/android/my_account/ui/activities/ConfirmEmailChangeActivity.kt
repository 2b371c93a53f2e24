/*
 * Confirms an email change from an incoming link. When a session intent arrives, the last path
 * segment of its data URI goes to ConfirmEmailChangeViewModel as the verification code. A Compose
 * screen renders the view model's state, and its click opens the home screen.
 */
package com.zalrilio.android.my_account.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.my_account.ui.composables.ConfirmEmailChangeScreen
import com.zalrilio.android.my_account.ui.viewmodels.ConfirmEmailChangeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ConfirmEmailChangeActivity : Hilt_ConfirmEmailChangeActivity() {

    private val viewModel: ConfirmEmailChangeViewModel by viewModels()

    override val screenName: String? get() = "CONFIRM_EMAIL_SCREEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            val state by viewModel.uiState.collectAsState()
            ConfirmEmailChangeScreen(state = state, onClick = ::launchHome)
        }
    }

    private fun launchHome() {
        startActivity(homeIntentProvider.createHomeIntent(this))
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // For example, a path "/email/confirm/ab12" gives "ab12"; a missing data URI or path gives
        // an empty code, which is still sent.
        val emailVerificationCode = intent.data?.path?.split("/")?.last() ?: ""
        viewModel.confirmEmailChange(emailVerificationCode)
    }

    override fun getRootView(): View = viewRoot
}
