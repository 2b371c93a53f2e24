/*
 * Shows the deposit and withdraw home screen in Compose and turns its events into navigation,
 * bottom sheets and view model calls. The view model is scoped to the hosting activity, so its
 * state is shared with that activity's other fragments. Home data is requested on each resume and
 * again when the insurance flow returns RESULT_OK. After authentication, two one-shot view model
 * flags decide whether to open pending orders or the alias sheet.
 */
package com.zalrilio.android.depositwithdraw.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.coreui.view.theme.BruMaterialTheme
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DepositWithdrawFragment : Hilt_DepositWithdrawFragment() {

    @Inject
    lateinit var aliasBottomSheetProvider: AliasBottomSheetProvider

    private val viewModel: DepositWithdrawViewModel by activityViewModels()
    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the fragment starts; a result other than RESULT_OK leaves the state untouched.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getHomeData()
        }
    }

    /**
     * Returns null when there is no context, so no view is created; collectAsState recomposes the
     * screen on each new state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = context?.let {
        ComposeView(it).apply {
            setContent {
                BruMaterialTheme {
                    // Pending orders get null arguments when there is no transactions snapshot,
                    // otherwise a one-element list under PENDING_ORDERS_KEY.
                    DepositWithdrawScreen(
                        homeState = viewModel.stateFlow.collectAsState().value,
                        onPendingOrdersClick = {
                            findNavController().navigate(
                                R.id.pendingOrdersFragment,
                                viewModel.transactionsSnapshot?.let { transactions ->
                                    bundleOf(
                                        "PENDING_ORDERS_KEY" to
                                            listOf(transactions)
                                    )
                                }
                            )
                        },
                        onOptionClick = { service ->
                            viewModel.trackDepositService(getString(service.readableName))
                            if (service == DepositWithdrawOption.BANK_TRANSFER) {
                                // Bank transfer is the only option that opens a sheet instead of
                                // navigating; every option is tracked first.
                                aliasBottomSheetProvider.showAliasBottomSheet(childFragmentManager)
                            } else {
                                findNavController().navigate(
                                    R.id.depositWithdrawOptionFragment, bundleOf("DW_OPTION_KEY" to service)
                                )
                            }
                        },
                        onInsuranceClick = {
                            // context here is the ComposeView's context
                            activityResultLauncher.launch(
                                viewModel.stateFlow.value.asSuccess()
                                    .insuranceHeader?.action?.invoke(context)
                            )
                        },
                        onBackClick = { activity?.finish() },
                        onError = { errors -> showErrors(errors) }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first included, so coming back from another screen refetches
        // the data.
        viewModel.getHomeData()
    }

    /**
     * Each flag is cleared before its action so a later callback does not repeat it; the checks
     * are independent, so both can run in one call.
     */
    override fun onAuthenticated() {
        if (viewModel.shouldRefresh) {
            viewModel.resetShouldRefresh()
            findNavController().navigate(R.id.pendingOrdersFragment)
        }
        if (viewModel.shouldReload) {
            viewModel.shouldReload = false
            aliasBottomSheetProvider.showAliasBottomSheet(childFragmentManager)
        }
    }

    companion object {
        private val TAG = DepositWithdrawFragment::class.java.simpleName
    }
}
