/*
 * Lets the user choose between two international card account options and submits the choice. On
 * view creation it observes the view model's UI model and then requests accounts. An accounts
 * event requests the international card status, and that status preselects an option. Pressing the
 * button submits ARS or USD, and the result shows a toast whose closing finishes the activity with
 * RESULT_OK. The isFTU argument set by newInstance only changes the button label.
 */
package com.zalrilio.android.cards.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.SelectAccountInternationalFragmentBinding
import com.zalrilio.android.cards.ui.viewmodels.CardInternationalAccountSelectionViewModel
import com.zalrilio.android.cards.ui.viewmodels.CardInternationalAccountSelectionViewModel.CardInternationalUiModel
import com.zalrilio.android.cards.ui.views.TwoOptionsListView
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding

class CardInternationalAccountSelectionFragment : Hilt_CardInternationalAccountSelectionFragment(),
    TwoOptionsListView.OptionSelectedListener, OnModalClosedListener {

    private val viewModel by viewModels<CardInternationalAccountSelectionViewModel>()
    /**
     * Stays null only when the fragment has no arguments; a Bundle without the key yields false
     * from getBoolean.
     */
    private var isFtu: Boolean? = null
    private val binding by viewBinding(SelectAccountInternationalFragmentBinding::bind)
    private val tag = CardInternationalAccountSelectionFragment::class.java.simpleName

    private val modelObserver = Observer<CardInternationalUiModel> { model ->
        handleUiModel(model)
    }

    /**
     * Each event field is nullable and read through getContentIfNotConsumed, and a null result
     * skips that branch, so one model can trigger several of the steps below, in this order.
     */
    private fun handleUiModel(model: CardInternationalUiModel) {
        val accountsResponse = model.showAccounts?.getContentIfNotConsumed()

        if (accountsResponse != null)
            // The accounts content itself is not used; its arrival only triggers the back-press
            // handling and the status request.
            onAccountsEvent()

        model.showInternationalCardStatus?.getContentIfNotConsumed()?.let { usdAccount ->
            updateUsdAccount(usdAccount)
        }

        model.showInternationalCardResult?.getContentIfNotConsumed()?.let { nullModel ->
            onNullModelEvent()
        }

        model.showError?.getContentIfNotConsumed()?.let { errorList ->
            showErrorList(errorList)
        }
    }

    private fun onNextClick(view: View) {
        // activeFirstItem has three states: true submits the first (ARS) option, false the USD
        // one, and null means no option is active yet, so nothing is sent.
        when (binding.optionsList.activeFirstItem) {
            true -> viewModel.setArsInternationalCard()
            false -> viewModel.setUsdInternationalCard()
            null -> return
        }
    }

    private fun onAccountsEvent() {
        handleBackPress()
        viewModel.getInternationalCardStatus()
    }

    private fun onNullModelEvent() {
        handleBackPress()
        showInfoToast()
    }

    private fun updateUsdAccount(usdAccount: String) {
        handleBackPress()
        // The first option is active unless the account is the USD one
        viewModel.isUsdAccount(usdAccount).apply {
            // For example, a USD account makes isUsdAccount true, so setIsActiveOne(false)
            // preselects the second option.
            binding.optionsList.setIsActiveOne(!this)
        }
    }

    private fun showInfoToast() {
        ToastModal.newInstance(
            iconId = com.zalrilio.android.core.R.drawable.ic_info,
            messageId = R.string.international_card_result_message
        ).show(childFragmentManager, "")
    }

    /**
     * Runs when the result toast is dismissed and returns RESULT_OK to the caller; both calls are
     * skipped if the fragment has no activity.
     */
    override fun onModalClosed() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    companion object {
        fun newInstance(isFtu: Boolean) = CardInternationalAccountSelectionFragment().apply {
            arguments = Bundle().apply { putBoolean("isFTU", isFtu) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFtu = arguments?.getBoolean("isFTU")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.select_account_international_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only an explicit false replaces the label; true or null keep the text from the layout.
        if (isFtu == false) {
            binding.button.text = getString(R.string.select_account_button_text)
        }

        binding.optionsList.setOptionSelectedListener(this)

        // The observer is registered before getAccounts so the response reaches handleUiModel;
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.getUiModelLiveData().observe(viewLifecycleOwner, modelObserver)
        viewModel.getAccounts()

        binding.button.setOnClickListener { onNextClick(it) }
    }

    override fun onOptionSelected() {
        context?.let {
            // Switches the button to the active tint once an option is picked; skipped when there
            // is no context.
            binding.button.backgroundTintList =
                ContextCompat.getColorStateList(
                    it,
                    com.zalrilio.android.coreui.R.color.button_active_tint
                )
        }
    }
}
