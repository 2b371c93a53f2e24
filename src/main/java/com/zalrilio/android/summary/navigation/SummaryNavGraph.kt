/*
 * Hosts the account summary navigation with home, years and months destinations, and each one
 * renders AccountStatusScreen with the shared view model. Home and years give the screen a click
 * handler that passes the clicked value to setSavedStateValueAndNavigate with the next route and a
 * SummaryNavArgs key. The next destination reads it back with getSavedStateValue under the same
 * key and draws nothing if it is absent. Period selections go to a different view model method in
 * each destination.
 */
package com.zalrilio.android.summary.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.util.extensions.getSavedStateValue
import com.zalrilio.android.core.util.extensions.setSavedStateValueAndNavigate
import com.zalrilio.android.summary.acountstatus.model.AccountStatusModel
import com.zalrilio.android.summary.acountstatus.ui.components.AccountStatusScreen
import com.zalrilio.android.summary.acountstatus.ui.model.AccountStatusUiModel
import com.zalrilio.android.summary.acountstatus.ui.viewmodel.AccountStatusViewModel

/**
 * onCloseClick defaults to a no-op and reaches only the home destination, as its close icon.
 */
@Composable
internal fun SummaryNavGraph(
    viewModel: AccountStatusViewModel,
    navController: NavHostController,
    goToInvestmentsHome: () -> Unit,
    onBackClick: () -> Unit,
    handleError: (List<ServerError>) -> Unit,
    onCloseClick: () -> Unit = { },
    launchInvestmentsHome: (InvestmentIntentProvider) -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = SummaryRouter.Home.route
    ) {
        composable(SummaryRouter.Home.route) {
            // collectAsState makes this destination recompose when the view model state changes.
            // The cast throws ClassCastException if that state is not an AccountStatusUiModel.
            with(viewModel.uiState.collectAsState().value as AccountStatusUiModel) {
                AccountStatusScreen(
                    viewModel,
                    accountStatusHomeModel,
                    {
                        navController.setSavedStateValueAndNavigate(
                            SummaryRouter.Years.route,
                            SummaryNavArgs.Years.key,
                            it
                        )
                    },
                    closeIcon = onCloseClick,
                    handleError = handleError,
                    goToInvestmentsHome = goToInvestmentsHome,
                    launchInvestmentsHome = launchInvestmentsHome,
                    backIcon = onBackClick,
                    onPeriodSelected = { period, periodType ->
                        viewModel.navigateToScreen(period)
                    }
                )
            }
        }
        composable(SummaryRouter.Years.route) {
            // The nullable cast turns a missing entry into null instead of an exception, but a
            // value of another type still fails the cast.
            with(navController.getSavedStateValue(SummaryNavArgs.Years.key) as AccountStatusModel?) {
                if (this == null) {
                    return@composable
                }
                // The saved model only gates rendering here, because the screen is given
                // accountStatusModel from the current ui state. Period picks go to selectYear, and
                // the period type is ignored.
                AccountStatusScreen(
                    viewModel,
                    (viewModel.uiState.collectAsState().value as AccountStatusUiModel).accountStatusModel,
                    {
                        navController.setSavedStateValueAndNavigate(
                            SummaryRouter.Months.route,
                            SummaryNavArgs.Months.key,
                            it
                        )
                    },
                    handleError = handleError,
                    goToInvestmentsHome = goToInvestmentsHome,
                    launchInvestmentsHome = launchInvestmentsHome,
                    backIcon = onBackClick,
                    onPeriodSelected = { period, periodType ->
                        viewModel.selectYear(period)
                    }
                )
            }
        }
        composable(SummaryRouter.Months.route) {
            with(navController.getSavedStateValue(SummaryNavArgs.Months.key) as AccountStatusModel?) {
                if (this == null) {
                    return@composable
                }
                // Unlike the other destinations, months shows the saved model itself, passes no
                // click handler, and forwards both period and period type to selectPeriod.
                AccountStatusScreen(
                    viewModel,
                    this,
                    handleError = handleError,
                    goToInvestmentsHome = goToInvestmentsHome,
                    launchInvestmentsHome = launchInvestmentsHome,
                    backIcon = onBackClick,
                    onPeriodSelected = { period, periodType ->
                        viewModel.selectPeriod(period, periodType)
                    }
                )
            }
        }
    }
}
