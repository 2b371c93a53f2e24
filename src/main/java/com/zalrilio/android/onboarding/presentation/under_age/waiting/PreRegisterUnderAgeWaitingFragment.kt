/*
 * Shows the under-age waiting screen inside a ComposeView and shares the sponsor link from the
 * navigation arguments through the system share sheet. While the view is alive, the back press is
 * swallowed: each resume registers an empty, enabled callback tied to the view lifecycle.
 */
package com.zalrilio.android.onboarding.presentation.under_age.waiting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.mediamodule.R as MediaR

class PreRegisterUnderAgeWaitingFragment : BaseFragment() {

    private val args: PreRegisterUnderAgeWaitingFragmentArgs by navArgs<PreRegisterUnderAgeWaitingFragmentArgs>()

    private var backCallback: OnBackPressedCallback? = null

    private fun onShareClick() {
        val link = args.model.sponsorLink
        // A plain-text ACTION_SEND carries a subject and a message formatted with the link, so the
        // chooser offers any app that accepts text.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(MediaR.string.share_sponsor_link_subject))
            putExtra(Intent.EXTRA_TEXT, getString(MediaR.string.share_sponsor_link_message, link))
        }

        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_chooser_title)))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { PreRegisterUnderAgeWaitingScreen(::onShareClick) }
    }

    override fun onResume() {
        super.onResume()
        // The previous callback is removed first, so repeated resumes keep one callback registered
        // instead of stacking them.
        backCallback?.remove()
        backCallback = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {}
    }
}
