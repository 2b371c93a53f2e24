/*
 * Shows the pre-cancellation flow for a time deposit as a Compose screen driven by the view
 * model's UI state. The argument arrives as a parcelable extra, and its deposit id, capital and
 * currency are sent to the view model to simulate the cancellation. A confirm click on the screen
 * sends the deposit id and a simulation id to confirm the cancellation. The screen then calls back
 * to open the congrats activity, and this activity closes.
 */
package com.zalrilio.time_deposit.precancellable.ui.activity

import com.zalrilio.android.core.models.ServerError
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.congrats.ui.activity.TimeDepositCongratsActivity
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableArgument
import com.zalrilio.time_deposit.precancellable.ui.screen.TimeDepositPrecancellableScreen
import com.zalrilio.time_deposit.precancellable.ui.viewmodel.TimeDepositPrecancellableViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeDepositPrecancellableActivity : Hilt_TimeDepositPrecancellableActivity() {

    companion object {
        private val className = TimeDepositPrecancellableActivity::class.java.simpleName

        /**
         * The extra key must match the one the argument reader uses, or the argument reads as
         * null.
         */
        fun createIntent(context: Context, argument: TimeDepositPrecancellableArgument): Intent {
            return Intent(context, TimeDepositPrecancellableActivity::class.java).apply {
                putExtra(TimeDepositPrecancellableArgument.simpleName, argument)
            }
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.root

    private val viewModel by viewModels<TimeDepositPrecancellableViewModel>()
    /**
     * This is null if the extra is missing or of another type, and then the simulate and confirm
     * calls are skipped without any error.
     */
    private val argument by lazy {
        val key = TimeDepositPrecancellableArgument.simpleName
        // The typed getParcelableExtra overload is only available from API 33 on
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(key, TimeDepositPrecancellableArgument::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(key) as? TimeDepositPrecancellableArgument
        }
    }

    /**
     * The screen supplies the simulation id, and the argument supplies the deposit id.
     */
    private fun onConfirmClick(simulationId: String) {
        argument?.run {
            viewModel.confirmTimeDepositConfirmCancel(timeDepositId, simulationId)
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // The simulation request is sent from here, after the base class has handled the session
        // intent.
        argument?.run {
            viewModel.getTimeDepositSimulateCancel(timeDepositId, investedCapital, currency)
        }
    }

    override val screenName: String = className

    private fun handleError(errors: List<ServerError>) {
        // The view model's showError is passed as the callback given to the shared error display.
        showErrorsWithCallback(errors, viewModel::showError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the screen must handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            TimeDepositPrecancellableScreen(
                state = viewModel.uiState.collectAsState().value,
                onBackClick = ::onBackClick,
                onConfirmClick = ::onConfirmClick,
                goToTimeDepositCongrats = ::goToTimeDepositCongrats,
                handleError = ::handleError
            )
        }
    }

    private fun goToTimeDepositCongrats(timeDepositCongratsModel: TimeDepositCongratsModel) {
        startActivity(
            TimeDepositCongratsActivity.createIntent(
                this,
                timeDepositCongratsModel
            )
        )
        // Finishing removes this screen from the back stack, so going back from congrats does not
        // return to an already confirmed cancellation.
        finish()
    }

    private fun onBackClick() {
        // Routing through the dispatcher runs any registered back callbacks before the default
        // back behaviour.
        onBackPressedDispatcher.onBackPressed()
    }
}
