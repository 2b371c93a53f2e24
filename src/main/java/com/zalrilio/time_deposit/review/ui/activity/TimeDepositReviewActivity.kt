/*
 * Shows the time deposit review screen with Jetpack Compose, driven by a view model. A parcelable
 * review argument arrives in the launching intent and is read lazily. It goes to the view model to
 * load the review when the session intent is handled, and again to confirm the deposit. The screen
 * gets callbacks for navigation and bottom sheets, and each forward navigation finishes this
 * activity.
 */
package com.zalrilio.time_deposit.review.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.congrats.ui.activity.TimeDepositCongratsActivity
import com.zalrilio.time_deposit.creation.ui.activity.TimeDepositCreationActivity
import com.zalrilio.time_deposit.creation.ui.model.TimeDepositCreationArgument
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument
import com.zalrilio.time_deposit.review.ui.screen.TimeDepositReviewScreen
import com.zalrilio.time_deposit.review.ui.viewmodel.TimeDepositReviewViewModel
import kotlin.LazyThreadSafetyMode

class TimeDepositReviewActivity : Hilt_TimeDepositReviewActivity() {
    companion object {
        private val TAG = TimeDepositReviewActivity::class.java.simpleName

        /**
         * Stores the argument under the same key that the argument property reads, so the two must
         * stay in step.
         */
        fun createIntent(
            context: Context,
            timeDepositReviewArgument: TimeDepositReviewArgument,
        ) = Intent(context, TimeDepositReviewActivity::class.java).apply {
            putExtra(TimeDepositReviewArgument.simpleName, timeDepositReviewArgument)
        }
    }

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    /**
     * Null when the extra is missing or is not a review argument; API 33 and later use the typed
     * lookup, while older versions cast.
     */
    private val argument: TimeDepositReviewArgument? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(TimeDepositReviewArgument.simpleName, TimeDepositReviewArgument::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(TimeDepositReviewArgument.simpleName) as? TimeDepositReviewArgument
        }
    }
    private val viewModel by viewModels<TimeDepositReviewViewModel>()

    override fun getRootView(): View = viewBinding.root

    override val screenName: String = TAG

    /**
     * Reads the argument from this activity's own intent rather than the parameter, and skips
     * loading when it is null.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        (argument ?: return).also(viewModel::getTimeDepositReview)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the Compose screen must handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            val uiModel by viewModel.uiState.collectAsState()
            TimeDepositReviewScreen(
                uiModel,
                ::onBackClick,
                ::onConfirmClick,
                viewModel::showOthersSimulationBottomSheet,
                viewModel::showUvaBottomSheet,
                viewModel::resetUiState,
                ::goToTimeDepositCongrats,
                ::goToTimeDepositCreation
            )
        }
    }

    private fun goToTimeDepositCongrats(model: TimeDepositCongratsModel) {
        startActivity(TimeDepositCongratsActivity.createIntent(this, model))
        // Finishing removes the review from the back stack, so going back from the congrats screen
        // skips it.
        finish()
    }

    private fun goToTimeDepositCreation(argument: TimeDepositCreationArgument) {
        startActivity(TimeDepositCreationActivity.createIntent(this, argument).apply {
            // If the creation activity is already in the task, the activities above it are
            // cleared.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        finish()
    }

    private fun onBackClick() {
        // Goes through the dispatcher so any registered back callbacks run before the default
        // handling.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Does nothing when the argument is missing.
     */
    private fun onConfirmClick() {
        (argument ?: return).also(viewModel::confirmTimeDeposit)
    }
}
