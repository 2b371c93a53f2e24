/*
 * Shows the onboarding PIN introduction as a Compose screen hosted in a fragment. The back action
 * is passed to the host activity, and the next action asks the shared navigation view model for
 * the following step. The screen name is reported once the view has been created.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.pin.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel

class OnBoardingPinIntroFragment : BaseFragment() {

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance and its
     * next-step state.
     */
    private val navigationViewModel by activityViewModels<OnBoardingNavigationViewModel>()

    private fun onBackPressed() {
        // If the fragment is detached, the activity is null and the safe call makes back do
        // nothing.
        activity?.onBackPressed()
    }

    private fun onNextPressed() {
        navigationViewModel.fetchNextStep()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
            setContent {
                OnBoardingPinIntroScreen(
                    ::onBackPressed,
                    ::onNextPressed
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.trackScreenName("OB_PIN_INTRO")
    }

    companion object
}
