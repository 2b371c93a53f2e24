/*
 * Hosts the Compose screen for one time deposit's details, fed by the deposit id passed in its
 * launch intent. When a session intent is handled, that id is sent to the view model to load the
 * detail. The screen draws from the view model's UI state and sends its clicks back to the view
 * model or to navigation here. Server errors are shown through a callback that routes to the view
 * model's error message.
 */
package com.zalrilio.time_deposit.detail.ui.activity

import com.zalrilio.android.core.models.ServerError
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R as coreUiR
import com.zalrilio.time_deposit.detail.ui.screen.TimeDepositDetailScreen
import com.zalrilio.time_deposit.detail.ui.viewmodel.TimeDepositDetailViewModel
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableArgument
import com.zalrilio.time_deposit.precancellable.ui.activity.TimeDepositPrecancellableActivity

class TimeDepositDetailActivity : Hilt_TimeDepositDetailActivity() {

    /**
     * Inflated on first use without locking; getRootView returns its root.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    private val viewModel: TimeDepositDetailViewModel by viewModels()
    /**
     * Null when the launch intent carries no id extra, and then no detail is loaded.
     */
    private val id: String? by lazy {
        intent.getStringExtra(PARAM_TIME_DEPOSIT_ID)
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Runs again each time a session intent is handled, so the detail can be loaded more than
        // once.
        id?.let { viewModel.loadTimeDepositDetail(id = it) }
    }

    override val screenName: String = TAG

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorResource(
            colorRes = coreUiR.color.status_bar_color,
            statusTextDark = !resources.getBoolean(coreUiR.bool.is_dark_theme)
        )

        setContent {
            // Recomposes the screen whenever uiState emits a new value.
            val state by viewModel.uiState.collectAsState()

            TimeDepositDetailScreen(
                state = state,
                onBackClick = ::onBackClick,
                onPreCancelClick = viewModel::syncDetail,
                onCancelClick = ::onCancelClick,
                onDismiss = viewModel::clearDetail,
                handleError = ::handleError
            )
        }
    }

    private fun handleError(errors: List<ServerError>) {
        // Each error is shown, with showErrorMessage passed as the callback.
        showErrorsWithCallback(errors, viewModel::showErrorMessage)
    }

    private fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onCancelClick(argument: TimeDepositPrecancellableArgument) {
        // Clears the detail, just as onDismiss does, before opening the pre-cancellation screen.
        viewModel.clearDetail()
        startActivity(TimeDepositPrecancellableActivity.createIntent(this, argument))
    }

    companion object {
        private val TAG: String = TimeDepositDetailActivity::class.java.simpleName
        private const val PARAM_TIME_DEPOSIT_ID = "TIME_DEPOSIT_ID"

        /**
         * Stores the id under the same key that the id property reads back.
         */
        fun createIntent(context: Context, id: String): Intent =
            Intent(context, TimeDepositDetailActivity::class.java).apply {
                putExtra(PARAM_TIME_DEPOSIT_ID, id)
            }

    }
}
