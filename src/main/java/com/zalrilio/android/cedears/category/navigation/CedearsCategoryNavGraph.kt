/*
 * Builds the navigation for browsing cedears by category: a search start screen, a single-category
 * detail screen and an all-categories list, sharing one NavHostController and the same enter, exit
 * and pop transitions. Choosing a category passes its model to the detail destination through the
 * controller's saved state instead of the route string, and the detail destination reads it back
 * under the same key. Choosing a ticker leaves this graph by starting CedearsDetailActivity. The
 * caller's error callback reaches all three screens, while the back callback and status go only to
 * search.
 */
package com.zalrilio.android.cedears.category.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.cedears.category.navigation.NavArgs.CategoryDetailModel
import com.zalrilio.android.cedears.category.ui.components.CedearsAllCategoriesScreen
import com.zalrilio.android.cedears.category.ui.viewmodel.CedearsAllCategoriesViewModel
import com.zalrilio.android.cedears.common.ui.animations.cedearsEnterTransition
import com.zalrilio.android.cedears.common.ui.animations.cedearsExitTransition
import com.zalrilio.android.cedears.common.ui.animations.cedearsPopEnterTransition
import com.zalrilio.android.cedears.common.ui.animations.cedearsPopExitTransition
import com.zalrilio.android.cedears.detail.ui.activity.CedearsDetailActivity
import com.zalrilio.android.cedears.search.categorydetail.ui.components.CedearsCategoryDetailScreen
import com.zalrilio.android.cedears.search.categorydetail.ui.viewmodel.CedearsCategoryDetailViewModel
import com.zalrilio.android.cedears.search.ui.components.CedearsSearchScreen
import com.zalrilio.android.cedears.search.ui.viewmodel.CedearsSearchViewModel
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.getSavedStateValue
import com.zalrilio.android.core.util.extensions.setSavedStateValueAndNavigate
import com.zalrilio.android.security.session.util.onSessionReady

@Composable
fun CedearsCategoryNavGraph(
    navController: NavHostController,
    status: CedearsStatusModel?,
    onBack: () -> Unit = {},
    onErrors: (models: List<ServerError>) -> Unit = {},
) {
    // Read once in the graph's composable scope and captured by both goToDetail lambdas to build
    // and start the detail activity intent.
    val context = LocalContext.current

    NavHost(
        navController = navController,
        startDestination = CedearsCategoryRouter.Search.route,
        enterTransition = cedearsEnterTransition(),
        exitTransition = cedearsExitTransition(),
        popEnterTransition = cedearsPopEnterTransition(),
        popExitTransition = cedearsPopExitTransition(),
    ) {
        // Start destination, so its back action is the caller's onBack rather than a pop inside
        // this graph.
        composable(route = CedearsCategoryRouter.Search.route) {
            // Resolved per destination, so each screen gets its own view model instance.
            val viewModel = hiltViewModel<CedearsSearchViewModel>()
            CedearsSearchScreen(
                viewModelSearch = viewModel,
                onBackClick = onBack,
                goToDetail = { ticker ->
                    val intent = CedearsDetailActivity.createIntent(context, ticker)
                    context.startActivity(intent)
                },
                goToCategory = { category ->
                    if (category is CedearsCategoryModel.Default) {
                        // The key must match the one the Detail destination reads, or the detail
                        // screen gets null.
                        navController.setSavedStateValueAndNavigate(
                            CedearsCategoryRouter.Detail.route,
                            CategoryDetailModel.key,
                            category
                        )

                    } else {
                        navController.navigate(CedearsCategoryRouter.AllCategories.route)
                    }
                },
                onErrors = onErrors,
                status = status
            )
        }

        // Reached from both Search and AllCategories, each storing the category under
        // CategoryDetailModel.key first.
        composable(route = CedearsCategoryRouter.Detail.route) {
            val viewModel = hiltViewModel<CedearsCategoryDetailViewModel>()

            // get category model passed from the previous screen and load its cedears
            val categoryDetailModel =
                navController.getSavedStateValue(CategoryDetailModel.key) as CedearsCategoryModel.Default?
            onSessionReady {
                // Null when nothing was stored under the key. Then no load is requested, but the
                // screen is still shown with a null model.
                if (categoryDetailModel != null) {
                    viewModel.getCedearsListOfCategory(
                        title = categoryDetailModel.title,
                        categoryId = categoryDetailModel.id,
                    )
                }
            }

            // onSearchClick pops back to whichever screen opened this one, either search or the
            // all-categories list.
            CedearsCategoryDetailScreen(
                categoryDetailModel = categoryDetailModel,
                viewModel = viewModel,
                goToDetail = { ticker ->
                    val intent = CedearsDetailActivity.createIntent(context, ticker)
                    context.startActivity(intent)
                },
                onErrors = onErrors,
                onSearchClick = { navController.navigateUp() })
        }

        // Only Search's non-Default branch navigates here.
        composable(route = CedearsCategoryRouter.AllCategories.route) {
            val viewModel = hiltViewModel<CedearsAllCategoriesViewModel>()
            CedearsAllCategoriesScreen(
                viewModelAllCategories = viewModel,
                onSearchClick = { navController.navigateUp() },
                onItemClick = { categoryModel ->
                    navController.setSavedStateValueAndNavigate(
                        CedearsCategoryRouter.Detail.route,
                        CategoryDetailModel.key,
                        categoryModel
                    )
                },
                onErrors = onErrors,
            )
        }
    }
}
