/*
 * Shows a Compose pin-pad screen for verifying the phone number passed in the fragment arguments.
 * It renders viewModel.uiState and forwards pin-pad input to the view model. One-shot events
 * arrive through the view model's LiveData. A verified pin sets RESULT_OK with the number on the
 * host activity and finishes it. Back sets RESULT_CANCELED and finishes it.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.OnBoardingVerifyPhoneNumberUiModel
import com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.OnBoardingVerifyPhoneNumberViewModel

class VerifyPhoneNumberFragment : BaseFragment() {
    val viewModel: OnBoardingVerifyPhoneNumberViewModel by viewModels()
    /**
     * Held in a field so the same observer instance is registered each time the view is created.
     */
    private val observer: Observer<OnBoardingVerifyPhoneNumberUiModel> = Observer { handleUiModel(it) }
    private lateinit var phoneNumber: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here because onCreateView reads this lateinit field and runs later. If the
        // argument is missing, the value becomes an empty string.
        phoneNumber = arguments?.getString("PHONE_KEY").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                OnBoardingVerifyPhoneNumberScreen(
                    cellPhone = phoneNumber,
                    state = viewModel.uiState.collectAsState().value,
                    onPinPadAction = viewModel::onPinPadAction,
                    onBack = ::onBackPressed,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observation to viewLifecycleOwner ends it when the view is destroyed. This
        // stops a recreated view from adding a second active observer.
        viewModel.getLiveData().observe(viewLifecycleOwner, observer)
        viewModel.trackScreenName()
    }

    private fun handleUiModel(events: OnBoardingVerifyPhoneNumberUiModel) {
        // Both events are checked on every emission, and each acts only when
        // getContentIfNotConsumed returns non-null. A verified pin is handled before any errors.
        events.onPinVerified.getContentIfNotConsumed()?.let { returnPhoneNumberResult() }
        events.showErrors.getContentIfNotConsumed()?.let { errors -> showErrors(errors) }
    }

    private fun onBackPressed() {
        // If the fragment is detached, activity is null and both calls do nothing.
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    private fun returnPhoneNumberResult() {
        val resultIntent = Intent().apply {
            // Uses the same key as the activity extra, so the caller can read the number back from
            // the result intent.
            putExtra("PHONE_KEY", phoneNumber)
        }

        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    companion object {
        fun newInstance(phoneNumber: String): VerifyPhoneNumberFragment {
            val fragment = VerifyPhoneNumberFragment()
            fragment.arguments = bundleOf("PHONE_KEY" to phoneNumber)
            return fragment
        }
    }
}
