/*
 * Runs the onboarding video-selfie screen on top of the shared video-selfie UI. It uses a
 * screen-scoped view model for recording and upload state and an activity-scoped view model for
 * navigation. When the view is created it starts observing events and loads the user. Events flow
 * from eventLiveData through observer to onVideoSelfieEvent, which acts only on showNextStep and
 * then asks the navigation view model for the next step.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.login.util.updateStatusBarAppearance
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieEvent
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui.VideoSelfieFragment

class OnBoardingVideoSelfieFragment : VideoSelfieFragment<OnBoardingVideoSelfieViewModel>() {

    /**
     * Activity-scoped, so fetchNextStep and screen tracking act on navigation state shared with
     * the other onboarding screens.
     */
    private val navigationViewModel: OnBoardingNavigationViewModel by activityViewModels()
    private val viewModel: OnBoardingVideoSelfieViewModel by viewModels()
    override val videoSelfieViewModel: OnBoardingVideoSelfieViewModel
        get() = viewModel

    private val observer = Observer<VideoSelfieEvent> { onVideoSelfieEvent(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoSelfieViewModel.apply {
            // The subscription is tied to viewLifecycleOwner, so it ends with the view rather than
            // the fragment.
            eventLiveData.observe(viewLifecycleOwner, observer)
            loadUser()
        }
        activity?.updateStatusBarAppearance()
        navigationViewModel.trackScreenName("OB_SET_VIDEO_SELFIE")
    }

    private fun onVideoSelfieEvent(events: VideoSelfieEvent) {
        events.showNextStep.getContentIfNotConsumed()?.let {
            proceedToNext()
        }
    }

    private fun proceedToNext() {
        navigationViewModel.fetchNextStep()
    }

    companion object
}
