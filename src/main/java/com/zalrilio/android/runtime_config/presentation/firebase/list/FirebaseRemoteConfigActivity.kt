/*
 * Shows a Compose list of remote config values, driven by the view model's uiState. Tapping an
 * item opens the edit screen for that key, and reset asks the view model to reset before showing a
 * toast. Values are fetched again on every resume, so the list is reloaded after returning from
 * the edit screen.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.zalrilio.android.runtime_config.R
import com.zalrilio.android.runtime_config.presentation.firebase.edit.EditRemoteConfigActivity
import com.zalrilio.android.runtime_config.presentation.firebase.list.viewmodel.FirebaseRemoteConfigViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirebaseRemoteConfigActivity : Hilt_FirebaseRemoteConfigActivity() {

    private val viewModel: FirebaseRemoteConfigViewModel by viewModels()

    private fun initView() {
        setContentView(
            ComposeView(this).apply {
                setContent {
                    // collectAsState makes the screen recompose whenever uiState emits a new
                    // value.
                    val uiState = viewModel.uiState.collectAsState().value
                    FirebaseRemoteConfigScreen(
                        state = uiState,
                        onResetClick = { resetConfig() },
                        onValueChange = { key -> onClickItem(key) },
                        onBackClick = { onBackPressed() }
                    )
                }
            }
        )
    }

    private fun onClickItem(key: String) {
        startActivity(EditRemoteConfigActivity.createIntent(this, key))
    }

    private fun resetConfig() {
        viewModel.resetConfig()
        // The toast appears right after the call, without waiting for any result from the view
        // model.
        Toast.makeText(this, getString(R.string.config_reset_message), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate also reloads the list after the edit screen
        // closes.
        viewModel.fetchRemoteConfigs()
    }

    companion object {

        /**
         * The intent carries no extras, so callers need only a context.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, FirebaseRemoteConfigActivity::class.java)
        }
    }
}
