/*
 * Hosts a Compose screen whose state comes from RecoverEmailDNIViewModel. Form edits and the
 * next-button data go straight to the view model. The screen's navigation callback hides the
 * keyboard and opens RecoverSendEmailActivity. Field loading starts only after the content is set,
 * so the first frame uses the view model's initial state and later frames recompose from the
 * collected flow.
 */
package com.zalrilio.android.recover_selfie.presentation.email_dni.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.util.extensions.hideKeyboard
import com.zalrilio.android.recover_selfie.presentation.email_dni.viewmodel.RecoverEmailDNIViewModel
import com.zalrilio.android.recover_selfie.presentation.send_email.view.RecoverSendEmailActivity

class RecoverEmailDniActivity : BaseActivity() {

    companion object {
        /**
         * The intent carries no extras, so this screen needs nothing from its caller.
         */
        fun createIntent(context: Context) = Intent(context, RecoverEmailDniActivity::class.java)
    }

    override fun getRootView(): View = viewRoot

    /**
     * A fixed name reported through the BaseActivity override.
     */
    override val screenName: String
        get() = "RECOVER_EMAIL_DNI"
    private val viewModel: RecoverEmailDNIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            RecoverDniScreen(
                uiState = viewModel.uiState.collectAsState().value,
                onFormChanged = { viewModel.onFormFilled(it) },
                onFormData = { viewModel.onNextButtonClick(it) },
                onNavigate = { showRecoverSendEmail() },
                onBack = { onBackPressed() }
            )
        }
        // Runs on every onCreate, including recreation, so the fields are requested again each
        // time the activity is rebuilt.
        viewModel.fetchFields()
    }

    private fun showRecoverSendEmail() {
        // The keyboard is dismissed before the next activity starts, so it is not left open over
        // the new screen.
        hideKeyboard()
        startActivity(RecoverSendEmailActivity.createIntent(this))
    }
}
