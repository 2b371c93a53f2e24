/*
 * Hosts the credit card wishlist flow as a Compose navigation graph with three destinations: an
 * intro screen, a selector screen and the wishlist screen. The flow always starts on the intro
 * screen, and the intro screen forwards to the selector. When the selector succeeds, it replaces
 * the whole stack with the wishlist screen and marks the activity result OK. The back button,
 * toolbar navigation icons and the wishlist's own back action all go through the activity's back
 * dispatcher, so the activity closes once no earlier entry remains.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.ImageCardBackground
import com.zalrilio.android.cards.creditcard.wishlist.ui.navigation.Router
import com.zalrilio.android.cards.creditcard.wishlist.ui.navigation.addScreen
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable.PreWishlistScreen
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable.PreWishlistSelectorScreen
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel.PreWishlistFtuViewModel
import com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.viewmodel.PreWishlistViewModel
import com.zalrilio.android.cards.creditcard.wishlist.ui.wishlistscreen.composable.WishlistScreen
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.security.session.base.AuthenticatedActivity

internal class CreditCardWishlistActivity : AuthenticatedActivity() {

    private val viewModel: PreWishlistFtuViewModel by viewModels()

    override val screenName
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking only on first creation keeps a recreated activity, such as after rotation, from
        // counting the screen view twice, because it receives a non-null bundle.
        if (savedInstanceState == null) {
            viewModel.trackScreenShown()
        }
        setComposeContent {
            val navController = rememberNavController()
            val startDestination = Router.PreWishlistScreenRouter.route
            // The handler is enabled only when the current entry has nothing beneath it, so back
            // then finishes the activity. On deeper entries it stays disabled and navigation pops
            // instead.
            BackHandler(enabled = navController.previousBackStackEntry == null) { finish() }
            ImageCardBackground {
                // Passing the dispatcher's onBackPressed sends toolbar icons and in-screen back
                // actions through the same chain as the system back button.
                NavGraph(navController, startDestination, onBackPressedDispatcher::onBackPressed)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Plays the exit animation while the activity is left on hold.
        overridePendingTransition(R.anim.hold, R.anim.exit_transition)
    }

    override fun onResume() {
        super.onResume()
        // Plays the enter animation each time the activity comes back to the foreground.
        overridePendingTransition(R.anim.enter_transition, R.anim.hold)
    }

    override fun getRootView(): View {
        return viewRoot
    }

    @Composable
    private fun NavGraph(
        navController: NavHostController,
        startDestination: String,
        onBackPressed: () -> Unit
    ) {
        NavHost(navController = navController, startDestination = startDestination) {
            addScreen(
                Router.PreWishlistScreenRouter.navigationIcon,
                onBackPressed,
                Router.PreWishlistScreenRouter.route
            ) {
                PreWishlistScreen {
                    navController.navigate(Router.PreWishlistSelectorScreenRouter.route)
                }
            }

            addScreen(
                Router.PreWishlistSelectorScreenRouter.navigationIcon,
                onBackPressed,
                Router.PreWishlistSelectorScreenRouter.route
            ) {
                val viewModel: PreWishlistViewModel = hiltViewModel()

                PreWishlistSelectorScreen(
                    viewModel = viewModel,
                    onSuccess = {
                        navController.navigate(Router.WishlistScreenRouter.route) {
                            // Popping inclusively up to the intro removes both the intro and the
                            // selector entries. The wishlist then becomes the only entry, so back
                            // from it finishes the activity rather than reopening the selection.
                            popUpTo(Router.PreWishlistScreenRouter.route) {
                                inclusive = true
                            }
                        }
                        setResult(Activity.RESULT_OK)
                    },
                    onHandleError = ::showErrors,
                    onHandleStringError = ::showStringErrors
                )
            }

            addScreen(
                Router.WishlistScreenRouter.navigationIcon,
                onBackPressed,
                Router.WishlistScreenRouter.route
            ) {
                WishlistScreen(
                    onBackPressed = onBackPressed
                )
            }
        }
    }

    companion object {
        private val TAG = CreditCardWishlistActivity::class.java.simpleName

        fun createIntent(context: Context) =
            Intent(context, CreditCardWishlistActivity::class.java)
    }
}
