/*
 * Runs the shared video selfie flow with a recovery-specific view model. newInstance stores the
 * token, recover id and phrase as arguments. onViewCreated subscribes to the view model's events
 * and passes those arguments to initialize. When an event carries an unconsumed next-step payload,
 * the fragment sets RESULT_OK on the host activity and finishes it.
 */
package com.zalrilio.android.recover_selfie.v2.ui.video_selfie

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieEvent
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui.VideoSelfieFragment

class V2RecoverVideoSelfieFragment : VideoSelfieFragment<V2RecoverVideoSelfieViewModel>() {

    companion object {
        private val TAG = V2RecoverVideoSelfieFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun newInstance(
            token: String,
            recoverId: String,
            phrase: String
        ): V2RecoverVideoSelfieFragment {
            return V2RecoverVideoSelfieFragment().apply {
                arguments = Bundle().apply {
                    putString("TOKEN", token)
                    putString("RECOVER_ID", recoverId)
                    putString("PHRASE_KEY", phrase)
                }
            }
        }
    }

    /**
     * The viewModels() delegate scopes this view model to the fragment, so it survives view
     * recreation.
     */
    private val v2RecoverSelfieViewModel: V2RecoverVideoSelfieViewModel by viewModels()

    /**
     * A single observer instance is reused. Because it observes with viewLifecycleOwner, it is
     * removed whenever the view is destroyed.
     */
    private val eventObserver = Observer<VideoSelfieEvent> { handleEvent(it) }

    /**
     * The base fragment reads this property, so it drives the same instance that the events come
     * from.
     */
    override val videoSelfieViewModel: V2RecoverVideoSelfieViewModel
        get() = v2RecoverSelfieViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        v2RecoverSelfieViewModel.eventLiveData.observe(
            viewLifecycleOwner, eventObserver
        )

        // The keys must match newInstance. The !! throws if arguments or any value is missing.
        val token = arguments?.getString("TOKEN")!!
        val recoverId = arguments?.getString("RECOVER_ID")!!
        val phrase = arguments?.getString("PHRASE_KEY")!!

        // This runs on every view creation, so returning to this fragment sets the stored values
        // and phrase again.
        v2RecoverSelfieViewModel.initialize(token, recoverId, phrase)
    }

    private fun handleEvent(event: VideoSelfieEvent) {
        // A pending next-step event means the upload finished
        if (event.showNextStep.getContentIfNotConsumed() != null) {
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        // If the fragment is already detached there is no activity, and nothing is set or
        // finished.
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }
}
