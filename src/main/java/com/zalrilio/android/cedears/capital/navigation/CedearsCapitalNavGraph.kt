/*
 * Builds the three-step capital flow as a Compose navigation host: simulation first, then review,
 * then congrats. Each step passes its result forward by storing a model under a NavArgs key and
 * navigating to the next route. The next destination reads that key back and casts it to the model
 * it expects. The caller supplies the controller, the starting simulation model and the callbacks
 * for leaving, errors, URLs and sheet actions, while the last step leaves the flow by starting the
 * home activity.
 */
package com.zalrilio.android.cedears.capital.navigation

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zalrilio.android.cedears.capital.congrats.model.CedearsCongratsModel
import com.zalrilio.android.cedears.capital.congrats.ui.components.CedearsCongratsScreen
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewModel
import com.zalrilio.android.cedears.capital.review.ui.components.CedearsReviewScreen
import com.zalrilio.android.cedears.capital.review.ui.viewmodel.CedearsReviewViewModel
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationModel
import com.zalrilio.android.cedears.capital.simulation.ui.components.CedearsSimulationScreen
import com.zalrilio.android.cedears.capital.simulation.ui.viewmodel.CedearsSimulationViewModel
import com.zalrilio.android.cedears.home.ui.activity.CedearsHomeActivity
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.getSavedStateValue
import com.zalrilio.android.core.util.extensions.setSavedStateValueAndNavigate

@Composable
fun CedearsCapitalNavGraph(
    cedearsSimulationModel: CedearsSimulationModel,
    navController: NavHostController,
    onBackClick: () -> Unit,
    openAffidavitUrl: (String) -> Unit,
    handleError: (List<ServerError>) -> Unit,
    onDescriptionSuffixClick: (String) -> Unit
) {

    // The cast throws if the composition's context is not a ComponentActivity; the activity is
    // kept so the congrats step can start the home screen.
    val activity = LocalContext.current as ComponentActivity

    NavHost(
        navController = navController,
        startDestination = CedearsCapitalRouter.Simulation.route
    ) {
        composable(CedearsCapitalRouter.Simulation.route) {
            // hiltViewModel gives a view model scoped to this destination's back stack entry, so
            // each destination holds its own instance.
            val cedearsSimulationViewModel: CedearsSimulationViewModel = hiltViewModel()
            // The caller's model is handed in during composition, so this call runs again whenever
            // this content recomposes.
            cedearsSimulationViewModel.initSimulation(cedearsSimulationModel)
            CedearsSimulationScreen(
                viewModel = cedearsSimulationViewModel,
                onBack = onBackClick,
                onReview = {
                    navController.setSavedStateValueAndNavigate(
                        CedearsCapitalRouter.Review.route,
                        NavArgs.ReviewModel.key,
                        it
                    )
                },
                onError = handleError,
                onSheetAction = onDescriptionSuffixClick
            )
        }

        composable(CedearsCapitalRouter.Review.route) {
            val cedearsReviewViewModel: CedearsReviewViewModel = hiltViewModel()
            // Reads the model the simulation step stored under the same key; the safe cast yields
            // null for a missing or mismatched value.
            val reviewModel =
                navController.getSavedStateValue(NavArgs.ReviewModel.key) as? CedearsReviewModel
            // With no review model, this destination draws nothing.
            reviewModel?.let {
                cedearsReviewViewModel.getCedearsReview(it)
                CedearsReviewScreen(
                    viewModel = cedearsReviewViewModel,
                    onBackClick = { navController.popBackStack() },
                    navigateToCongrats = {
                        navController.setSavedStateValueAndNavigate(
                            CedearsCapitalRouter.Congrats.route,
                            NavArgs.CongratsModel.key,
                            it
                        )
                    },
                    openAffidavitUrl = openAffidavitUrl
                )
            }
        }

        // No view model here: the screen is driven directly by the model the review step stored.
        composable(CedearsCapitalRouter.Congrats.route) {
            val congratsModel =
                navController.getSavedStateValue(NavArgs.CongratsModel.key) as? CedearsCongratsModel
            congratsModel?.let {
                // Back pops to the simulation route and keeps it, dropping review and congrats;
                // home starts CedearsHomeActivity with SINGLE_TOP and CLEAR_TOP, which reuses an
                // existing instance in the task and finishes the activities above it.
                CedearsCongratsScreen(
                    cedearsCongratsModel = it,
                    onBackClick = {
                        navController.popBackStack(CedearsCapitalRouter.Simulation.route, false)
                    },
                    navigateToHome = {
                        activity.startActivity(
                            CedearsHomeActivity.createIntent(activity)
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra(CedearsHomeActivity.getLogTag(), -1)
                        )
                    }
                )
            }
        }
    }
}
