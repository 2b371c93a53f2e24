/*
 * Turns the view model's under-age warning events into navigation: once the view exists it
 * observes them, and a not-yet-consumed sponsor link string pushes the under-age warning step
 * carrying that link.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.birth_dni

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.navigation.model.NavigationStep
import com.zalrilio.android.onboarding.presentation.common.form.fragment.BaseFormFragment
import com.zalrilio.android.onboarding.presentation.under_age.warning.SponsorLinkModel

internal class PreRegisterBirthDniFragment : BaseFormFragment<PreRegisterBirthDniViewModel>() {

    override val formViewModel by viewModels<PreRegisterBirthDniViewModel>()

    private fun showSponsorLinkScreen(sponsorLink: String) {
        navViewModel.pushStep(NavigationStep(R.id.underAgeWarningFragment, SponsorLinkModel(sponsorLink)))
    }

    /**
     * Kept as a field so the same observer instance is reused each time the view is recreated.
     */
    private val sponsorLinkObserver = Observer<Event<*>> { onSponsorLinkEvent(it) }

    private fun onSponsorLinkEvent(sponsorLink: Event<*>) {
        (sponsorLink.getContentIfNotConsumed() as String?)?.let {
            showSponsorLinkScreen(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so observation stops when the view is destroyed.
        formViewModel.underAgeWarning.observe(viewLifecycleOwner, sponsorLinkObserver)
    }
}
