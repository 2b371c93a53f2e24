/*
 * Shows the close-account screen for a client who still has debts. Once the view exists, it
 * attaches the debts list adapter, observes UI state from a view model shared with the host
 * activity, and asks that view model to load the debts. Each UI model is used to handle loading,
 * show errors, fill the list and choose what the single action button does. The adapter must be
 * created in onCreate before onViewCreated attaches it.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.closeaccount.R
import com.zalrilio.android.closeaccount.databinding.CloseAccountWithDebtsBinding
import com.zalrilio.android.closeaccount.presentation.ui.adapter.ClientDebtsAdapter
import com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountWithDebtsViewModel
import com.zalrilio.android.closeaccount.presentation.viewmodel.CloseAccountWithDebtsViewModel.CloseAccountUiModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

@AndroidEntryPoint
class CloseAccountDebtsFragment : Hilt_CloseAccountDebtsFragment() {

    companion object {

        val logTag: String = CloseAccountDebtsFragment::class.java.simpleName

        fun newInstance(): CloseAccountDebtsFragment = CloseAccountDebtsFragment()
    }

    private val binding: CloseAccountWithDebtsBinding by viewBinding(
        CloseAccountWithDebtsBinding::bind
    )

    /**
     * Scoped to the host activity, so this fragment shares the same view model instance and its
     * state with that activity.
     */
    private val viewModel: CloseAccountWithDebtsViewModel by activityViewModels()

    private val uiModelObserver = Observer<CloseAccountUiModel> { uiModel ->
        handleUiState(uiModel)
        // A null event or a null content result skips the call, so only models that carry a
        // payload reach showErrors or the adapter.
        uiModel.showError?.getContentIfNotConsumed()?.let { showErrors(it) }
        uiModel.showSuccess?.getContentIfNotConsumed()?.let { clientDebtsAdapter.setDebts(it) }
        // A null flag leaves the button's text and click handler as they were last set.
        uiModel.canCancelDebtAutomatically?.let { showActionButton(it) }
    }

    private lateinit var clientDebtsAdapter: ClientDebtsAdapter

    private fun handleUiState(uiModel: CloseAccountUiModel) {
        val showLoading = uiModel.showLoading
        if (showLoading) {
            resetState()
        } else {
            handleBackPress()
        }
    }

    private fun showActionButton(canCancelDebtAutomatically: Boolean) {
        // True sends the client to deposit/withdraw, and false opens the Intercom home space. Both
        // paths finish the activity after the click.
        when (canCancelDebtAutomatically) {
            true -> showDepositWithdrawButton()
            false -> showCloseAccountButton()
        }
    }

    private fun showDepositWithdrawButton(): MaterialButton = with(binding) {
        subtitleTextView.text = getString(R.string.moneyLeftTitle)
        closeAccountButton.apply {
            text = getString(R.string.debtsTitle)
            setOnClickListener {
                // If the fragment has no context, nothing starts and the activity is not finished.
                context?.let {
                    startActivity(DepositWithdrawActivity.createIntent(it))
                    activity?.finish()
                }
            }
        }
    }

    private fun showCloseAccountButton(): MaterialButton = with(binding) {
        subtitleTextView.text = getString(R.string.usdLeftTitle)
        closeAccountButton.apply {
            text = getString(R.string.debtsMessage)
            setOnClickListener {
                Intercom.client().present(IntercomSpace.Home)
                activity?.finish()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated, so the same adapter is reused when the view
        // is recreated. Reading it before onCreate throws, because it is lateinit.
        clientDebtsAdapter = ClientDebtsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragmentEmptyButtonLayout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleTextView.text = getString(R.string.unpaidLoansTitle)
        binding.debtsRecyclerView.adapter = clientDebtsAdapter
        // Using viewLifecycleOwner stops delivery when the view is destroyed. The observer is
        // registered before getDebts, so the load's results reach it.
        viewModel.getUiState().observe(viewLifecycleOwner, uiModelObserver)
        viewModel.getDebts()
    }
}
