/*
 * Shows the address intro as a Compose screen inside a fragment. The back action goes to the host
 * activity, and the next action asks the shared navigation view model to move on.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.address.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels

import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel

class OnBoardingAddressIntroFragment : BaseFragment() {

    /**
     * activityViewModels scopes this to the host activity. Every onboarding fragment in that
     * activity shares one navigator, so fetchNextStep reaches the same flow state.
     */
    private val navigationViewModel: OnBoardingNavigationViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is detached. onCreateView only runs while it is
        // attached.
        return ComposeView(requireContext()).apply {
            setContent {
                OnBoardingAddressIntroScreen(
                    onBackClick = ::onBackPressed,
                    onNextClick = ::onNextPressed
                )
            }
        }
    }

    private fun onBackPressed() {
        // The safe call makes this a no-op if the fragment has already lost its activity.
        activity?.onBackPressed()
    }

    /**
     * This fragment does not choose the destination itself. The navigation view model decides the
     * step after the intro.
     */
    private fun onNextPressed() {
        navigationViewModel.fetchNextStep()
    }
}
