/*
 * Hosts a Compose debug configuration screen. It wires the screen's field edits and its apply and
 * reset actions to the view model, and the remote config button to a separate activity. On
 * creation it builds the view, subscribes to view model events, then asks the view model to
 * initialise the config. Any event whose payload still yields content restarts the app from its
 * launch intent.
 */
package com.zalrilio.android.runtime_config.presentation.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import com.zalrilio.android.runtime_config.presentation.firebase.list.FirebaseRemoteConfigActivity
import com.zalrilio.android.runtime_config.presentation.home.model.DebugConfigEvent
import com.zalrilio.android.runtime_config.presentation.home.viewmodel.DebugConfigViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugConfigActivity : Hilt_DebugConfigActivity() {

    private val viewModel: DebugConfigViewModel by viewModels()

    companion object {}

    private fun initView() {
        ComposeView(this).apply {
            setContent {
                // Recomposes the screen each time the view model publishes a new UI model.
                val uiModel by viewModel.uiState.collectAsState()
                DebugConfigScreen(
                    state = uiModel,
                    onUserIdChange = viewModel::updateTertiaryValue,
                    onHubUrlChange = viewModel::updateSecondaryValue,
                    onHubPortChange = viewModel::updatePrimaryValue,
                    onRemoteConfigClick = ::onRemoteConfigClick,
                    onApplyConfig = viewModel::applyConfig,
                    onResetConfig = viewModel::resetConfig,
                    onBack = ::onBackPressed,
                )
            }
        }.also { setContentView(it) }
    }

    private val eventObserver = Observer<DebugConfigEvent> { event ->
        if (event.payload.getContentIfNotConsumed() != null) {
            restartApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        viewModel.getEvents().observe(this, eventObserver)
        viewModel.initConfig()
    }

    private fun restartApp() {
        baseContext.packageManager
            .getLaunchIntentForPackage(baseContext.packageName)
            ?.let { intent ->
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        // The activity finishes even when no launch intent is found, in which case nothing is
        // restarted.
        finish()
    }

    private fun onRemoteConfigClick() {
        startActivity(FirebaseRemoteConfigActivity.newIntent(this))
    }
}
