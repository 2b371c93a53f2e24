/*
 * Builds a two-destination Compose navigation graph: a home list and a detail screen for one
 * chosen item. When an item is selected on home, it is passed through
 * setSavedStateValueAndNavigate under the NavArgs.Product key. The detail destination then reads
 * it back with getSavedStateValue under that same key. The registration and login callbacks pass
 * straight through to the screens.
 */
package com.zalrilio.android.fakehome.ui.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zalrilio.android.core.util.extensions.getSavedStateValue
import com.zalrilio.android.core.util.extensions.setSavedStateValueAndNavigate
import com.zalrilio.android.fakehome.domain.model.ItemModel
import com.zalrilio.android.fakehome.ui.home.FakeHomeScreen
import com.zalrilio.android.fakehome.ui.home.FakeHomeFtuScreen
import com.zalrilio.android.fakehome.ui.home.viewmodels.FakeHomeViewmodel

@Composable
fun FakeNavGraph(
    navController: NavHostController,
    startDestination: String = FakeNavigation.FakeHome.route,
    onRegisteredClicked: () -> Unit,
    onLoginClicked: () -> Unit,
) {
    NavHost(navController = navController, startDestination = startDestination) {
        composable(route = FakeNavigation.FakeHome.route) {
            // hiltViewModel here is scoped to this destination's back stack entry, so the view
            // model lives while home stays on the stack.
            val viewmodel = hiltViewModel<FakeHomeViewmodel>()
            // The two callbacks are passed by position, so they must stay in the order
            // FakeHomeScreen declares them.
            FakeHomeScreen(
                viewModel = viewmodel,
                onItemSelected = { item: ItemModel ->
                    navController.setSavedStateValueAndNavigate(
                        FakeNavigation.FakeFTU.route,
                        NavArgs.Product.key,
                        item
                    )
                },
                onRegisteredClicked,
                onLoginClicked,
            )
        }
        // If the stored value is missing or not an ItemModel, the safe cast yields null and this
        // destination draws nothing.
        composable(FakeNavigation.FakeFTU.route) {
            (navController.getSavedStateValue(NavArgs.Product.key) as? ItemModel)?.let {
                // Popping the back stack returns to home.
                FakeHomeFtuScreen(
                    product = it,
                    onRegisteredClicked = onRegisteredClicked,
                    onBackClick = {
                        navController.popBackStack()
                    },
                )
            }
        }
    }
}
