/*
 * Hosts the main home screen. When the view model reports home V2 disabled, it forwards the
 * notification extras and data URI to MainActivityV1 and finishes. Otherwise it observes two view
 * models, keeps the home fragment shown, draws a Compose navigation bar, and installs back
 * handling. Bar taps either swap fragments in frameLayout or start other activities. One-shot view
 * model events redraw the bar or swap fragments. A push transaction id waits in
 * pendingTransactionId until the next showHomeFragment call passes it on and clears it.
 */
package com.zalrilio.android.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrilio.android.cards.ui.activities.CardFTUActivity
import com.zalrilio.android.cards.ui.fragments.CardHomeFragment
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.models.notifications.FragmentItem
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.provider.ShortcutsFragmentProvider
import com.zalrilio.android.core.provider.TransferActivityIntentProvider
import com.zalrilio.android.core.ui.modals.CloseSessionAlertListener
import com.zalrilio.android.core.util.extensions.applyStatusBarTheme
import com.zalrilio.android.core.util.extensions.dataPathContains
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.model.navigation.MainNavigationItem
import com.zalrilio.android.coreui.view.compose.navigation.MainNavigationBar
import com.zalrilio.android.home.R as HomeR
import com.zalrilio.android.home.api.ui.HomeNavigationHost
import com.zalrilio.android.home.behaviour.bottom_navigation.HomeNavigationUiModel
import com.zalrilio.android.home.behaviour.bottom_navigation.HomeNavigationViewModel
import com.zalrilio.android.home.behaviour.in_app_update.InAppUpdateBehaviour
import com.zalrilio.android.home.behaviour.suggested_snackbar.SuggestedSnackbarBehaviour
import com.zalrilio.android.home.databinding.ActivityMainBinding
import com.zalrilio.android.home.homeV2.fragment.HomeFragmentV2
import com.zalrilio.android.home.presentation.viewmodel.MainActivityViewModel
import com.zalrilio.android.home.tracking.HomeEvent
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.home_component.model.ComponentUiModel
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.notification.api.provider.NotificationsRouter
import com.zalrilio.android.pymespaymentslink.mybusiness.ui.MyBusinessFragment
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.zalrilio.announcements.section.AnnouncementSectionType
import com.zalrilio.notification.prompts.ui.fragment.PromptsBottomFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The fragment manager tags HOME_TAG, CARD_TAG, SHORTCUTS_TAG and "BUSINESS_TAG" identify the
 * fragment that fills frameLayout. isHomeFragmentOnTop and isPromptsVisible depend on those tags.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), CloseSessionAlertListener, HomeNavigationHost {
    /**
     * Source of the tab list, the selected tab, menu reloads and the one-shot events handled in
     * onHomeNavigationUiModel.
     */
    private val homeNavigationViewModel: HomeNavigationViewModel by viewModels()

    private val mainActivityViewModel: MainActivityViewModel by viewModels()
    private val componentViewModel: ComponentViewModel by viewModels()

    /**
     * Written by navigateToPushTransaction and read once by showHomeFragment, which then resets it
     * to null. A second push before home is shown overwrites the first id.
     */
    private var pendingTransactionId: String? = null

    @Inject
    lateinit var router: NotificationsRouter

    @Inject
    lateinit var inAppUpdateBehaviour: InAppUpdateBehaviour

    @Inject
    lateinit var suggestedContactsBehaviour: SuggestedSnackbarBehaviour

    @Inject
    lateinit var homeSender: HomeSender

    @Inject
    lateinit var investmentHomeActivityIntentProvider: InvestmentIntentProvider

    @Inject
    lateinit var transferActivityIntentProvider: TransferActivityIntentProvider

    @Inject
    lateinit var shortcutsFragmentProvider: ShortcutsFragmentProvider

    /**
     * Built on first access. NONE skips locking, so the binding must only be touched from the main
     * thread.
     */
    private val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Ids that match no branch do nothing, but the intent's data is still cleared. After any tab
     * choice, a later dataPathContains check on this intent no longer matches the earlier link.
     */
    private val onNavigationItemSelected: (Int) -> Unit = { id ->
        when (id) {
            R.id.D -> onHomeTapped()
            R.id.C -> onCardTapped()
            R.id.G -> onTransferTapped()
            R.id.E -> onInvestmentsTapped()
            R.id.B -> showBusinessFragment()
            R.id.F -> onShortcutsTapped()
        }
        intent.data = null
    }

    /**
     * Given to the bar as its onItemReselect callback. Only the R.id.G item reacts, by anchoring
     * the suggested-contacts snackbar on composeView.
     */
    private val onNavigationItemLongPressed: (Int) -> Unit = { id ->
        if (id == R.id.G) {
            suggestedContactsBehaviour.showSnackbar(binding.composeView)
        }
    }
    /**
     * Kept as a field so the same observer instance is registered against the activity lifecycle.
     */
    private val homeNavigationObserver =
        Observer<HomeNavigationUiModel> { homeNavigationUiModel ->
            onHomeNavigationUiModel(homeNavigationUiModel)
        }

    private val componentObserver =
        Observer<ComponentUiModel> { componentUiModel -> onComponentUiModel(componentUiModel) }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val cardFtuLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCardResult(it)
        }

    override val screenName: String? get() = "Home"

    /**
     * Dismisses the dialog before unpairing and logging out.
     */
    override fun onConfirm() {
        dismissDialog()
        activityHelper.unpairAndLogout()
    }

    override fun getSectionType(): AnnouncementSectionType = AnnouncementSectionType.TRANSACTION

    override fun getRootView(): View = binding.constraintLayout

    /**
     * A menu reload is enough here. This method does not replace any fragment directly.
     */
    override fun navigateToHome() {
        homeNavigationViewModel.reloadMenu()
    }

    /**
     * The notification is routed only inside the reload callback. Tab navigation from the
     * notification therefore runs after the menu has been rebuilt.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        homeNavigationViewModel.reloadMenu {
            handleNotificationIntent(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate. The theme is set after it, replacing
        // the splash theme.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setTheme(R.style.a)
        setContentView(binding.root)
        // In the V1 branch, this activity never observes, navigates or registers push.
        if (mainActivityViewModel.isHomeV2Enabled()) {
            mainActivityViewModel.registerPushNotifications(application)
            observeViewModels()
            ensureHomeShown()
            initNavigation()
            registerBackPressCallback()
        } else {
            // On API 33 and above the typed overload is used. Older versions fall back to the
            // deprecated untyped call plus a safe cast.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(NOTIFICATION_DATA, HashMap::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(NOTIFICATION_DATA) as? HashMap<*, *>
            }
            // A missing or non-map extra gives null, and createIntent then adds no extra to the V1
            // intent.
            val v1Intent = MainActivityV1.createIntent(this, data as? HashMap<*, *>)
            // The deep link URI is copied so that MainActivityV1 can react to it.
            v1Intent.data = intent.data
            startActivity(v1Intent)
            finish()
        }
    }

    /**
     * If the extra is absent or not a HashMap, data is null and is still handed to the router.
     */
    private fun handleNotificationIntent(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val data =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(NOTIFICATION_DATA, HashMap::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(NOTIFICATION_DATA)
                }
                ) as? HashMap<*, *>
        // The callback runs each non-null part in turn: transaction id, then action, then fragment
        // tab, then intent. One notification can therefore both switch tabs and start an activity.
        router.sendNotificationData(data) { notification ->
            notification.transactionId?.let { navigateToPushTransaction(it) }
            notification.action?.invoke(this)
            notification.fragment?.let { navigateToFragmentItem(it) }
            notification.intent?.let { startActivity(it) }
        }
        // The two checks are independent. If a path matched both, the credit card fragment (false)
        // would replace the debit one, because it is committed last.
        if (intent.dataPathContains(NotificationActionType.DEBIT_CARDS.url)) {
            showCardFragment(true)
        }
        if (intent.dataPathContains(NotificationActionType.CREDIT_CARDS.url)) {
            showCardFragment(false)
        }
    }

    private fun registerBackPressCallback() =
        onBackPressedDispatcher.addCallback(this) {
            when {
                // handleBackPressed has a side effect. When the prompts sheet was expanded, this
                // back press only collapses it.
                isPromptsVisible() -> {}
                // When home is on top, back closes the task. From any other fragment, back first
                // returns to the R.id.D tab.
                isHomeFragmentOnTop() -> finishAndRemoveTask()
                else -> homeNavigationViewModel.navigateToTab(R.id.D)
            }
        }

    /**
     * Defaults are read from the view model when the call is made. Each call replaces the whole
     * Compose content of composeView. The last lambda writes the chosen index back, so a later
     * rebuild with defaults keeps the selection.
     */
    private fun initNavigation(
        items: List<MainNavigationItem> = homeNavigationViewModel.navigationItems,
        initialTab: Int = homeNavigationViewModel.selectedTabIndex,
        preventInitialAction: Boolean = false
    ) = binding.composeView.setContent {
        MainNavigationBar(
            items = items,
            selectedId = initialTab,
            keepSelection = preventInitialAction,
            onItemClick = onNavigationItemSelected,
            onItemReselect = onNavigationItemLongPressed
        ) { index ->
            homeNavigationViewModel.selectedTabIndex = index
        }
    }

    private fun observeViewModels() {
        homeNavigationViewModel.getUiState().observe(this, homeNavigationObserver)
        componentViewModel.uiState.observe(this, componentObserver)
    }

    /**
     * Only the first fragment in the manager's list is checked. A fragment added with no tag
     * counts as not home.
     */
    private fun isHomeFragmentOnTop(): Boolean =
        supportFragmentManager.fragments
            .firstOrNull()?.tag == "HOME_TAG"

    private fun navigateToPushTransaction(pushTransactionId: String) {
        pendingTransactionId = pushTransactionId
        homeNavigationViewModel.navigateToTab(R.id.D)
    }

    private fun navigateToFragmentItem(fragmentItem: FragmentItem) {
        homeNavigationViewModel.navigateToTab(fragmentItem.id)
    }

    /**
     * Each event is consumed once, so a redelivered UI model after rotation does not replay it.
     * The events run in order: tab, items, card onboarding, card home.
     */
    private fun onHomeNavigationUiModel(uiModel: HomeNavigationUiModel) {
        // These properties emit once.
        uiModel.selectedTab.getContentIfNotConsumed()?.let { (tab, preventInitialAction) ->
            initNavigation(
                initialTab = tab,
                preventInitialAction = preventInitialAction
            )
        }
        // A new item list keeps the tab stored in selectedTabIndex, and preventInitialAction stays
        // true.
        uiModel.navigationItems.getContentIfNotConsumed()?.let { items ->
            initNavigation(
                items = items,
                preventInitialAction = true
            )
        }
        uiModel.showCardFTU.getContentIfNotConsumed()?.let {
            cardFtuLauncher.launch(CardFTUActivity.createIntent(this))
        }
        // The event's boolean becomes showFirstDebitCard on the card fragment.
        uiModel.showCardHome.getContentIfNotConsumed()?.let { showFirstPlasticDebitCard ->
            showCardFragment(showFirstPlasticDebitCard)
        }
    }

    private fun showBusinessFragment() {
        replaceFragment(MyBusinessFragment.newInstance(), "BUSINESS_TAG")
    }

    private fun onCardTapped() {
        homeSender.send(HomeEvent.UserTappedCard)
        // No fragment is replaced here. The card screen appears through the view model's
        // showCardFTU or showCardHome events.
        homeNavigationViewModel.shouldShowCardFragment()
    }

    private fun onHomeTapped() {
        homeSender.send(HomeEvent.UserTappedHome)
        showHomeFragment()
    }

    private fun onInvestmentsTapped() {
        homeSender.send(HomeEvent.UserTappedInvestments)
        startActivity(investmentHomeActivityIntentProvider.createInvestmentIntent(this))
    }

    private fun onShortcutsTapped() {
        homeSender.send(HomeEvent.ShortcutsTapped)
        replaceFragment(shortcutsFragmentProvider.getShortcutsFragment(), SHORTCUTS_TAG)
    }

    private fun onTransferTapped() {
        homeSender.send(HomeEvent.UserTappedTransfer)
        // The intent is built inside lifecycleScope, so the launch is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            val intent =
                transferActivityIntentProvider.createTransferActivityIntent(this@MainActivity, Currency.ARS)
            startActivity(intent)
        }
    }

    /**
     * Returns false when the home fragment or the prompts sheet is missing. Otherwise it returns
     * whatever handleBackPressed returns.
     */
    private fun isPromptsVisible(): Boolean {
        val homeFragment = supportFragmentManager.findFragmentByTag(HOME_TAG)
        val promptsFragment =
            homeFragment?.childFragmentManager?.findFragmentByTag(PromptsBottomFragment.TAG)
        return (promptsFragment as? PromptsBottomFragment)?.handleBackPressed() ?: false
    }

    private fun showCardFragment(showFirstPlasticDebitCard: Boolean) {
        replaceFragment(
            CardHomeFragment.newInstance(
                showFirstDebitCard = showFirstPlasticDebitCard
            ),
            CARD_TAG
        )
        // The tab is moved after the fragment swap, with isSelected set, so the bar shows the card
        // tab.
        homeNavigationViewModel.navigateToTab(R.id.C, isSelected = true)
    }

    /**
     * commit is asynchronous. The new fragment is in place only after the manager runs the
     * transaction.
     */
    private fun replaceFragment(
        fragment: Fragment,
        tag: String? = null
    ) {
        supportFragmentManager.beginTransaction()
            .replace(binding.frameLayout.id, fragment, tag)
            .commit()
        // Only HOME_TAG gets R.color.C0. Every other tag, including null from onComponentUiModel,
        // gets R.color.a.
        applyStatusBarTheme(
            statusBarColor = getColorCompat(if (tag == HOME_TAG) R.color.C0 else R.color.a),
            statusTextDark = resources.getBoolean(R.bool.a)
        )
    }

    /**
     * Example: for push id "t1" with home on top, the existing HomeFragmentV2 reloads with "t1".
     * Otherwise a new HomeFragmentV2 is created with "t1". Either way, the pending id then becomes
     * null.
     */
    private fun showHomeFragment() {
        if (isHomeFragmentOnTop()) {
            (supportFragmentManager.fragments.firstOrNull() as? HomeFragmentV2)
                ?.loadTransactions(pendingTransactionId)
        } else {
            replaceFragment(HomeFragmentV2.newInstance(pendingTransactionId), HOME_TAG)
        }
        pendingTransactionId = null
    }

    /**
     * Skips the check inside showHomeFragment, so an existing home fragment is not told to reload
     * in onCreate.
     */
    private fun ensureHomeShown() {
        if (!isHomeFragmentOnTop()) {
            showHomeFragment()
        }
    }
    /**
     * Any result code other than these two leaves the tabs unchanged.
     */
    private fun onCardResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            homeNavigationViewModel.reloadMenu()
        }
        if (result.resultCode == RESULT_HOME_TAB) {
            homeNavigationViewModel.navigateToTab(R.id.D)
        }
    }

    /**
     * Fragments from this view model are committed with no tag.
     */
    private fun onComponentUiModel(uiModel: ComponentUiModel) {
        uiModel.fragment?.getContentIfNotConsumed()?.let { replaceFragment(it) }
    }

    companion object {
        private const val RESULT_HOME_TAB = 0x1
        private const val HOME_TAG = "HOME_TAG"
        private const val SHORTCUTS_TAG = "SHORTCUTS_TAG"
        private const val CARD_TAG = "CARD_TAG"
        /**
         * The shared key that createIntent writes and both onCreate and handleNotificationIntent
         * read.
         */
        private const val NOTIFICATION_DATA = "NOTIFICATION_DATA"

        /**
         * The extra is added only for non-null data. Without it, handleNotificationIntent reads null from its
         * cast.
         */
        fun createIntent(context: Context, notificationData: HashMap<*, *>?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            notificationData?.let {
                intent.putExtra(NOTIFICATION_DATA, notificationData)
            }
            return intent
        }
    }
}
