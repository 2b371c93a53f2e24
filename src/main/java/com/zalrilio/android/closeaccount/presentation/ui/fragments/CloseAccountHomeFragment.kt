/*
 * Runs the first step of closing an account. It shows an empty-state panel with a button, and
 * pressing that button asks the activity-scoped view model to simulate the closure. A fragment
 * created with auto-press also starts the simulation once on its own. The result is then routed to
 * a follow-up screen. Observation of the UI state starts only in onAuthenticated, so no result is
 * shown before that callback. The panel lives in this fragment's child manager, while each result
 * screen is put into the activity's fragment manager and added to the back stack.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.closeaccount.R
import com.zalrilio.android.closeaccount.data.dto.CloseAccountIssueType
import com.zalrilio.android.closeaccount.data.dto.CloseAccountsIssue
import com.zalrilio.android.closeaccount.domain.model.SimulateCloseAccountModel
import com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountHomeViewModel
import com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountHomeViewModel.CloseAccountHomeUIModel
import com.zalrilio.android.core.R as CoreR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CloseAccountHomeFragment : Hilt_CloseAccountHomeFragment(), EmptyStateButtonListener {
    private val simpleName = CloseAccountHomeFragment::class.java.simpleName
    /**
     * Scoped to the activity, so this instance and its state are shared with the activity's other
     * fragments and outlive this fragment being replaced.
     */
    private val viewModel: CloseAccountHomeViewModel by activityViewModels()

    private val titleRes = CoreR.string.closeAccountHomeTitle
    private val subtitleRes = CoreR.string.closeAccountHomeSubtitle
    private val iconRes = R.drawable.closeAccountIcon
    private val buttonTextRes = CoreR.string.closeAccountHomeButtonText
    private val buttonIconRes = CoreR.drawable.emptyStateButtonIcon

    /**
     * Set from the arguments in onCreate and cleared on first use in onViewCreated, so a
     * re-created view of the same instance does not start the simulation again.
     */
    private var autoPress: Boolean = false

    companion object {
        /**
         * Stores the flag under the same key onCreate reads. Passing true makes the fragment start
         * the simulation as soon as its view exists.
         */
        fun newInstance(autoClick: Boolean): CloseAccountHomeFragment {
            val fragment = CloseAccountHomeFragment()
            Bundle().also {
                it.putBoolean("AUTO_PRESS", autoClick)
                fragment.arguments = it
            }
            return fragment
        }
    }

    /**
     * Reached both from the empty-state panel through EmptyStateButtonListener and from the
     * auto-press path in onViewCreated.
     */
    override fun onActionClick() {
        viewModel.simulateCloseAccount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false both when there are no arguments and when the key is absent.
        autoPress = arguments?.getBoolean("AUTO_PRESS", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ownAccountsModalContentLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showEmptyStateButton()
        if (autoPress) {
            autoPress = false
            onActionClick()
        }
    }

    override fun onAuthenticated() {
        // Bound to the view's lifecycle, so the observer is removed when the view is destroyed.
        // viewLifecycleOwner throws if no view exists yet.
        viewModel.getUiState().observe(viewLifecycleOwner, uiModelObserver)
    }

    private val uiModelObserver =
        Observer<CloseAccountHomeUIModel> { renderUIModel(it) }

    /**
     * The three fields are optional and handled independently, so one model can change the loading
     * state and also carry an error or a result.
     */
    private fun renderUIModel(uiModel: CloseAccountHomeUIModel) {
        uiModel.showLoading?.apply {
            if (this) resetState() else handleBackPress()
        }
        // Only non-null error content is shown.
        uiModel.showError?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
        uiModel.showSuccessSimulate?.let {
            handleSimulation(it)
        }
    }

    private fun navigateByBalance(model: SimulateCloseAccountModel) {
        // The USD balance is checked first, so a model with USD 500 and pesos 1000 leads to the
        // USD screen. Only when both balances are zero or negative does the confirm screen appear.
        when {
            model.usdBalance > 0L -> showUsdLeft(model.usdBalance)
            model.pesosBalance > 0L -> showMoneyLeft(model.pesosBalance)
            else -> showConfirm()
        }
    }

    // The first issue type found, in this order, decides which screen is shown.
    private fun navigateByIssues(issues: List<CloseAccountsIssue>) {
        // If no issue matches any listed type, no branch runs and no screen change happens.
        when {
            issues.any { it.issueType == CloseAccountIssueType.CloseAccountsIssueTimeDeposit } ->
                showActiveTimeDeposits()

            issues.any { it.issueType == CloseAccountIssueType.CloseAccountsIssueLoan } ->
                showUnpaidLoans()

            issues.any { it.issueType == CloseAccountIssueType.CloseAccountsIssueLoanInstallment } ->
                showActiveInstallments()

            issues.any { it.issueType == CloseAccountIssueType.CloseAccountsIssueDebt } ->
                showDebts()

            issues.any { it.issueType == CloseAccountIssueType.CloseAccountsIssueCryptocurrency } ->
                showCryptocurrency()

            issues.any { it.issueType == CloseAccountIssueType.CloseAccountsIssueMutualFunds } ->
                showMutualFunds()
        }
    }

    private fun handleSimulation(simulateModel: SimulateCloseAccountModel) {
        // Any issue takes priority over the balances. With one loan issue and a positive pesos
        // balance, the loan screen is shown, not the money-left one.
        if (simulateModel.issues.isEmpty()) {
            navigateByBalance(simulateModel)
        } else {
            navigateByIssues(simulateModel.issues)
        }
    }

    private fun showEmptyStateButton() {
        // Adding is skipped when the container already holds a fragment, for example one restored
        // by the child manager after the view is re-created. This keeps the panel from being
        // stacked twice.
        if (childFragmentManager.findFragmentById(R.id.contentContainer) != null) return
        val emptyStateFragment = EmptyStateButtonFragment.newInstance(
            titleRes,
            subtitleRes,
            iconRes,
            buttonTextRes,
            buttonIconRes
        )

        childFragmentManager.beginTransaction()
            .add(R.id.contentContainer, emptyStateFragment)
            .commit()
    }

    private fun showDebts() {
        replaceFragment(
            CloseAccountDebtsFragment.newInstance(),
            CloseAccountDebtsFragment.logTag
        )
    }

    private fun showConfirm() {
        replaceFragment(CloseAccountConfirmFragment(), CloseAccountConfirmFragment.TAG)
    }

    private fun showCryptocurrency() {
    }

    private fun showActiveTimeDeposits() {
        replaceFragment(
            CloseAccountActiveTDFragment(),
            CloseAccountActiveTDFragment.getScreenTag()
        )
    }

    private fun showMutualFunds() {
        replaceFragment(
            CloseAccountMutualFundsFragment(),
            CloseAccountMutualFundsFragment.getTag()
        )
    }

    private fun showUnpaidLoans() {
        replaceFragment(
            CloseAccountUnpaidLoansFragment(),
            CloseAccountUnpaidLoansFragment.getTag()
        )
    }

    private fun showUsdLeft(balance: Long) {
        replaceFragment(CloseAccountUSDLeftFragment.newInstance(balance), CloseAccountUSDLeftFragment.getTag())
    }

    private fun showMoneyLeft(balance: Long) {
        replaceFragment(
            CloseAccountMoneyLeftFragment.newInstance(balance),
            CloseAccountMoneyLeftFragment.getTag()
        )
    }

    private fun showActiveInstallments() {
        replaceFragment(
            CloseAccountActiveInstallments(),
            CloseAccountActiveInstallments.getScreenTag()
        )
    }

    /**
     * Each call adds a back stack entry, so pressing back returns to the previous screen. When the
     * fragment has no activity, the safe calls make this do nothing.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.categoryDivider, fragment, tag)
            ?.addToBackStack(null)
            ?.commit()
    }
}
