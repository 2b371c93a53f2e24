/*
 * Shows the onboarding terms-and-conditions step as a Compose screen and reacts to one-shot events
 * from its own view model. Screen state comes from OnBoardingTyCViewModel's uiState, while step
 * changes and screen tracking go through the activity-scoped OnBoardingNavigationViewModel.
 * Accepting the terms can move to the final step, show errors, or open a warning modal about the
 * phone number. From that modal the user can open the phone editor, and a successful return from
 * it retries the acceptance.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.tyc.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.modal.WarningModalActivity
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.onboarding.phone.EditPhoneActivity
import com.zalrilio.android.onboarding.presentation.onboarding.tyc.OnBoardingTyCEvent
import com.zalrilio.android.onboarding.presentation.onboarding.tyc.OnBoardingTyCViewModel

class OnBoardingTyCFragment : BaseFragment() {

    /**
     * activityViewModels returns the instance owned by the host activity, so setStep here changes
     * the activity's navigation state rather than a fragment-local copy.
     */
    private val navigationViewModel: OnBoardingNavigationViewModel by activityViewModels()
    private val tycViewModel: OnBoardingTyCViewModel by viewModels()

    private val eventObserver = Observer<OnBoardingTyCEvent> { handleEvent(it) }

    /**
     * Both launchers are created as fields because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val warningModalLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onWarningModalResult(it) }

    private val editPhoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onEditPhoneResult(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen each time uiState emits a new value.
                val state by tycViewModel.uiState.collectAsState()
                OnBoardingTyCScreen(
                    model = state,
                    onNextClick = { tycViewModel.acceptTermsAndConditions() },
                    onBackClick = ::onBackPressed
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so events stop arriving when the view is destroyed and
        // resume when a new view is made.
        tycViewModel.getEventLiveData().observe(viewLifecycleOwner, eventObserver)
        tycViewModel.fetchTermsAndConditions()
        navigationViewModel.trackScreenName("OB_TERMS_AND_CONDITIONS")
    }

    private fun handleEvent(events: OnBoardingTyCEvent) {
        // The three fields are checked one after another, so a single event object can trigger
        // several of these actions.
        if (events.showNextStep.getContentIfNotConsumed() != null) navigateToNext()
        events.showErrors.getContentIfNotConsumed()?.let { showErrors(it) }
        if (events.showNeedPhoneNumberError.getContentIfNotConsumed() != null) showWarningModal()
    }

    private fun showWarningModal() {
        // If the fragment is detached, context is null and no modal is launched.
        context?.let {
            val intent = WarningModalActivity.createIntent(
                context = it,
                title = getString(R.string.onboarding_tyc_warning_title),
                description = getString(R.string.onboarding_tyc_warning_message),
                primaryButtonTitle = getString(R.string.onboarding_tyc_warning_action),
                secondaryButtonTitle = null
            )
            warningModalLauncher.launch(intent)
        }
    }

    private fun navigateToNext() {
        navigationViewModel.setStep(R.id.finalStep, arguments = emptyMap())
    }

    private fun onBackPressed() {
        activity?.onBackPressed()
    }

    private fun onWarningModalResult(result: ActivityResult) {
        // Result code sent back by the warning modal's action button
        if (result.resultCode == 6554) {
            // Any other result code, such as the one from dismissing the modal, leaves the user on
            // this screen.
            val intent = EditPhoneActivity.createIntent(requireContext())
            editPhoneLauncher.launch(intent)
        }
    }

    private fun onEditPhoneResult(result: ActivityResult) {
        // This is the same call as the next button, so the retry goes back through handleEvent.
        if (result.resultCode == Activity.RESULT_OK) {
            tycViewModel.acceptTermsAndConditions()
        }
    }
}
