/*
 * Collects a phone number through the form view model and sends it to phone verification, tracking
 * the screen as OB_SET_PHONE_NUMBER. When the view model emits a phone-number event, the observer
 * launches VerifyPhoneNumberActivity for a result. On RESULT_OK, the fromOnBoarding navigation
 * argument picks the outcome: inside onboarding the form advances through emitFormEvent, otherwise
 * the host activity returns RESULT_OK and finishes.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone

import com.zalrilio.android.onboarding.presentation.common.form.fragment.BaseFormFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.domain.factory.FormFactory
import com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.ui.VerifyPhoneNumberActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnBoardingPhoneNumberFragment :
    Hilt_OnBoardingPhoneNumberFragment<OnBoardingPhoneNumberViewModel>() {

    @Inject
    internal lateinit var formFactory: FormFactory

    override val formViewModel: OnBoardingPhoneNumberViewModel by viewModels()

    private val args by navArgs<OnBoardingPhoneNumberFragmentArgs>()

    /**
     * A null from getContentIfNotConsumed launches nothing, so only events that yield a number
     * start verification.
     */
    private val phoneNumberObserver = Observer<Event<String?>> { event ->
        event.getContentIfNotConsumed()?.let(::launchVerifyPhone)
    }

    /**
     * Registered as a field initializer because activity result callbacks must be registered
     * before the fragment is started.
     */
    private val verifyPhoneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (args.fromOnBoarding) formViewModel.emitFormEvent()
                else activity?.apply {
                    // An empty Intent is substituted when verification returns no data.
                    setResult(Activity.RESULT_OK, result.data ?: Intent())
                    finish()
                }
            }
        }

    private fun launchVerifyPhone(phoneNumber: String) {
        // A null context, as when the fragment is detached, skips the launch.
        context?.let {
            verifyPhoneLauncher.launch(
                VerifyPhoneNumberActivity.createIntent(it, phoneNumber)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        formViewModel.getEvents.observe(viewLifecycleOwner, phoneNumberObserver)
        navViewModel.trackScreenName("OB_SET_PHONE_NUMBER")
        formViewModel.setFromOnboarding(args.fromOnBoarding)
    }

    companion object
}
