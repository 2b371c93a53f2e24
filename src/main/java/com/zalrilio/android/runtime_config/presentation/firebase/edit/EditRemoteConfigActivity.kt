/*
 * Shows a Compose screen for one remote config entry whose key arrives as an intent extra.
 * onCreate builds the view, subscribes to the view model's events, and then asks the view model to
 * load the entry for that key. The screen reads uiState and forwards change, reset and apply
 * actions to the view model, while back is handled by the activity. Each event whose result yields
 * content shows a confirmation toast.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import com.zalrilio.android.runtime_config.R
import com.zalrilio.android.runtime_config.presentation.firebase.edit.model.EditRemoteConfigEvent
import com.zalrilio.android.runtime_config.presentation.firebase.edit.viewmodel.EditRemoteConfigViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * An activity for editing a single remote config value, identified by the key passed in the intent.
 */
@AndroidEntryPoint
class EditRemoteConfigActivity : Hilt_EditRemoteConfigActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        viewModel.events.observe(this@EditRemoteConfigActivity, eventObserver)
        // A missing extra becomes an empty key rather than null, so the fetch runs in every case.
        viewModel.fetchRemoteConfig(intent.getStringExtra(REMOTE_KEY).orEmpty())
    }

    private fun initView() {
        val view = ComposeView(this@EditRemoteConfigActivity)
        view.setContent {
            // Collecting the state flow recomposes the screen whenever the view model emits a new
            // state.
            val uiModel by viewModel.uiState.collectAsState()
            EditRemoteConfigScreen(
                state = uiModel,
                onChange = viewModel::onConfigChange,
                onReset = viewModel::resetConfig,
                onApply = viewModel::applyConfig,
                onBack = ::onBackPressed
            )
        }
        setContentView(view)
    }

    private val viewModel by viewModels<EditRemoteConfigViewModel>()

    /**
     * Kept as a field so that a single observer instance is registered against the activity's
     * lifecycle.
     */
    private val eventObserver = Observer<EditRemoteConfigEvent> { event ->
        handleEvent(event)
    }

    private fun handleEvent(event: EditRemoteConfigEvent) {
        // The toast shows only when this call returns content; a null result shows nothing.
        if (event.result.getContentIfNotConsumed() != null) {
            showToast()
        }
    }

    private fun showToast() {
        Toast.makeText(
            this, getString(R.string.edit_remote_config_toast_message), Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        private const val REMOTE_KEY = "REMOTE_KEY"

        /**
         * Creates an intent for the [EditRemoteConfigActivity].
         * @param context Current context.
         * @param key Remote config key to edit.
         */
        fun createIntent(context: Context, key: String): Intent {
            // The key is stored under REMOTE_KEY, the same name onCreate reads back.
            return Intent(context, EditRemoteConfigActivity::class.java).apply {
                putExtra(REMOTE_KEY, key)
            }
        }
    }
}
