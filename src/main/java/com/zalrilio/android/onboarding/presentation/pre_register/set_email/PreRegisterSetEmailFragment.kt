package com.zalrilio.android.onboarding.presentation.pre_register.set_email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.presentation.common.form.fragment.BaseFormFragment

class PreRegisterSetEmailFragment :
    BaseFormFragment<PreRegisterSetEmailViewModel>() {
    override val formViewModel: PreRegisterSetEmailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires only for invite-only sign-ups. The next screen gets the email under the key
        // "emailAddress" instead of arguments built from the form. The email is a one-shot event,
        // so a recreated view does not navigate again with the stored value.
        formViewModel.emailLiveData
            .observe(viewLifecycleOwner) { event ->
                event.getContentIfNotConsumed()?.let {
                    navViewModel.setStep(
                        R.id.action_preRegisterSetEmailFragment_to_nextStep,
                        mapOf("emailAddress" to it)
                    )
                }
            }
    }
}
