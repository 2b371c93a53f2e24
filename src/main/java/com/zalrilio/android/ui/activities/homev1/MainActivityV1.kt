/*
 * Hosts the bottom-navigation home screen, or forwards straight to MainActivity when the view
 * model reports that Home V2 is enabled, passing on the notification extra and the data URI.
 * Otherwise, selecting a tab either swaps a fragment into fragmentContainer through showFragment
 * or starts a separate activity, and the status bar colour follows the fragment's tag. The
 * navigation view model drives the card icon, badges, highlights, the runtime business item and
 * the card first-time flow through one observed UI model. The card first-time flow reports back
 * through cardFtuLauncher. Session intents refresh that model and route notification data or deep
 * links to a tab.
 */
package com.zalrilio.android.ui.activities.homev1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.analysis.ui.AnalysisFragment
import com.zalrilio.android.analytics.AppAnalyticsSender
import com.zalrilio.android.cards.ui.activities.CardFTUActivity
import com.zalrilio.android.cards.ui.fragments.CardHomeFragment
import com.zalrilio.android.core.models.BottomNavigationItem
import com.zalrilio.android.core.models.notifications.FragmentItem
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.ui.modals.CloseSessionAlertListener
import com.zalrilio.android.core.util.extensions.applyStatusBarTheme
import com.zalrilio.android.core.util.extensions.dataPathContains
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.home.R as HomeR
import com.zalrilio.android.home.behaviour.in_app_update.InAppUpdateBehaviour
import com.zalrilio.android.home.behaviour.suggested_snackbar.SuggestedSnackbarBehaviour
import com.zalrilio.android.home.databinding.ActivityMainV1Binding
import com.zalrilio.android.home.homev1.model.HomeNavigationUiModelV1
import com.zalrilio.android.home.homev1.viewModel.HomeNavigationViewModelV1
import com.zalrilio.android.home.presentation.fragment.HomeFragment
import com.zalrilio.android.home.presentation.viewmodel.MainActivityViewModel
import com.zalrilio.android.home.tracking.HomeEvent
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.notification.api.provider.NotificationsRouter
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasHomeActivity
import com.zalrilio.android.pymespaymentslink.mybusiness.ui.MyBusinessFragment
import com.zalrilio.android.transfers.presentation.ui.activity.TransferActivity
import com.zalrilio.android.ui.activities.MainActivity
import com.zalrilio.announcements.section.AnnouncementSectionType
import com.zalrilio.notification.prompts.ui.fragment.PromptsBottomFragment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class MainActivityV1 : Hilt_MainActivityV1(), CloseSessionAlertListener {

    /**
     * Gives the UI model observed in onCreate. openCard only asks it what to do, and the card
     * screen then arrives through showCardFTU or showCardHome.
     */
    private val homeNavigationViewModel by viewModels<HomeNavigationViewModelV1>()

    @Inject
    lateinit var router: NotificationsRouter

    private val mainActivityViewModel by viewModels<MainActivityViewModel>()

    @Inject
    lateinit var inAppUpdateBehaviour: InAppUpdateBehaviour

    @Inject
    lateinit var suggestedSnackbarBehaviour: SuggestedSnackbarBehaviour

    @Inject
    lateinit var homeSender: HomeSender

    @Inject
    lateinit var appAnalyticsSender: AppAnalyticsSender

    /**
     * NONE skips synchronisation. The first access is setContentView in onCreate, and every use
     * here is on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainV1Binding.inflate(layoutInflater)
    }

    /**
     * Returned by getSectionType. It stays TRANSACTION, because nothing in this class reassigns
     * it.
     */
    private var announcementSection: AnnouncementSectionType = AnnouncementSectionType.TRANSACTION

    private val navigationItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        onItemSelected(item)
    }

    /**
     * The Boolean tells NavigationBarView whether to mark the tapped item selected. Fragment tabs
     * return true, while transfer and utilities return false, so the highlight stays on the
     * current tab while the other activity opens.
     */
    private fun onItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            HomeR.id.homeItem -> openHome()

            HomeR.id.cardItem -> openCard()

            HomeR.id.transferItem -> return openTransfer()

            HomeR.id.analysisItem -> openAnalysis()

            HomeR.id.utilitiesItem -> return openUtilities()

            // business item, added to the menu at runtime
            5 -> openBusiness()

            else -> return false
        }
        return true
    }

    private fun openAnalysis() {
        homeSender.send(HomeEvent.UserTappedAnalysis)
        showFragment(AnalysisFragment.newInstance(), "ANALYSIS_TAG")
    }

    private fun openBusiness() {
        showFragment(MyBusinessFragment.newInstance(), "BUSINESS_TAG")
    }

    /**
     * No fragment is shown here. The view model answers through the observed model, either
     * launching the first-time flow or opening the card home.
     */
    private fun openCard() {
        homeSender.send(HomeEvent.UserTappedCard)
        homeNavigationViewModel.shouldShowCardFragment()
    }

    private fun openHome() {
        homeSender.send(HomeEvent.UserTappedHome)
        showHome()
    }

    private fun openTransfer(): Boolean {
        homeSender.send(HomeEvent.UserTappedTransfer)
        startActivity(TransferActivity.createIntent(this))
        return false
    }

    private fun openUtilities(): Boolean {
        homeSender.send(HomeEvent.UserTappedUtilities)
        startActivity(PagoMisCuentasHomeActivity.createIntent(this))
        return false
    }

    /**
     * Because a reselection listener is registered, NavigationBarView does not send reselections
     * to the selection listener, so tapping the current tab does not rebuild its fragment.
     */
    private fun onItemReselected(item: MenuItem) {
        // Do nothing
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener(navigationItemSelectedListener)
        binding.bottomNavigation.setOnItemReselectedListener { item -> onItemReselected(item) }
    }

    private fun showHomeWithTransaction(transactionId: String) {
        val homeFragment = HomeFragment.newInstance(transactionId)
        showFragmentItem(FragmentItem(homeFragment, HomeR.id.homeItem, "HOME_TAG"))
    }

    /**
     * Ignored when the menu lacks the id. Setting selectedItemId fires onItemSelected, which may
     * show that tab's default fragment first. The later replace below leaves the given fragment on
     * screen.
     */
    private fun showFragmentItem(fragmentItem: FragmentItem) {
        if (binding.bottomNavigation.menu.findItem(fragmentItem.id) != null) {
            binding.bottomNavigation.selectedItemId = fragmentItem.id
            showFragment(fragmentItem.item, fragmentItem.tag)
        }
    }

    private fun showHome() {
        showFragment(HomeFragment.newInstance(), "HOME_TAG")
    }

    /**
     * Walks from the HOME_TAG fragment into its child manager for the prompts sheet and returns
     * its handleBackPressed result. It yields false if the home fragment, its child or the sheet
     * is absent.
     */
    private fun isPromptsOpen(): Boolean =
        (supportFragmentManager.findFragmentByTag("HOME_TAG")
            ?.childFragmentManager
            ?.findFragmentByTag(PromptsBottomFragment.TAG) as? PromptsBottomFragment)
            ?.handleBackPressed()
            ?: false

    /**
     * After recreation the fragment manager restores the tagged fragment, so the check keeps that
     * restored fragment instead of replacing it with a new one.
     */
    private fun showHomeIfAbsent() {
        if (supportFragmentManager.findFragmentByTag("HOME_TAG") == null) {
            showHome()
        }
    }

    /**
     * The order of checks matters: the prompts sheet consumes back first, then the first tab ends
     * the task, and any other tab returns to home. For example, back on the card tab selects home,
     * and a second back finishes the task.
     */
    private fun registerBackCallback(): OnBackPressedCallback {
        return onBackPressedDispatcher.addCallback(this) {
            when {
                isPromptsOpen() -> return@addCallback
                getItemView(0).isSelected -> finishAndRemoveTask()
                else -> binding.bottomNavigation.selectedItemId = HomeR.id.homeItem
            }
        }
    }

    /**
     * Registered as a field initialiser so registration happens before the activity is started, as
     * the result API requires.
     */
    private val cardFtuLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(result) }

    /**
     * On RESULT_OK the decoration on the item at position 1 is removed and the cards screen opens
     * without the first-debit-card flow. A result code of 1 sends the user back to the home tab
     * instead.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            removeItemView(1)
            openCards(showPlasticDebitCardFTU = false)
        }
        if (result.resultCode == 1) {
            binding.bottomNavigation.selectedItemId = HomeR.id.homeItem
        }
    }

    /**
     * The extra is only added when the map is non-null. onCreate and handleNotificationIntent read
     * it back under the same key.
     */
    companion object {
        fun createIntent(context: Context, notificationData: HashMap<*, *>?) =
            Intent(context, MainActivityV1::class.java).apply {
                notificationData?.let { putExtra("NOTIFICATION_DATA", notificationData) }
            }
    }

    private val uiModelObserver = Observer<HomeNavigationUiModelV1> { uiModel ->
        observeUiModel(uiModel)
    }

    /**
     * One-shot fields are read through getContentIfNotConsumed() so each is acted on once, even if the
     * observer receives the model again.
     */
    private fun observeUiModel(uiModel: HomeNavigationUiModelV1) {
        // Unlike the one-shot fields, the icon, badge and highlight values are applied again on
        // every emission.
        uiModel.cardIcon?.let { setCardIcon(it) }
        uiModel.showBusinessBottomNavigationItem?.getContentIfNotConsumed()?.let {
            updateBusinessMenuItem(it)
        }
        // A repeated badge position is harmless, because addItemView skips an item that already
        // carries this layout's tag.
        uiModel.showBadgeOn?.let { addItemView(it, HomeR.layout.view_nav_badge) }
        // Removes the last appended view on that item, whichever layout it came from.
        uiModel.hideBadgeOn?.let { removeItemView(it) }
        uiModel.showCardFTU?.getContentIfNotConsumed()?.let {
            val intent = CardFTUActivity.createIntent(this@MainActivityV1)
            // The outcome of this launch is handled in handleActivityResult.
            cardFtuLauncher.launch(intent)
        }
        uiModel.showCardHome?.getContentIfNotConsumed()?.let { openCards(it) }
        uiModel.showHighlightedCardOn?.let { addItemView(it, HomeR.layout.view_nav_highlight) }
    }

    /**
     * The view is inflated unattached and appended last, so removeItemView can strip it again.
     * It is tagged with its layout, so a layout already on the item is not added twice.
     */
    private fun addItemView(position: Int, layout: Int) {
        val navItem = getItemView(position)
        // The tag is the boxed layout id, and findViewWithTag compares with equals, so the same
        // layout id matches.
        if (navItem.findViewWithTag<View>(layout) != null) return
        // Inflated with attachToRoot false so the item's layout params apply without adding the
        // view twice.
        val itemView = LayoutInflater.from(this).inflate(layout, navItem, false)
        itemView.tag = layout
        navItem.addView(itemView, navItem.childCount)
    }

    private fun setCardIcon(cardIcon: Int) {
        // Assumes cardItem is in the menu, since findItem's result is not null-checked.
        binding.bottomNavigation.menu.findItem(HomeR.id.cardItem)
            .setIcon(getDrawableCompat(cardIcon))
    }

    private fun openCards(showPlasticDebitCardFTU: Boolean) {
        val cardFragment = CardHomeFragment.newInstance(
            showFirstDebitCard = showPlasticDebitCardFTU
        )
        binding.bottomNavigation.selectedItemId = HomeR.id.cardItem
        showFragment(cardFragment, "CARD_TAG")
    }

    /**
     * Analysis is always removed first. Business is then added only if the menu is below
     * maxItemCount: with a limit of five, a five-item menu drops to four and business becomes the
     * fifth.
     */
    private fun updateBusinessMenuItem(showNavigationBusiness: BottomNavigationItem) {
        binding.bottomNavigation.menu.removeItem(HomeR.id.analysisItem)
        if (binding.bottomNavigation.menu.size() < binding.bottomNavigation.maxItemCount) {
            binding.bottomNavigation.menu
                .add(
                    showNavigationBusiness.groupId,
                    showNavigationBusiness.itemId,
                    showNavigationBusiness.order,
                    showNavigationBusiness.title
                )
                .setIcon(showNavigationBusiness.icon)
                .setShowAsAction(showNavigationBusiness.showAsAction)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate. setTheme then replaces the
        // splash theme.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setTheme(R.style.MainTheme)
        // This first access to binding inflates the layout.
        setContentView(binding.root)

        if (mainActivityViewModel.isHomeV2Enabled()) {
            // On API 33 and above the typed getSerializableExtra is used, and older versions fall
            // back to the untyped call with a cast.
            val notificationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("NOTIFICATION_DATA", HashMap::class.java)
            } else {
                @Suppress("DEPRECATION") // Below API handled
                intent.getSerializableExtra("NOTIFICATION_DATA") as? HashMap<*, *>
            }
            startActivity(
                MainActivity.createIntent(
                    this,
                    notificationData as? HashMap<*, *>
                ).apply {
                    // Copies the deep-link URI so MainActivity sees the same route. finish() then
                    // removes this activity from the back stack.
                    data = intent.data
                }
            )
            finish()
        } else {
            // The observer is attached before the home fragment and the listeners, so model
            // emissions can reach a fully set-up screen.
            homeNavigationViewModel.getNavigationUiState().observe(this, uiModelObserver)
            mainActivityViewModel.registerPushNotifications(application)
            showHomeIfAbsent()
            setupBottomNavigation()
            registerBackCallback()
        }
    }

    /**
     * The model is refreshed before the intent's notification data is routed.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        homeNavigationViewModel.refresh()
        handleNotificationIntent(intent)
    }

    private fun handleNotificationIntent(intent: Intent) {
        val notificationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("NOTIFICATION_DATA", HashMap::class.java)
        } else {
            @Suppress("DEPRECATION") // Below API handled
            intent.getSerializableExtra("NOTIFICATION_DATA") as? HashMap<*, *>
        } as? HashMap<*, *>
        // Each non-null field is acted on in this order. A notification with both a transactionId
        // and a fragment shows the transaction home first, and that is then replaced by the
        // fragment.
        router.sendNotificationData(notificationData) { notification ->
            notification.transactionId?.let { showHomeWithTransaction(it) }
            notification.action?.invoke(this)
            notification.fragment?.let { showFragmentItem(it) }
            notification.intent?.let { startActivity(it) }
        }

        // The two paths are checked independently. If both match, the credit-card call runs last
        // and wins.
        if (intent.dataPathContains(NotificationActionType.DEBIT_CARDS.url)) {
            openCards(showPlasticDebitCardFTU = true)
        }

        if (intent.dataPathContains(NotificationActionType.CREDIT_CARDS.url)) {
            openCards(showPlasticDebitCardFTU = false)
        }
    }

    /**
     * commit() is asynchronous, so the swap happens after this method returns. The status bar
     * takes homeTabSelected only for HOME_TAG, and uses light icons unless isDarkStatusBar is set.
     */
    private fun showFragment(fragment: Fragment, tag: String?) {
        supportFragmentManager.beginTransaction()
            .replace(HomeR.id.fragmentContainer, fragment, tag)
            .commit()
        val lightStatusBar = !resources.getBoolean(com.zalrilio.android.coreui.R.bool.isDarkStatusBar)
        applyStatusBarTheme(
            getColor(
                if (tag == "HOME_TAG") com.zalrilio.android.coreui.R.color.homeTabSelected
                else com.zalrilio.android.coreui.R.color.tabDefault
            ),
            lightStatusBar
        )
    }

    override fun getRootView(): View = binding.constraintLayout

    /**
     * Relies on the first child of the bottom navigation view being its menu view, with items
     * indexed in display order. Position 0 is the first tab.
     */
    private fun getItemView(position: Int): BottomNavigationItemView =
        binding.bottomNavigation
            .getChildAt(0)
            .let { it as BottomNavigationMenuView }
            .getChildAt(position) as BottomNavigationItemView

    /**
     * Only children beyond the first two count as added decoration, and addItemView appends them
     * last. For example, three children lose index 2, while two children are left untouched.
     */
    private fun removeItemView(position: Int) {
        val navItem = getItemView(position)
        if (navItem.childCount > 2) {
            navItem.removeViewAt(navItem.childCount - 1)
        }
    }

    override fun getSectionType(): AnnouncementSectionType = announcementSection

    override val screenName: String? get() = "Home"

    /**
     * Called when closing the session is confirmed. It dismisses the dialog, then unpairs and logs
     * out through activityHelper.
     */
    override fun onConfirm() {
        dismissDialog()
        activityHelper.unpairAndLogout()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Selecting home fires onItemSelected, which shows a fresh home fragment. When home is
        // already selected, nothing changes.
        if (!getItemView(0).isSelected) {
            binding.bottomNavigation.selectedItemId = HomeR.id.homeItem
        }
    }
}
