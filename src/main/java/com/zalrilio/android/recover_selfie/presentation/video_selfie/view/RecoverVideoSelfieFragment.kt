package com.zalrilio.android.recover_selfie.presentation.video_selfie.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieEvent
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui.VideoSelfieFragment
import com.zalrilio.android.recover_selfie.presentation.our_turn.view.RecoverOurTurnActivity
import com.zalrilio.android.recover_selfie.presentation.video_selfie.viewmodel.RecoverVideoSelfieViewModel

class RecoverVideoSelfieFragment :
    VideoSelfieFragment<RecoverVideoSelfieViewModel>() {
    private val viewModelLazy by viewModels<RecoverVideoSelfieViewModel>()

    override val videoSelfieViewModel: RecoverVideoSelfieViewModel
        get() = viewModelLazy

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and a
        // new view registers it again. It is registered before init so the events that
        // call causes reach this fragment.
        videoSelfieViewModel.eventLiveData.observe(viewLifecycleOwner, eventObserver)
        videoSelfieViewModel.init()
    }

    /**
     * This is set up at construction, so it is non-null before onViewCreated registers it.
     */
    private val eventObserver = Observer<VideoSelfieEvent> { event ->
        onVideoSelfieEvent(event)
    }

    private fun onVideoSelfieEvent(events: VideoSelfieEvent) {
        // Navigation happens only when getContentIfNotConsumed returns non-null content.
        events.showNextStep.getContentIfNotConsumed()?.let {
            navigateToOurTurn()
        }
    }

    /**
     * With no attached context, nothing is started and the call yields null.
     */
    private fun navigateToOurTurn() = context?.let {
        startActivity(RecoverOurTurnActivity.createIntent(it))
    }

    companion object {
        val TAG = RecoverVideoSelfieFragment::class.java.simpleName

        fun newInstance(): RecoverVideoSelfieFragment {
            return RecoverVideoSelfieFragment()
        }
    }
}
