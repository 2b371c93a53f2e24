/*
 * Shows the under-age warning as a Compose screen whose back and cancel actions both go to the
 * host activity's back handling. Requesting authorization stores the sponsor link from the
 * navigation arguments in the fragment-scoped view model. Each link that then arrives on that view
 * model's event stream opens a share chooser and pushes a sponsor link step onto the
 * activity-scoped navigation view model. Links reach the share and navigation code only through
 * the observer, so the flow depends on onViewCreated having subscribed.
 */
package com.zalrilio.android.onboarding.presentation.under_age.warning

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.mediamodule.R
import com.zalrilio.android.onboarding.navigation.model.NavigationStep
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel

class PreRegisterUnderAgeWarningFragment : BaseFragment() {
    /**
     * Scoped to the activity, so the pushed step reaches the navigation state shared by the
     * onboarding host rather than a copy owned by this fragment.
     */
    private val navigationViewModel by activityViewModels<OnBoardingNavigationViewModel>()
    /**
     * Scoped to this fragment, so the stored link and its event stream are discarded when the
     * fragment is.
     */
    private val viewModel by viewModels<PreRegisterUnderAgeWarningViewModel>()
    private val navArgs by navArgs<PreRegisterUnderAgeWarningFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PreRegisterUnderAgeWarningScreen(
                    onBack = ::onBackPressed,
                    onCancel = ::onBackPressed,
                    onRequestAuthorization = ::onRequestAuth
                )
            }
        }
    }

    /**
     * Receives links emitted after onRequestAuth stores one; each is acted on once, so a recreated
     * view does not share or navigate again with the stored link.
     */
    private val sponsorLinkObserver = Observer<Event<String>> { event ->
        event.getContentIfNotConsumed()?.let(::navigateToSponsor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel.sponsorLinkEvents.observe(viewLifecycleOwner, sponsorLinkObserver)
    }

    /**
     * Always shares the link from the navigation arguments, not the value passed to
     * navigateToSponsor.
     */
    private fun shareSponsorLink() {
        val sponsorLink = navArgs.model.sponsorLink
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sponsor_link_share_subject))
            putExtra(Intent.EXTRA_TEXT, getString(R.string.sponsor_link_share_text, sponsorLink))
            // Wrapping the send intent in a chooser asks the user to pick a target app each time.
            startActivity(Intent.createChooser(this, getString(com.zalrilio.android.core.R.string.share_chooser_title)))
        }
    }

    private fun onBackPressed() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.onBackPressed()
    }

    private fun onRequestAuth() {
        val sponsorLink = navArgs.model.sponsorLink
        viewModel.storeSponsorLink(sponsorLink)
    }

    private fun navigateToSponsor(sponsorLink:String) {
        // The chooser is started before the step is pushed, so navigation proceeds while the share
        // sheet is open.
        shareSponsorLink()
        navigationViewModel.pushStep(
            NavigationStep(
                fragmentId = com.zalrilio.android.onboarding.R.id.sponsorLinkDestination,
                model = SponsorLinkModel(sponsorLink)
            )
        )
    }

}
