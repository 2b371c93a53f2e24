/*
 * Shows the ARS balance passed in the fragment arguments, a hidden-balance toggle, and a USD
 * balance row that appears once the view model supplies an amount. onCreate reads the ARS amount
 * and setupContent renders it. onAuthenticated starts observing the activity-scoped
 * HomeBalanceViewModel and then calls init. When a model carries an unconsumed hidden-balance
 * event, the toggle is synced and the click handlers are bound. A present USD amount updates the
 * USD row.
 */
package com.zalrilio.android.home.balance.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.formatAmount
import com.zalrilio.android.coreui.view.setOnCheckedChangeDebounced
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import com.zalrilio.android.home.R
import com.zalrilio.android.home.balance.model.HomeBalanceUiModel
import com.zalrilio.android.home.balance.viewmodel.HomeBalanceViewModel
import com.zalrilio.android.home.databinding.FragmentBalancesBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ARS Balance Bottom Sheet Dialog.
 */
@AndroidEntryPoint
internal class AccountBalancesBottomDialogFragment : Hilt_AccountBalancesBottomDialogFragment() {

    // Data observed in HomeBalanceViewModel.uiModelLiveData
    private val viewModel: HomeBalanceViewModel by activityViewModels()

    // the balance of the ARS account, included in the bottom sheet argument bundle
    private var arsBalance: Long = 0

    private val binding by viewBinding(FragmentBalancesBottomSheetBinding::bind)

    /**
     * The toggle and USD row listeners are bound only inside applyHiddenBalance, so both stay
     * inactive until a hidden-balance event arrives.
     */
    private val uiModelObserver = Observer<HomeBalanceUiModel> { uiModel ->
        uiModel.showHiddenBalanceState.getContentIfNotConsumed()?.let {
            applyHiddenBalance(it)
        }
        uiModel.showUsdBalance?.let {
            updateUsdBalance(it)
        }
    }

    companion object {
        // The bundle argument key for the ars balance amount
        private const val BUNDLE_ARS_BALANCE = "ARS_USER_BALANCE"
        private val TAG = AccountBalancesBottomDialogFragment::class.java.simpleName
        fun getTag(): String = TAG
        /**
         * Creating instances through this puts the ARS amount in the arguments bundle, which the
         * fragment keeps when it is recreated.
         */
        fun newInstance(arsBalance: Long): AccountBalancesBottomDialogFragment =
            AccountBalancesBottomDialogFragment().apply {
                arguments = Bundle().apply { putLong(BUNDLE_ARS_BALANCE, arsBalance) }
            }
    }

    override fun getTitle(): String = getString(R.string.default_balance_sheet_title)

    override fun getLayoutResId() = R.layout.fragment_balances_bottom_sheet

    override fun getImageUrl(): String? = null

    override fun setupContent() {
        updateArsBalance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle falls back to 0, and getLong also returns 0 when the key is absent.
        arsBalance = arguments?.getLong(BUNDLE_ARS_BALANCE) ?: 0
    }

    override fun onAuthenticated() {
        viewModel.apply {
            // The fragment is the lifecycle owner, so this observation ends when the fragment is
            // destroyed.
            uiModelLiveData.observe(this@AccountBalancesBottomDialogFragment, uiModelObserver)
            init()
        }
    }

    private fun applyHiddenBalance(hiddenBalanceActive: Boolean) {
        // On the first event the toggle is set before any listener is bound, so that change does
        // not reach changeHiddenBalanceMode.
        setHiddenBalanceMode(hiddenBalanceActive)
        bindHideBalanceSwitch()
        bindUsdBalanceClick()
    }

    private fun bindHideBalanceSwitch() {
        binding.toggle.setOnCheckedChangeDebounced { buttonView, isChecked ->
            viewModel.changeHiddenBalanceMode(isChecked)

            // The mode change is always sent, but the tip sheet is skipped while a screen reader
            // is active.
            if (!buttonView.context.isScreenReaderActive()) {
                HideBalanceTipBottomSheet
                    .newInstance()
                    .show(parentFragmentManager, HideBalanceTipBottomSheet.getTag())
            }
        }
    }

    private fun setHiddenBalanceMode(hiddenBalanceModeActivated: Boolean) {
        if (hiddenBalanceModeActivated != binding.toggle.isChecked) {
            binding.toggle.isChecked = hiddenBalanceModeActivated
        }
    }

    private fun bindUsdBalanceClick() {
        binding.listContainer.setOnClickDebounced {
            dismiss()
            viewModel.onUsdBalanceClick()
        }
    }

    private fun updateArsBalance() {
        val financialBalance = formatAmount(arsBalance)
        binding.titleText.text = getString(R.string.ars_balance_format, financialBalance)
    }

    private fun updateUsdBalance(usdBalance: Long) {
        val text = formatAmount(usdBalance)
        binding.valueText.text = getString(R.string.usd_balance_format, text)
        // The fade is registered on contentLayout before show() makes listContainer visible, so
        // that change is animated over 500 ms.
        Fade().apply {
            duration = 500
            addTarget(binding.listContainer.id)
            TransitionManager.beginDelayedTransition(binding.contentLayout, this)
        }
        binding.listContainer.show()
    }
}
