/*
 * Shows the user's linked accounts in a two-route Compose navigation graph and acts on taps
 * according to account status. Once the session intent is handled, the activity observes the view
 * model's event stream and asks for the list. Each LinkedAccountUiModel it emits goes to
 * onModelChanged, which consumes click and error events. A PENDING account opens
 * LinkAccountActivity for a result, and any result triggers a fresh fetch. Other accounts pass to
 * the revoke route through the list entry's savedStateHandle, and leaving that route pops back and
 * fetches again.
 */
package com.zalrilio.android.linkaccounts.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.linkaccounts.domain.model.LinkAccountStatus
import com.zalrilio.android.linkaccounts.domain.model.LinkedAccountModel
import com.zalrilio.android.linkaccounts.domain.model.LinkedAccountUiModel
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class LinkedAccountsActivity : AuthenticatedActivity() {

    private lateinit var navController: NavHostController
    private val viewModel: LinkedAccountsViewModel by viewModels()

    /**
     * Observation and the first fetch start only after super.handleSessionIntent returns, so
     * onModelChanged receives no events before then.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.event.observe(this, linkedAccountObserver)

        viewModel.getLinkedAccounts()
    }

    override val screenName: String? get() = "LINKED ACCOUNTS"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
    override fun getRootView(): View = viewRoot
    private fun initView(): ComposeView {
        val view = ComposeView(this)

        // navController is assigned while this content composes, so composition must run before
        // any click reaches handleAccountClick.
        setComposeContent {
            SetNavigation()
        }

        return view
    }

    private val linkedAccountObserver: Observer<LinkedAccountUiModel> =
        Observer { linkedAccountUIModel ->
            onModelChanged(linkedAccountUIModel)
        }
    /**
     * As a property initializer, this is registered while the activity is constructed, before it
     * starts, as the Activity Result API requires.
     */
    private val linkAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLinkResult)

    /**
     * The result code is ignored: every return from the linking flow refetches the list.
     */
    private fun onLinkResult(result: ActivityResult) {
        viewModel.getLinkedAccounts()
    }
    private fun onModelChanged(linkedAccountUIModel: LinkedAccountUiModel) {
        // Each event is consumed and acted on only when getContentIfNotConsumed() gives a non-null value.
        linkedAccountUIModel.itemClicked?.getContentIfNotConsumed()?.let {
            handleAccountClick(it)
        }
        linkedAccountUIModel.showErrors.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
    }

    private fun handleAccountClick (account: LinkedAccountModel) {
        // For example, a PENDING account launches the linking flow with false and its walletId,
        // while any other status goes to REVOKE_ACCOUNT.
        when {
            account.status == LinkAccountStatus.PENDING -> {
                linkAccountLauncher.launch(LinkAccountActivity.newIntent(applicationContext, false, account.walletId))
            }
            else -> {
                // The value stored is viewModel.linkedAccountItem, under a key that the revoke
                // route reads from its previous entry. The key strings must match, and the value
                // must be set before navigate.
                navController.currentBackStackEntry?.savedStateHandle?.set("LINKED ACCOUNT ITEM", viewModel.linkedAccountItem)
                navController.navigate("REVOKE_ACCOUNT")
            }
        }
    }

    private fun onClose(){
        finish()
    }

    /**
     * Popping first returns from REVOKE_ACCOUNT to the list, then the refetch updates it with any
     * change made on that screen.
     */
    private fun reloadList() {
        onBackPressed()
        viewModel.getLinkedAccounts()
    }

    @Composable
    fun SetNavigation() {
        // rememberNavController returns the same controller across recompositions, so reassigning
        // the field keeps it on this graph's controller.
        navController = rememberNavController()
        NavHost(navController = navController, "LINKED_ACCOUNTS_LIST") {
            composable(
                "LINKED_ACCOUNTS_LIST",
                enterTransition = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(700)
                    )}
            ) {
                LinkedAccountsListScreen(viewModel = viewModel, onCloseClick = {onClose()})
            }
            composable(
                "REVOKE_ACCOUNT",
                enterTransition = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(700)
                    )}
            ) {
                // The selected account was stored on the list entry before navigating here.
                val linkedAccountItem = navController.previousBackStackEntry?.savedStateHandle?.get<LinkedAccountModel>("LINKED ACCOUNT ITEM")
                // If nothing was stored under the key, this route shows no content.
                linkedAccountItem?.let { item ->
                    RevokeLinkedAccountAccessScreen(
                        item,
                        viewModel = hiltViewModel(),
                        onBack = { reloadList()},
                        onAccountRevoked = {  reloadList()  },
                        onShowErrors = { errors -> showErrors(errors) }
                    )
                }
            }
        }
    }

    companion object {
        fun createIntent(context : Context): Intent = Intent(context, LinkedAccountsActivity::class.java)
    }
}
