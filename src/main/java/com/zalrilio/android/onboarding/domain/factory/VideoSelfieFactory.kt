/*
 * Builds the starting video selfie state, with a maximum duration of 10000 and an empty phrase.
 */
package com.zalrilio.android.onboarding.domain.factory

import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieState

class VideoSelfieFactory {
    fun createDefaultState(): VideoSelfieState = VideoSelfieState(
        duration = DEFAULT_MAX_DURATION,
        phrase = ""
    )

    companion object {
        private const val DEFAULT_MAX_DURATION = 10000
    }
}
