/*
 * Handles the result of uploading a recorded selfie video in the account-recovery flow, on top of
 * the shared video-selfie screen logic. uploadVideo sends the video through the recover
 * repository. A success, or an error list that holds the pending-video code, goes through
 * onSuccess, which stops playback, resets state, clears the recover data, sends the upload
 * tracking event and emits the next-step event. Any other errors stop playback and are passed on
 * to updateEvent. init, run separately, puts the locally stored dni into the UI phrase.
 */
package com.zalrilio.android.recover_selfie.presentation.video_selfie.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel
import com.zalrilio.android.recover_atm.data.repository.LocalRecoverRepository
import com.zalrilio.android.recover_atm.data.repository.RecoverFlagsRepository
import com.zalrilio.android.recover_selfie.data.repository.RecoverVideoSelfieRepository
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieEvent
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieSender
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecoverVideoSelfieViewModel @Inject constructor(
    modelFactory: VideoSelfieFactory,
    private val recoverFlagsRepository: RecoverFlagsRepository,
    private val recoverVideoSelfieRepository: RecoverVideoSelfieRepository,
    private val localRecoverRepository: LocalRecoverRepository,
    private val recoverSender: RecoverSelfieSender,
) : VideoSelfieViewModel(modelFactory) {

    override suspend fun uploadVideo(videoUri: Uri) {
        val result = recoverVideoSelfieRepository.uploadRecover(videoUri)
        when (result) {
            is Result.Success -> onSuccess()
            is Result.Error -> handleServerErrors(result.errors)
        }
    }

    /**
     * Runs on the computation dispatcher and returns the launched Job; a null dni shows as an
     * empty phrase.
     */
    fun init() = viewModelScope.launch(dispatcherProvider.computation) {
        mutableUiState.update {
            it.copy(
                phrase = localRecoverRepository.dni.orEmpty()
            )
        }
    }

    private suspend fun handleServerErrors(errors: List<ServerError>) {
        // A pending-video error is handled exactly like a successful upload, so the user still
        // moves on to the next step.
        if (errors.containsAnyCode(ServerErrorCode.RecoverVideoPending)) {
            onSuccess()
        } else {
            // for other codes
            mutableUiState.update { it.stopPlaying() }
            updateEvent(errors)
        }
    }

    private suspend fun onSuccess() {
        mutableUiState.update { it.stopPlaying() }
        // The reset runs before the recover data is cleared, so the recorded file is deleted while
        // the deferred still holds its Uri.
        resetState()
        // Clear recover data
        recoverFlagsRepository.clearRecoverData()
        recoverSender.send(RecoverSelfieEvent.TrackUserTappedRecoverUploadVideo)
        updateEvent(showNextStep = NullModel())
    }

    override fun resetState() {
        super.resetState()
        // getCompleted throws if the deferred has not completed
        val videoUri = try {
            videoUriDeferred.getCompleted()
        } catch (e: Exception) {
            // A recording that has not finished yields null, so no file is deleted in that case.
            null
        }
        videoUri?.let { deleteFileUseCase.deleteFile(it) }
    }
}
