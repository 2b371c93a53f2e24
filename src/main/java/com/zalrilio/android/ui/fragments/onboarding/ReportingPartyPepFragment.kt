/*
 * Runs the PEP onboarding screen. Submit opens a terms prompt modal, and this fragment acts as
 * that modal's BottomLayoutListener: onShow launches AppTyCActivity, while onDismiss closes the
 * modal and sends both switch states to requestLogin. The observed uiModel then drives the loading
 * state, the error display or the jump to LoginPinActivity.
 */
package com.zalrilio.android.ui.fragments.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.R
import com.zalrilio.android.core.ui.modals.BottomLayoutListener
import com.zalrilio.android.core.ui.modals.BottomModal
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.databinding.FragmentReportingPartyPepBinding
import com.zalrilio.android.fci.R as FciR
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.onboarding.old_onboarding.OnboardingFinalStepPromptModal
import com.zalrilio.android.onboarding.presentation.onboarding.tyc.AppTyCActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportingPartyPepFragment : Hilt_ReportingPartyPepFragment(), BottomLayoutListener {

    private val viewModel: ReportingPartyPepViewModel by viewModels()
    /**
     * Binds to the view inflated in onCreateView, so the layout inflated there must be
     * fragment_reporting_party_pep for the generated binding to match.
     */
    private val binding by viewBinding(FragmentReportingPartyPepBinding::bind)
    private lateinit var tycPromptModal: OnboardingFinalStepPromptModal
    private var tycAccepted = false

    private val uiModelObserver = Observer<ReportingPartyPepViewModel.ReportingPartyPepUiModel> { uiModel ->
        handleUiModel(uiModel)
    }

    companion object {
        fun newInstance(): ReportingPartyPepFragment {
            return ReportingPartyPepFragment().apply {
                arguments = Bundle().apply {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reporting_party_pep, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // subscribes once again and receives the latest model instead of stacking observers.
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)

        binding.submitButton.text = getString(FciR.string.submit_button_text)
        binding.submitButton.setOnClickListener { onLoginClicked(it) }
    }

    private fun handleUiModel(uiModel: ReportingPartyPepViewModel.ReportingPartyPepUiModel) {
        if (uiModel.showLoading) {
            resetState()
        } else handleBackPress()

        // Errors and PIN navigation are acted on only when getContentIfNotConsumed yields a value.
        uiModel.showErrors?.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors)
        }

        uiModel.showPinActivity?.getContentIfNotConsumed()?.let { email ->
            openLoginPin(email)
        }
    }

    private fun onLoginClicked(view: View) {
        showTycPromptModal()
    }

    private fun openLoginPin(email: String) {
        context?.let { context ->
            val intent = LoginPinActivity.createIntent(context, email)
            // NEW_TASK with CLEAR_TASK discards the current task, so the PIN screen starts as the
            // root of a fresh task and back does not return to onboarding.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }


    private fun showTycPromptModal() {
        val promptModal = OnboardingFinalStepPromptModal.newInstance()
        tycPromptModal = promptModal
        promptModal.show(childFragmentManager, BottomModal.getTag())
    }

    override fun onShow() {
        tycAccepted = true
        context?.let { context ->
            startActivity(AppTyCActivity.createIntent(context))
        }
    }

    /**
     * Precondition: showTycPromptModal must have run first, since reading the lateinit
     * tycPromptModal earlier throws. Arguments map by position, so firstSwitch becomes isPep and
     * secondSwitch becomes isComingOfAge.
     */
    override fun onDismiss() {
        tycPromptModal.dismiss()
        viewModel.requestLogin(
            binding.firstSwitch.active, binding.secondSwitch.active
        )
    }
}
