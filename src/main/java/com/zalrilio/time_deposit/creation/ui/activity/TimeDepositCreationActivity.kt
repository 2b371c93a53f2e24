/*
 * Hosts the time-deposit creation flow. It reads an optional parcelable argument from the
 * launching intent and, when a session intent is handled, seeds the view model with that
 * argument's currency options and selected currency. It then renders a Compose screen driven by
 * the view model's state flow. UI callbacks go either to view-model methods or to local helpers
 * that navigate back, show server errors, or open the simulation screen.
 */
package com.zalrilio.time_deposit.creation.ui.activity

import com.zalrilio.android.core.models.ServerError
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.time_deposit.creation.ui.model.TimeDepositCreationArgument
import com.zalrilio.time_deposit.creation.ui.screen.TimeDepositCreationScreen
import com.zalrilio.time_deposit.creation.ui.viewmodel.TimeDepositCreationViewModel
import com.zalrilio.time_deposit.simulation.ui.activity.TimeDepositSimulationActivity
import com.zalrilio.time_deposit.simulation.ui.model.TimeDepositSimulationArgument

class TimeDepositCreationActivity : Hilt_TimeDepositCreationActivity() {
    /**
     * The root view is the inflated holder layout, so the lazy binding is created on first access
     * here or elsewhere.
     */
    override fun getRootView(): FrameLayout = binding.layoutHolder
    override val screenName: String = TAG

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<TimeDepositCreationViewModel>()

    /**
     * This is resolved once, on first read; it is null when the extra is missing or holds another
     * type.
     */
    private val argument: TimeDepositCreationArgument? by lazy {
        // The typed getParcelableExtra overload only exists from API 33 on
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                TimeDepositCreationArgument.tag,
                TimeDepositCreationArgument::class.java
            )
        }
        else {
            // The untyped legacy call is paired with a safe cast, so a mismatched parcelable gives
            // null instead of throwing.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(TimeDepositCreationArgument.tag) as? TimeDepositCreationArgument
        }
    }
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)

        // A missing argument falls back to a default-constructed one, so the view model always
        // receives currency options and a selected currency.
        val argument = argument ?: TimeDepositCreationArgument()
        viewModel.checkWarningInterest()
        viewModel.selectCurrencyOptions(argument.currencyOptions)
        viewModel.setCurrencyAndBalance(argument.selectedCurrencyOption.currency)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            TimeDepositCreationScreen(
                state = uiState,
                onBackClick = ::onBackClick,
                onSeeOptionsClick = viewModel::verifyAmount,
                onAmount = viewModel::setAmountAndMinAndMaxAmount,
                handleError = ::handleError,
                goToTimeDepositSimulation = ::goToTimeDepositSimulation,
                onCurrencyOptionClick = viewModel::selectCurrencyOption,
                resetIsOutOfRangeAmount = viewModel::clearAmountLimits,
                onCancelDialog = ::onBackClick,
                onAcceptDialog = viewModel::clearWarningInterest
            )
        }
    }

    /**
     * Clears the stored amount limits and tracks the amount before starting the simulation screen
     * with the same argument.
     */
    private fun goToTimeDepositSimulation(simulationArgument: TimeDepositSimulationArgument) {
        viewModel.clearMinAndMaxAmount()
        viewModel.trackTimeDepositInterest(simulationArgument.amount)
        startActivity(TimeDepositSimulationActivity.createIntent(this, simulationArgument))
    }

    private fun handleError(errors: List<ServerError>) {
        showErrorsWithCallback(errors = errors, showErrorMessage = viewModel::showErrorMessage)
    }

    private fun onBackClick() {
        // Going through the dispatcher lets any registered back callbacks run; cancelling the
        // dialog takes the same path.
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        private val TAG = TimeDepositCreationActivity::class.java.simpleName

        /**
         * With the default parameter, an extra is always put, so the argument read in the activity
         * is non-null unless another caller builds the intent itself.
         */
        fun createIntent(
            context: Context,
            timeDepositCreationArgument: TimeDepositCreationArgument = TimeDepositCreationArgument()
        ): Intent = Intent(context, TimeDepositCreationActivity::class.java).apply {
            putExtra(TimeDepositCreationArgument.tag, timeDepositCreationArgument)
        }
    }
}
