/*
 * Forwards the video selfie Uri to the onboarding repository's upload call and returns whatever
 * that call yields.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.videoselfie

import android.net.Uri
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository

class SetVideoSelfieUseCase(
    private val repository: OnBoardingRepository,
) {
    suspend fun setVideoSelfie(videoUrl: Uri) = repository.uploadVideo(videoUrl)
}
