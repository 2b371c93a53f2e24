/*
 * Hosts the Compose-based home screen and turns its view models' one-off events into error lists,
 * activity launches, dialogs and transaction detail sheets. onCreateView renders HomeScreenV2 from
 * the screen and component view models. onViewCreated then subscribes fixed observer fields to
 * five LiveData streams and asks for the optional notification permission. Loading is driven by
 * handleSessionIntent rather than by view creation: it initialises the screen view model, starts
 * hidden-balance observation and, when newInstance received a transaction id, fetches that
 * transaction's detail. The balance and component view models are activity-scoped and shared
 * beyond this fragment, while the other three are scoped to the fragment.
 */
package com.zalrilio.android.home.homeV2.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.navigation.viewmodel.NavigationViewModel
import com.zalrilio.android.core.navigation.viewmodel.NavigationViewModel.NavigationUiModel
import com.zalrilio.android.core.util.extensions.setStatusBarStyle
import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.coreui.R
import com.zalrilio.android.home.balance.model.HomeBalanceUiModel
import com.zalrilio.android.home.balance.viewmodel.HomeBalanceViewModel
import com.zalrilio.android.home.domain.model.primary_actions.InvestmentsNavigationAction
import com.zalrilio.android.home.homeV2.viewmodel.HomeScreenViewModelV2
import com.zalrilio.android.home.homeV2.viewmodel.HomeUiModelV2
import com.zalrilio.android.home.transactions.presentation.viewmodel.HomeTransactionsViewModel
import com.zalrilio.android.home_component.model.ComponentUiModel
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.security.permission.PermissionRequestFactory
import com.zalrilio.android.security.permission.PermissionRequestType
import com.zalrilio.android.security.permission.delegate.permissionDelegate
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment
import com.zalrilio.android.transactions.presentation.list.model.TransactionsUiModel
import com.zalrilio.announcements.section.AnnouncementSectionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragmentV2 : Hilt_HomeFragmentV2() {

    companion object {
        /**
         * The id is stored only when non-null, so a null id leaves the bundle empty and
         * transactionId later reads back null.
         */
        fun newInstance(transactionId: String?) = HomeFragmentV2().apply {
            val bundle = Bundle()
            transactionId?.let {
                bundle.putString("TRANSACTION_ID", transactionId)
            }
            arguments = bundle
        }
    }

    @Inject
    lateinit var investmentsNavigationAction: InvestmentsNavigationAction

    override fun getSectionType(): AnnouncementSectionType =
        announcementSectionType

    /**
     * Reported through getSectionType and starts as TRANSACTION; no shown code reassigns it.
     */
    private var announcementSectionType: AnnouncementSectionType =
        AnnouncementSectionType.TRANSACTION

    private val homeScreenViewModel by viewModels<HomeScreenViewModelV2>()
    private val navigationViewModel by viewModels<NavigationViewModel>()
    private val homeTransactionsViewModel by viewModels<HomeTransactionsViewModel>()
    /**
     * Activity-scoped, so these two instances are shared with other fragments of the same activity
     * rather than recreated with this fragment.
     */
    private val homeBalanceViewModel: HomeBalanceViewModel by activityViewModels()
    private val componentViewModel: ComponentViewModel by activityViewModels()
    private val permissionRequester by permissionDelegate(
        PermissionRequestFactory.createNotificationRequest(
            PermissionRequestType.OptionalPermission(
                CoreR.string.optional_permission_message
            )
        )
    )

    /**
     * Read once on first access; later changes to arguments are not seen.
     */
    private val transactionId by lazy {
        arguments?.getString("TRANSACTION_ID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                HomeScreenV2(
                    homeScreenViewModel,
                    componentViewModel
                )
            }
        }
    }

    /**
     * Kept as fields so the same observer instances are reattached each time the view is
     * recreated.
     */
    private val componentObserver = Observer<ComponentUiModel> {
        handleComponentUpdate(it)
    }

    private val transactionsObserver = Observer<TransactionsUiModel> {
        handleTransactionsUiModel(it)
    }
    private val navigationObserver = Observer<NavigationUiModel> {
        handleNavigationUiModel(it)
    }

    private val homeUiObserver = Observer<HomeUiModelV2> {
        handleHomeUiModel(it)
    }

    private val balanceObserver = Observer<HomeBalanceUiModel> {
        handleBalanceUpdate(it)
    }
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // For example, a launching intent whose path ends in soporte skips loadData, so the
        // screen, balance and transaction detail are not refreshed for that session intent.
        if (!isSpecialDeepLink()) loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarStyle(R.color.status_bar_background, resources.getBoolean(R.bool.is_dark_theme).not())

        observeViewModels()

        // Runs after the observers are attached, so the permission flow starts once the screen is
        // already listening to its view models.
        permissionRequester.requestNextPermission()
    }

    private fun handleBalanceUpdate(uiModel: HomeBalanceUiModel) {
        // The balance model only signals the switch; the actual navigation goes through
        // navigationViewModel in openInvestments.
        uiModel.goToUsdHome.getContentIfNotConsumed()?.let { openInvestments() }
    }

    private fun handleComponentUpdate(uiModel: ComponentUiModel) {
        // Each event is unwrapped with getContentIfNotConsumed, and a null result skips that
        // action, so errors, intents and dialogs are handled independently of each other.
        uiModel.showErrors?.getContentIfNotConsumed()?.let(::showErrorList)
        uiModel.intent?.getContentIfNotConsumed()?.let(::startActivity)
        uiModel.dialogFragment?.getContentIfNotConsumed()?.let(::showDialog)
    }

    private fun handleHomeUiModel(uiModel: HomeUiModelV2) {
        uiModel.showErrors?.getContentIfNotConsumed()?.let(::showErrorList)
    }

    private fun loadData() {
        homeScreenViewModel.init()
        componentViewModel.observeHiddenBalance()
        loadTransactions(transactionId)
    }

    /**
     * Bound to viewLifecycleOwner so updates stop when the view is destroyed, even though the
     * fragment itself may live on.
     */
    private fun observeViewModels() {
        componentViewModel.uiState
            .observe(viewLifecycleOwner, componentObserver)
        navigationViewModel.liveUiModels
            .observe(viewLifecycleOwner, navigationObserver)
        homeScreenViewModel.getLiveData()
            .observe(viewLifecycleOwner, homeUiObserver)
        homeBalanceViewModel.uiModelLiveData
            .observe(viewLifecycleOwner, balanceObserver)
        homeTransactionsViewModel.getUiLiveData()
            .observe(viewLifecycleOwner, transactionsObserver)
    }

    // Deep-link paths for which the home data is not reloaded
    private fun isSpecialDeepLink(): Boolean {
        val specialDeepLinks = setOf(
            "cambiar_avatar",
            "copiar_cbu",
            "soporte"
        )
        // If the activity, its intent or the intent data is null, the lookup is on null, returns
        // false, and data is loaded.
        return specialDeepLinks.contains(activity?.intent?.data?.lastPathSegment)
    }

    private fun handleNavigationUiModel(uiModel: NavigationUiModel) {
        uiModel.showErrors?.getContentIfNotConsumed()?.let(::showErrorList)
        uiModel.startActivity?.getContentIfNotConsumed()?.let(::startActivity)
    }

    /**
     * Component dialogs reuse the transaction detail tag in the parent fragment manager.
     */
    private fun showDialog(dialogFragment: DialogFragment) {
        dialogFragment.show(
            parentFragmentManager,
            TransactionDetailFragment.LOG_TAG
        )
    }

    private fun handleTransactionsUiModel(model: TransactionsUiModel) {
        // Unlike the other handlers, errors here are passed straight through without a consume
        // check.
        model.showErrors?.let(::showErrorList)
        model.showDetail.getContentIfNotConsumed()?.let(::showTransactionDetail)
    }

    /**
     * The copy marks the metadata with WITH_ACCOUNT_ID and sets the feature to TRANSACTIONS. A
     * detail function supplied by the model builds the dialog; if there is none or it yields null,
     * TransactionDetailFragment.newInstance with the flag true is used instead.
     */
    private fun showTransactionDetail(model: TransactionModel) {
        model.copy(
            metadata = model.getMetadata().putPairs("WITH_ACCOUNT_ID" to true),
            feature = TransactionFeatureType.TRANSACTIONS
        )
            .run {
                (getDetailFun()?.invoke(this) as DialogFragment?
                    ?: TransactionDetailFragment.newInstance(this, true))
            }.show(parentFragmentManager, TransactionDetailFragment.LOG_TAG)
    }

    /**
     * Returns null and does nothing while the fragment has no context, such as after detaching.
     */
    private fun openInvestments() = context?.let {
        navigationViewModel.navigate(investmentsNavigationAction, it)
    }

    /**
     * Public so callers can request a detail; a null id fetches nothing.
     */
    fun loadTransactions(transactionId: String?) {
        transactionId?.let(homeTransactionsViewModel::fetchTransactionDetail)
    }
}
