/*
 * Adapts the general video selfie view model to account recovery. initialize stores the token and
 * recover id and puts the phrase into UI state. uploadVideo sends the recording through the upload
 * use case with those values. A success, or an error list containing the pending-recovery-video
 * code, goes to submitRecoverVideo, which stops playback, resets state, tracks a tap, and emits a
 * next-step event. Any other errors stop playback and are emitted as an error event instead.
 */
package com.zalrilio.android.recover_selfie.v2.ui.video_selfie

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieState
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieEvent
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieSender
import com.zalrilio.android.recover_selfie.v2.domain.usecase.UploadSelfieUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class V2RecoverVideoSelfieViewModel @Inject constructor(
    modelFactory: VideoSelfieFactory,
    private val recoverSender: RecoverSelfieSender,
    private val uploadSelfieUseCase: UploadSelfieUseCase
) : VideoSelfieViewModel(
    modelFactory
) {

    /**
     * Reading either field before initialize has assigned it throws
     * UninitializedPropertyAccessException. initialize assigns them inside a launched coroutine,
     * not at call time.
     */
    private lateinit var recoverId: String
    private lateinit var token: String

    /**
     * The launched Job is returned, and the fragment ignores it.
     */
    fun initialize(token: String, recoverId: String, phrase: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            this@V2RecoverVideoSelfieViewModel.token = token
            this@V2RecoverVideoSelfieViewModel.recoverId = recoverId
            mutableUiState.update {
                it.copy(phrase = phrase)
            }
        }

    override suspend fun uploadVideo(videoUri: Uri) {
        when (val result = uploadSelfieUseCase(token, recoverId, videoUri)) {
            is Result.Success -> {
                submitRecoverVideo()
            }

            is Result.Error -> {
                handleErrors(result.errors)
            }
        }
    }

    private suspend fun handleErrors(errors: List<ServerError>) {
        when {
            // A recovery video already pending is treated as a successful upload
            errors.containsAnyCode(ServerErrorCode.RecoverVideoPending) -> {
                submitRecoverVideo()
            }

            else -> {
                // Playback is stopped before the errors are surfaced, so the error event does not
                // arrive during playback.
                mutableUiState.update {
                    it.stopPlaying()
                }
                updateEvent(errors)
            }
        }
    }

    private suspend fun submitRecoverVideo() {
        mutableUiState.update {
            it.stopPlaying()
        }
        // This calls the override below, which also deletes the recorded file.
        resetState()
        recoverSender.send(RecoverSelfieEvent.TrackUserTappedRecoverUploadVideo)
        // The payload only needs to be non-null, because the fragment finishes on any unconsumed
        // showNextStep.
        updateEvent(showNextStep = NullModel())
    }

    override fun resetState() {
        super.resetState()
        // Delete the recorded video file if one was captured
        val videoUri = try {
            // getCompleted throws while the deferred is still pending or if it completed with an
            // exception. Either case gives null, so no file is deleted.
            videoUriDeferred.getCompleted()
        } catch (e: Exception) {
            null
        }
        videoUri?.let { deleteFileUseCase.deleteFile(it) }
    }
}
