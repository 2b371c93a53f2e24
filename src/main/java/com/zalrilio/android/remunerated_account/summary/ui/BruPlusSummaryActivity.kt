/*
 * Hosts a Compose navigation graph that moves between a summary screen, an add/withdraw screen, a
 * history screen and an error screen, sharing one activity-scoped view model. Screen callbacks are
 * bound to private methods here, which either push routes on the nav controller or open fragment
 * dialogs through the support fragment manager. When a modal reports it has closed, the current
 * back stack entry's argument decides whether the whole activity finishes or the flow steps back
 * and reloads the view model.
 */
package com.zalrilio.android.remunerated_account.summary.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.remunerated_account.add_withdraw.ui.compose.BruPlusAddWithdrawScreen
import com.zalrilio.android.remunerated_account.history.ui.compose.RemuneratedAccountHistoryScreen
import com.zalrilio.android.remunerated_account.summary.ui.compose.BruPlusSummaryErrorScreen
import com.zalrilio.android.remunerated_account.summary.ui.compose.BruPlusSummaryScreen
import com.zalrilio.android.remunerated_account.summary.ui.viewmodel.RemuneratedAccountSummaryViewModel
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BruPlusSummaryActivity : Hilt_BruPlusSummaryActivity(), OnModalClosedListener {

    /**
     * Scoped to the activity, so the same instance survives navigation between destinations and
     * can be re-initialised from onModalClosed.
     */
    private val viewModel: RemuneratedAccountSummaryViewModel by viewModels()
    private lateinit var navController: NavHostController

    /**
     * Uses the fully qualified class name as the reported screen name.
     */
    override val screenName: String = BruPlusSummaryActivity::class.java.name

    override fun getRootView(): View = viewRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second argument is the inverse of the siteIsDarkColor boolean resource.
        setStatusBarColorResource(
            R.color.bruPurple,
            !resources.getBoolean(R.bool.siteIsDarkColor)
        )
        setComposeContent {
            // Assigned during composition, so navController stays unset until setComposeContent first
            // composes.
            navController = rememberNavController()
            // Every destination change cross-fades over 700 ms in both directions.
            NavHost(
                navController = navController,
                startDestination = Destination.SUMMARY_HOME,
                enterTransition = { fadeIn(tween(700)) },
                exitTransition = { fadeOut(tween(700)) }
            ) {
                composable(Destination.SUMMARY_HOME) {
                    BruPlusSummaryScreen(
                        viewModel = viewModel,
                        onBack = onBackPressedDispatcher::onBackPressed,
                        onClose = ::navigateToError,
                        onTimeRangeSelected = ::navigateToAddWithdraw,
                        onHelp = ::navigateToHistory
                    )
                }
                // The route template declares isAddOperation as an optional query argument
                // defaulting to true, so navigating to the bare ADD_WITHDRAW route also means an
                // add operation.
                composable(
                    Destination.ADD_WITHDRAW,
                    arguments = listOf(
                        navArgument("isAddOperation") {
                            defaultValue = true
                            type = NavType.BoolType
                        }
                    )
                ) {
                    // Falls back to true when the entry has no arguments bundle, matching the
                    // declared default.
                    val isAddOperation = it.arguments?.getBoolean("isAddOperation") ?: true
                    BruPlusAddWithdrawScreen(
                        isHiddenBalanceMode = isAddOperation,
                        onBack = onBackPressedDispatcher::onBackPressed,
                        onChangeBalance = ::showSuccessToastModal,
                        onNavigate = ::showErrors
                    )
                }
                composable(Destination.HISTORY) {
                    RemuneratedAccountHistoryScreen(
                        onBackClick = onBackPressedDispatcher::onBackPressed,
                        onTransactionSelected = ::showTransactionDetail,
                        onServerErrors = ::showErrors
                    )
                }
                composable(Destination.ERROR) {
                    BruPlusSummaryErrorScreen(onClose = ::finish, onConfirm = ::navigateToHome)
                }
            }
        }
    }

    /**
     * Returns false before the nav controller has been assigned by composition. Otherwise it is
     * true only when the current entry's arguments bundle exists and getBoolean reads false;
     * Bundle.getBoolean also returns false for a missing key, so any entry whose bundle lacks
     * isAddOperation counts as well.
     */
    private fun isNotAddOperation() =
        ::navController.isInitialized && navController.currentBackStackEntry?.arguments?.getBoolean(
            "isAddOperation"
        ) == false

    /**
     * Fills the query placeholder of Destination.ADD_WITHDRAW, e.g. false yields
     * "ADD_WITHDRAW?isAddOperation=false". That entry then carries false, which isNotAddOperation
     * detects.
     */
    private fun navigateToAddWithdraw(isAddOperation: Boolean) {
        navController.navigate("ADD_WITHDRAW?isAddOperation=$isAddOperation")
    }

    private fun navigateToHistory() {
        navController.navigate(Destination.HISTORY)
    }

    private fun navigateToError() {
        navController.navigate(Destination.ERROR)
    }

    /**
     * Finishing after handing off to the main activity removes this flow from the back stack.
     */
    private fun navigateToHome() {
        goToMainActivity(null, true)
        finish()
    }

    private fun showSuccessToastModal(title: Int) {
        ToastModal.newInstance(CoreR.drawable.small_success, title)
            .show(supportFragmentManager, ToastModal.tag)
    }

    private fun showTransactionDetail(transactionModel: TransactionModel) {
        // The copy forces the feature to TRANSACTIONS before the detail factory is looked up.
        val transaction = transactionModel.copy(feature = TransactionFeatureType.TRANSACTIONS)
        (transaction.getDetailFun()?.invoke(transaction) as DialogFragment?
            ?: TransactionDetailFragment.newInstance(transaction))
            .show(supportFragmentManager, TransactionDetailFragment.LOG_TAG)
    }

    /**
     * When the current entry is not an add operation, the whole activity finishes. Otherwise the
     * flow pops one destination and then re-initialises the view model, so the summary reloads
     * after a balance change.
     */
    override fun onModalClosed() {
        if (isNotAddOperation()) {
            finish()
        } else {
            onBackPressedDispatcher.onBackPressed()
            viewModel.init()
        }
    }

    companion object {
        /**
         * Route strings for the NavHost; ADD_WITHDRAW is a template whose placeholder must match
         * the navArgument name.
         */
        private object Destination {
            const val SUMMARY_HOME = "SUMMARY_HOME"
            const val ADD_WITHDRAW = "ADD_WITHDRAW?isAddOperation={isAddOperation}"
            const val HISTORY = "HISTORY"
            const val ERROR = "ERROR"
        }

        fun newIntent(context: Context): Intent {
            return Intent(context, BruPlusSummaryActivity::class.java)
        }
    }
}
