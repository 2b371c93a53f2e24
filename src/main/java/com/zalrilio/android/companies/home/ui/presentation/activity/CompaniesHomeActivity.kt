/*
 * Hosts the companies home screen: a Compose bottom bar over a frame that swaps between the home
 * and shortcuts fragments, while the transfers and Pago Mis Cuentas items start other activities
 * instead. Tab state lives in CompaniesHomeNavigationViewModel, whose LiveData delivers one-shot
 * selected-tab and menu events that handleUiModel turns into a redrawn bar. Push notification
 * extras arrive through handleSessionIntent, wait for the menu reload, and then go to
 * NotificationsRouter, whose result can open a transaction, run an action, switch tabs or start an
 * activity. A transaction id from a push is held in pendingPushTransactionId until
 * showHomeFragment hands it to the home fragment and clears it.
 */
package com.zalrilio.android.companies.home.ui.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrilio.android.companies.home.databinding.ActivityCompaniesMainBinding
import com.zalrilio.android.companies.home.ui.presentation.fragment.CompaniesHomeFragment
import com.zalrilio.android.companies.home.ui.presentation.viewmodel.CompaniesHomeNavigationViewModel
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.models.notifications.FragmentItem
import com.zalrilio.android.core.provider.PagoMisCuentasHomeIntentProvider
import com.zalrilio.android.core.provider.ShortcutsFragmentProvider
import com.zalrilio.android.core.provider.TransferActivityIntentProvider
import com.zalrilio.android.core.ui.modals.CloseSessionAlertListener
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.model.navigation.MainNavigationItem
import com.zalrilio.android.coreui.view.compose.navigation.MainNavigationBar
import com.zalrilio.android.home.behaviour.bottom_navigation.HomeNavigationUiModel
import com.zalrilio.android.home.presentation.viewmodel.MainActivityViewModel
import com.zalrilio.android.notification.api.provider.NotificationsRouter
import com.zalrilio.announcements.section.AnnouncementSectionType
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompaniesHomeActivity : Hilt_CompaniesHomeActivity(), CloseSessionAlertListener {
    @Inject
    lateinit var router: NotificationsRouter

    @Inject
    lateinit var transferActivityIntentProvider: TransferActivityIntentProvider

    @Inject
    lateinit var pagoMisCuentasHomeIntentProvider: PagoMisCuentasHomeIntentProvider

    @Inject
    lateinit var shortcutsFragmentProvider: ShortcutsFragmentProvider

    /**
     * Cleared by showHomeFragment right after use, so a later tap on the home tab does not reload
     * the same transaction.
     */
    private var pendingPushTransactionId: String? = null

    private val announcementSection: AnnouncementSectionType =
        AnnouncementSectionType.COMPANIES

    /**
     * NONE skips locking; the binding is first read by setContentView in onCreate and afterwards
     * only from lifecycle and UI callbacks.
     */
    private val binding: ActivityCompaniesMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompaniesMainBinding.inflate(layoutInflater)
    }
    private val navigationViewModel: CompaniesHomeNavigationViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by viewModels()

    /**
     * Ids outside these four are ignored. Home and shortcuts replace the fragment in the frame,
     * while transfers and Pago Mis Cuentas start activities and leave the frame as it is.
     */
    private val onNavigationItemSelected: (Int) -> Unit = { menuId ->
        when (menuId) {
            R.id.navigationHome -> showHomeFragment()
            R.id.navigationShortcuts -> showShortcutsFragment()
            R.id.navigationTransfers -> navigateTransfers()
            R.id.navigationPagoMisCuentas -> startPagoMisCuentasHome()
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // The notification payload is routed only inside reloadMenu's callback, so any tab switch
        // it triggers runs against the reloaded menu.
        navigationViewModel.reloadMenu { handleNotificationIntent(intent) }
    }

    /**
     * Reselecting the current tab is a no-op.
     */
    @Suppress("EmptyFunctionBlock")
    private val onNavigationItemLongPressed: (Int) -> Unit = {}

    //region View model observers
    private val uiModelObserver = Observer<HomeNavigationUiModel> { uiModel ->
        handleUiModel(uiModel)
    }
    //endregion

    private fun openPushTransaction(pushTransactionId: String) {
        pendingPushTransactionId = pushTransactionId
        navigationViewModel.navigateToTab(R.id.navigationHome)
    }

    private fun navigateToFragmentItem(fragmentItem: FragmentItem) {
        navigationViewModel.navigateToTab(fragmentItem.id)
    }

    private fun handleUiModel(uiModel: HomeNavigationUiModel) {
        // getContentIfNotConsumed yields each event once, so a LiveData redelivery to a new
        // observer does not redraw the bar twice; the selected-tab event carries the tab id and
        // the animate flag as a pair.
        uiModel.selectedTab.getContentIfNotConsumed()?.apply { setNavigationContent(navigationViewModel.menuItems, first, second) }
        // A new menu keeps the currently selected tab and redraws with animation.
        uiModel.navigationItems.getContentIfNotConsumed()?.apply { setNavigationContent(this, navigationViewModel.selectedTabId, true) }
    }

    private fun showHomeFragment() {
        // If home is already on top, the existing fragment gets the pending id, which may be null,
        // instead of being recreated and losing its state.
        if (isHomeFragmentShown()) {
            val homeFragment = supportFragmentManager.fragments.lastOrNull() as? CompaniesHomeFragment
            homeFragment?.loadTransaction(pendingPushTransactionId)
        } else {
            replaceFragment(CompaniesHomeFragment.newInstance(pendingPushTransactionId), HOME_TAG)
        }
        pendingPushTransactionId = null
    }

    private fun showShortcutsFragment() {
        replaceFragment(shortcutsFragmentProvider.getShortcutsFragment(), SHORTCUTS_TAG)
    }

    /**
     * The start runs in lifecycleScope, so it is dropped if the activity is destroyed first; the
     * returned false is ignored by onNavigationItemSelected.
     */
    private fun navigateTransfers(): Boolean {
        lifecycleScope.launch {
            startActivity(
                transferActivityIntentProvider.createTransferActivityIntent(
                    this@CompaniesHomeActivity,
                    Currency.ARS
                )
            )
        }
        return false
    }

    private fun startPagoMisCuentasHome() {
        startActivity(pagoMisCuentasHomeIntentProvider.createPagoMisCuentasHomeIntent(this@CompaniesHomeActivity))
    }

    /**
     * The tag given here is what isHomeFragmentShown compares against. commit is asynchronous, so
     * the fragment list only reflects the change once the transaction has executed.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        supportFragmentManager
            .beginTransaction()
            .replace(com.zalrilio.android.companies.home.R.id.frameLayoutId, fragment, tag)
            .commit()
    }

    companion object {
        private const val NOTIFICATION_DATA = "NOTIFICATION_DATA"
        private const val HOME_TAG = "HOME_TAG"
        private const val SHORTCUTS_TAG = "SHORTCUTS_TAG"

        /**
         * The map is added only when non-null; handleNotificationIntent reads it back as a
         * serializable under the same key.
         */
        fun createIntent(context: Context, notificationData: HashMap<*, *>?): Intent {
            return with(Intent(context, CompaniesHomeActivity::class.java)) {
                notificationData?.let {
                    putExtra(NOTIFICATION_DATA, it)
                }
                this
            }
        }
    }

    private fun showHomeIfNeeded() {
        if (!isHomeFragmentShown()) {
            showHomeFragment()
        }
    }

    @Suppress("DEPRECATION")
    private fun handleNotificationIntent(intent: Intent) {
        // From API 33 the typed getter is used; older versions cast, yielding null when the extra
        // is absent or is not a HashMap.
        val notificationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(NOTIFICATION_DATA, HashMap::class.java)
        } else {
            intent.getSerializableExtra(NOTIFICATION_DATA) as? HashMap<*, *>
        }
        // Each result field is optional and applied in this order: a transaction id parks the id
        // and requests the home tab before any action, fragment tab or activity start runs.
        router.sendNotificationData(
            notificationData = notificationData,
            onResult = { notificationIntent ->
                notificationIntent.transactionId?.let(::openPushTransaction)
                notificationIntent.action?.invoke(this)
                notificationIntent.fragment?.let(::navigateToFragmentItem)
                notificationIntent.intent?.let(::startActivity)
            }
        )
    }

    private fun registerBackPressHandler(): OnBackPressedCallback {
        return onBackPressedDispatcher.addCallback(
            this
        ) {
            // The callback is bound to this activity's lifecycle. From home, back ends the task
            // and removes it from recents; from any other tab it returns to home first.
            if (isHomeFragmentShown()) {
                finishAndRemoveTask()
            } else {
                navigationViewModel.navigateToTab(R.id.navigationHome)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        navigationViewModel.navigationLiveData.observe(this, uiModelObserver)

        mainViewModel.registerPushNotifications(application)

        // After recreation, fragments restored in super.onCreate may already include the home
        // fragment, and then no new one is added.
        showHomeIfNeeded()
        // The first draw uses the view model's stored tab without animation, so a recreated
        // activity keeps its selection.
        setNavigationContent(navigationViewModel.menuItems, navigationViewModel.selectedTabId, false)
        registerBackPressHandler()
    }

    private fun setNavigationContent(
        navigationItems: List<MainNavigationItem>,
        selectedTab: Int,
        animatable: Boolean
    ) {
        // Each call replaces the whole Compose content. onSelectedChange writes the selection back
        // so later redraws from handleUiModel start from the current tab.
        binding.composeView.setContent {
            MainNavigationBar(
                items = navigationItems,
                selectedId = selectedTab,
                onItemClick = onNavigationItemSelected,
                onItemReselect = onNavigationItemLongPressed,
                onSelectedChange = { navigationViewModel.selectedTabId = it }
            )
        }
    }

    private fun isHomeFragmentShown(): Boolean {
        // Only the most recently added fragment counts, matching how replaceFragment keeps a
        // single fragment in the frame.
        return supportFragmentManager.fragments.lastOrNull()?.tag == HOME_TAG
    }

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    override fun getSectionType(): AnnouncementSectionType {
        return announcementSection
    }

    override val screenName: String?
        get() = CompaniesHomeActivity::class.java.name

    override fun onConfirm() {
        // The dialog is dismissed before the unpair and logout run.
        dismissDialog()
        activityHelper.unpairAndLogout()
    }
}
