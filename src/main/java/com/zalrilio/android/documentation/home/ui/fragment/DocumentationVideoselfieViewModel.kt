/*
 * Adapts the shared video selfie view model for the documentation flow. The phrase is set from
 * outside, and temporary files are kept. Instead of uploading, it stops playback and emits the
 * video's Uri as an event.
 */
package com.zalrilio.android.documentation.home.ui.fragment

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentationVideoselfieViewModel(modelFactory: VideoSelfieFactory) :
    VideoSelfieViewModel(modelFactory) {

    fun setPhrase(phrase: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            mutableUiState.update { it.copy(phrase = phrase) }
        }

    /**
     * Temporary files are not deleted here, so the file behind the Uri sent by uploadVideo stays
     * in place.
     */
    override fun deleteTempFiles() {
        // No-op
    }

    override suspend fun uploadVideo(videoUri: Uri) {
        mutableUiState.update { it.stopPlaying() }
        // The recorded video goes back to the caller through the shareVideo event.
        updateEvent(shareVideo = videoUri)
    }
}
