/*
 * Renders a Compose screen from RecoverOurTurnViewModel's state flow and turns a back press into a
 * confirmation dialog instead of closing the screen. Cancelling the dialog calls dismissDialog on
 * the view model, and confirming starts the landing screen. The intent for that screen comes from
 * the injected LandingIntentProvider.
 */
package com.zalrilio.android.recover_selfie.presentation.our_turn.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.recover_selfie.presentation.our_turn.viewmodel.RecoverOurTurnViewModel
import com.zalrilio.android.security.session.ui.LandingIntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecoverOurTurnActivity : Hilt_RecoverOurTurnActivity() {

    override fun getRootView(): View = viewRoot

    @Inject
    lateinit var landingIntentProvider: LandingIntentProvider

    private val viewModel: RecoverOurTurnViewModel by viewModels()

    override val screenName: String get() {
        return "RECOVER_OUR_TURN"
    }

    /**
     * super is never called, so the system back action does not finish this activity; it only asks
     * the view model to show its dialog.
     */
    override fun onBackPressed() {
        viewModel.showDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            val state by viewModel.state.collectAsState()
            RecoverOurTurnScreen(
                currentState = state,
                onCancel = viewModel::dismissDialog,
                onConfirm = ::launchLanding
            )
        }

        // This runs on every onCreate, including after a configuration change, because
        // savedInstanceState is not checked.
        viewModel.initView()
    }

    /**
     * This activity is left on the back stack when the landing screen starts.
     */
    private fun launchLanding() = startActivity(landingIntentProvider.createIntent(this))

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RecoverOurTurnActivity::class.java)
        }
    }
}
