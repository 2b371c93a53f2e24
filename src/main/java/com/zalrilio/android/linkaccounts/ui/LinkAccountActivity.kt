/*
 * Runs a three-screen account-linking flow inside an authenticated activity. onCreate reads the
 * wallet id and deep-link flag from the launching intent, builds a Compose navigation graph and
 * observes the token view model's UI model. The deep-link flag chooses the first screen: home when
 * true, the code screen otherwise. Screen callbacks navigate through the shared navController,
 * which is assigned only inside the composable, so the navigation helpers rely on that composable
 * having run. Each UI model update may trigger an error display, a clipboard copy with a toast, or
 * an exit from the activity.
 */
package com.zalrilio.android.linkaccounts.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.util.extensions.copyToClipboard
import com.zalrilio.android.linkaccounts.R
import com.zalrilio.android.linkaccounts.domain.model.LinkAccountUiModel
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class LinkAccountActivity : AuthenticatedActivity() {

    private lateinit var navController: NavHostController

    companion object {
        /**
         * The extra keys must match the ones onCreate reads. A null walletId is stored as a null
         * extra, so onCreate then falls back to the intent URI's wallet_id query parameter.
         */
        fun newIntent(
            context: Context,
            isFromDeepLink: Boolean,
            walletId: String?
        ): Intent {
            return Intent(context, LinkAccountActivity::class.java).apply {
                putExtra("IS FROM DEEPLINK", isFromDeepLink)
                putExtra("WALLET ID", walletId)
            }
        }
    }

    private var walletId: String? = null

    private val viewModel: LinkAccountTokenViewModel by viewModels()

    /**
     * onCreate overwrites this and defaults to true when the extra is absent, so a launch by a
     * bare URI counts as a deep link.
     */
    private var isFromDeepLink = true

    /**
     * walletId is set in onCreate. If this runs while it is still null, initWithWalletId is
     * skipped, but onScreenCreated is always called.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        walletId?.let {
            viewModel.initWithWalletId(it)
        }
        viewModel.onScreenCreated()
    }

    @Composable
    fun InitLinkAccountNavigation() {
        navController = rememberNavController()
        // Example: newIntent(context, false, id) starts on LINK_ACCOUNT_CODE and never shows the
        // home screen.
        NavHost(
            navController = navController,
            startDestination = if (isFromDeepLink) {
                "LINK_ACCOUNT_HOME"
            } else {
                "LINK_ACCOUNT_CODE"
            }
        ) {
            composable(
                route = "LINK_ACCOUNT_HOME",
                enterTransition = {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
                },
                exitTransition = {
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Right,
                        tween(700)
                    )
                }
            ) {
                LinkAccountHomeScreen(
                    onPrimaryClick = ::navigateToCodeScreen,
                    onSecondaryClick = ::navigateToAccessDenied
                )
            }
            composable(
                route = "LINK_ACCOUNT_CODE",
                enterTransition = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Right,
                        tween(700)
                    )
                },
                exitTransition = {
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Left,
                        tween(700)
                    )
                }
            ) {
                LinkAccountTokenScreen(viewModel)
            }
            composable(
                route = "LINK_ACCOUNT_DENIED",
                enterTransition = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Right,
                        tween(700)
                    )
                },
                exitTransition = {
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Left,
                        tween(700)
                    )
                }
            ) {
                // The first button uses the same back logic as the system back key. The second
                // leaves to the main activity.
                LinkAccountDeniedAccessScreen(
                    onFirstClick = { onBackPressed() },
                    onSecondClick = ::goToHome
                )
            }
        }
    }

    override fun getRootView(): View {
        return viewRoot
    }

    override val screenName: String? get() = "LINK ACCOUNT"

    private fun copyAndShowCode(code: String) {
        // The toast's format string embeds the copied code itself.
        applicationContext.copyToClipboard(code)
        Toast.makeText(
            applicationContext,
            getString(R.string.link_account_token_success_copied_to_clipboard, code),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun closeActivity() {
        // The main activity opens with a cleared back stack, then this activity finishes.
        goToMainActivity(clearBackStack = true)
        finish()
    }

    private fun initView(): ComposeView {
        return ComposeView(this).apply {
            setComposeContent {
                InitLinkAccountNavigation()
            }
        }
    }

    private fun navigateToAccessDenied() {
        navController.navigate("LINK_ACCOUNT_DENIED")
    }

    private fun navigateToCodeScreen() {
        navController.navigate("LINK_ACCOUNT_CODE")
    }

    /**
     * Deep-link launches go to the main activity. In-app launches just finish, returning to
     * whatever started this activity.
     */
    private fun exitFlow() {
        if (isFromDeepLink) {
            closeActivity()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // The back stack always holds the graph entry and the start destination.
        if (navController.currentBackStack.value.size > 2) {
            // Example: starting on home and opening the code screen gives graph, home and code, a
            // size of 3, so back returns to home. On the start screen alone the size is 2, so the
            // activity handles back itself.
            navController.navigateUp()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra wins over the URI query parameter. If both are missing, walletId stays null.
        walletId = intent.getStringExtra("WALLET ID") ?: intent.data?.getQueryParameter("wallet_id")
        isFromDeepLink = intent.getBooleanExtra("IS FROM DEEPLINK", true)
        initView()
        viewModel.liveUiModel.observe(this, modelObserver)
    }

    private fun goToHome() {
        closeActivity()
    }

    private val modelObserver = Observer<LinkAccountUiModel> { uiModel ->
        onModelUpdate(uiModel)
    }

    /**
     * Each event's content is read through getContentIfNotConsumed, and errors are handled before the
     * copy and exit events.
     */
    private fun onModelUpdate(uiModel: LinkAccountUiModel) = with(uiModel) {
        // All four checks run on every update, so one model can both copy a token and finish. The
        // copy happens before the exit.
        showErrors?.getContentIfNotConsumed()?.let { showErrors(it, true) }
        copyToken?.getContentIfNotConsumed()?.let(::copyAndShowCode)
        onFinishClick?.getContentIfNotConsumed()?.let { exitFlow() }
        // Unlike onFinishClick, this ignores the deep-link flag and always goes to the main
        // activity.
        showHome?.getContentIfNotConsumed()?.let { closeActivity() }
    }
}
