/*
 * Hosts a Compose-based company home screen and wires it to three view models: home screen,
 * components and home transactions. The three view models' LiveData is observed for the view's
 * lifetime, and one-shot events from it become error lists, started activities or dialogs shown on
 * the parent fragment manager. Data loading starts in handleSessionIntent, not in onViewCreated:
 * the home model is initialised, the hidden balance is observed, and, if a transaction id was
 * passed to newInstance, that transaction's detail is fetched and later shown as a dialog.
 */
package com.zalrilio.android.companies.home.ui.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.companies.home.model.HomeUiModel
import com.zalrilio.android.companies.home.ui.presentation.HomeScreenViewModel
import com.zalrilio.android.companies.home.ui.theme.HomeTheme
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.putBooleanArgument
import com.zalrilio.android.core.util.extensions.setStatusBarStyle
import com.zalrilio.android.home.transactions.presentation.viewmodel.HomeTransactionsViewModel
import com.zalrilio.android.home_component.model.ComponentUiModel
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.security.permission.PermissionRequestFactory
import com.zalrilio.android.security.permission.PermissionRequestType
import com.zalrilio.android.security.permission.delegate.PermissionRequester
import com.zalrilio.android.security.permission.delegate.permissionDelegate
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.presentation.detail.ui.TransactionDetailFragment
import com.zalrilio.android.transactions.presentation.list.model.TransactionsUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompaniesHomeFragment : Hilt_CompaniesHomeFragment() {
    private val homeScreenViewModel: HomeScreenViewModel by viewModels()
    private val componentViewModel: ComponentViewModel by viewModels()
    private val homeTransactionsViewModel: HomeTransactionsViewModel by viewModels()
    /**
     * Optional notification permission request with a rationale string; it is requested once the
     * view exists, in onViewCreated.
     */
    private val permissionRequester by permissionDelegate(
        request = PermissionRequestFactory.createNotificationRequest(
            PermissionRequestType.OptionalPermission(R.string.notification_permission_why),
        ),
    )
    /**
     * Null when newInstance received no id, because the key is then never written to the bundle.
     */
    private val transactionId by lazy { arguments?.getString(TRANSACTION_ID) }

    /**
     * Observers are kept as fields so each registration in observeViewModels uses one fixed
     * instance per view model.
     */
    private val transactionsObserver = Observer<TransactionsUiModel> {
        onTransactionsUiModel(it)
    }

    private val componentObserver = Observer<ComponentUiModel> {
        onComponentUiModel(it)
    }

    private val homeObserver = Observer<HomeUiModel> {
        onHomeUiModel(it)
    }

    /**
     * An error list is shown only when getContentIfNotConsumed yields content; a null event or
     * null content does nothing.
     */
    private fun onHomeUiModel(uiModel: HomeUiModel) = with(uiModel) {
        showErrors?.getContentIfNotConsumed()?.let {
            showErrorList(it)
        }
    }

    /**
     * The whole UI is a ComposeView themed with HomeTheme, sharing the fragment's own home and
     * component view models with the composable.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            HomeTheme {
                CompaniesHomeScreen(
                    viewModel = homeScreenViewModel,
                    componentViewModel = componentViewModel,
                )
            }
        }
    }

    /**
     * Order: home init, then hidden-balance observation, then the optional transaction fetch; with
     * a null id the last step is a no-op.
     */
    private fun initData() {
        homeScreenViewModel.init()
        componentViewModel.observeHiddenBalance()
        loadTransaction(transactionId)
    }

    companion object {
        /**
         * newInstance(null) yields an empty argument bundle, so no detail fetch happens later.
         */
        fun newInstance(transactionId: String?): CompaniesHomeFragment {
            val fragment = CompaniesHomeFragment()
            fragment.arguments = Bundle().apply {
                transactionId?.let {
                    putString(TRANSACTION_ID, it)
                }
            }
            return fragment
        }

        private const val TRANSACTION_ID = "TRANSACTION_ID"
    }

    /**
     * The base handling runs first, then this fragment's data loading.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument is the inverse of the isDarkMode resource.
        setStatusBarStyle(
            com.zalrilio.android.coreui.R.color.status_bar_background,
            !resources.getBoolean(com.zalrilio.android.coreui.R.bool.isDarkMode),
        )
        observeViewModels()
        // Permission is requested after observers are attached, so events arriving meanwhile are
        // not lost to the UI.
        permissionRequester.requestNextPermission()
    }

    /**
     * Bound to viewLifecycleOwner, so observers are removed with the view and re-added when it is
     * recreated.
     */
    private fun observeViewModels() {
        componentViewModel.uiState.observe(viewLifecycleOwner, componentObserver)
        homeScreenViewModel.getLiveData().observe(viewLifecycleOwner, homeObserver)
        homeTransactionsViewModel.getUiLiveData().observe(viewLifecycleOwner, transactionsObserver)
    }

    /**
     * Up to three events per emission are handled in order: errors, an Intent to start, then a
     * dialog to show.
     */
    private fun onComponentUiModel(uiModel: ComponentUiModel) = with(uiModel) {
        showErrors?.getContentIfNotConsumed()?.let {
            showErrorList(it)
        }
        intent?.getContentIfNotConsumed()?.let {
            startActivity(it)
        }
        dialogFragment?.getContentIfNotConsumed()?.let {
            showDialog(it)
        }
    }

    private fun showDialog(dialogFragment: DialogFragment) {
        dialogFragment.show(
            parentFragmentManager,
            TransactionDetailFragment.LOG_TAG,
        )
    }

    /**
     * A detail event is consumed here, so each transaction detail opens once.
     */
    private fun onTransactionsUiModel(model: TransactionsUiModel) = with(model) {
        showErrors?.let {
            showErrorList(it)
        }
        showDetail.getContentIfNotConsumed()?.let { transactionModel ->
            showTransactionDetail(transactionModel)
        }
    }

    /**
     * The copy carries a WITH_ACCOUNT_ID=true metadata flag and the TRANSACTIONS feature, so
     * either detail screen receives both.
     */
    private fun showTransactionDetail(model: TransactionModel) {
        val transactionModel = model.copy(
            metadata = model.getMetadata().putBooleanArgument("WITH_ACCOUNT_ID" to true),
            feature = TransactionFeatureType.TRANSACTIONS,
        )
        // Use the model's own detail screen if it has one, otherwise the default detail dialog
        val dialogFragment = transactionModel.getDetailFun()?.invoke(transactionModel) ?: TransactionDetailFragment.newInstance(
            transactionModel,
            true,
        )
        // Shown under TransactionDetailFragment.LOG_TAG on the parent fragment manager, like
        // showDialog.
        dialogFragment.show(
            parentFragmentManager,
            TransactionDetailFragment.LOG_TAG,
        )
    }

    /**
     * Public entry point too; a null id is ignored, otherwise the view model fetches detail that
     * returns through transactionsObserver.
     */
    fun loadTransaction(transactionId: String?) {
        transactionId?.let { homeTransactionsViewModel.fetchTransactionDetail(it) }
    }
}
