/*
 * Hosts the time deposit home screen as Compose content inside a Hilt-injected fragment. The
 * screen draws the view model's state and reports user actions through method references. Those
 * actions either ask the view model to track or reload data, or open the creation, detail or
 * premium account activities. The list is reloaded when a session intent is handled and when the
 * premium account activity returns RESULT_OK.
 */
package com.zalrilio.time_deposit.home.ui.fragment

import com.zalrilio.android.core.models.ServerError
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.zalrilio.android.premium_account.api.provider.PremiumAccountIntentProvider
import com.zalrilio.time_deposit.creation.ui.activity.TimeDepositCreationActivity
import com.zalrilio.time_deposit.detail.ui.activity.TimeDepositDetailActivity
import com.zalrilio.time_deposit.home.ui.screen.TimeDepositHomeScreen
import com.zalrilio.time_deposit.home.ui.viewmodel.TimeDepositHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TimeDepositHomeFragment : Hilt_TimeDepositHomeFragment() {

    @Inject
    lateinit var premiumActivityIntentProvider: PremiumAccountIntentProvider

    /**
     * Registered in a property initializer so registration happens before the fragment reaches
     * STARTED, as the Activity Result API requires. The callback only reads viewModel later, so
     * declaring it further down is fine. Any result other than RESULT_OK leaves the list
     * unchanged.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getTimeDeposits()
            }
        }

    companion object {
        private val logTag = TimeDepositHomeFragment::class.java.simpleName
        fun newInstance() = TimeDepositHomeFragment()
    }

    private val viewModel: TimeDepositHomeViewModel by viewModels()

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.getTimeDeposits()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen each time the view model emits a new state.
                val uiState by viewModel.state.collectAsState()
                TimeDepositHomeScreen(
                    uiState = uiState,
                    onErrors = ::handleError,
                    onCreate = ::onCreateTimeDepositClick,
                    onFirstItemClick = ::onActiveTimeDepositClick,
                    onSecondItemClick = ::onTransferTimeDepositClick,
                    onBannerClick = ::onBannerClick,
                )
            }
        }

    /**
     * Skipped when the fragment has no context. This is the only navigation launched through
     * intentLauncher, so it is the only one that reloads the list on return.
     */
    private fun onBannerClick() =
        context?.let { intentLauncher.launch(premiumActivityIntentProvider.createIntent(it, "RATE")) }

    private fun onCreateTimeDepositClick() {
        viewModel.trackTimeDepositCreation()
        // Started without a result callback, so finishing creation does not refresh this list by
        // itself.
        context?.let { startActivity(TimeDepositCreationActivity.createIntent(it)) }
    }

    private fun onTransferTimeDepositClick(id: String) {
    }

    private fun handleError(errors: List<ServerError>) {
        // Each error given to the lambda is passed on to the view model.
        showErrorsWithMessage(errors) { error ->
            viewModel.showError(error)
        }
    }

    private fun onActiveTimeDepositClick(id: String) {
        context?.let {
            startActivity(
                TimeDepositDetailActivity.createIntent(context = it, id = id),
            )
        }
    }
}
