/*
 * Drives the onboarding video selfie. loadUser fetches the user so that its phrase can be shown,
 * and uploadVideo sends the recording. Both send failures through handleErrors. An error carrying
 * DoesNotNeedSelfie takes the same path as a successful upload: completeSelfie tracks the tap,
 * stops playback, resets state and emits showNextStep, which the fragment turns into navigation.
 * Any other error stops playback and is passed on as an error event.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.onboarding

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.onboarding.videoselfie.SetVideoSelfieUseCase
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnBoardingVideoSelfieViewModel(
    modelFactory: VideoSelfieFactory,
    private val setVideoSelfieUseCase: SetVideoSelfieUseCase,
) : VideoSelfieViewModel(modelFactory) {

    /**
     * Runs on the computation dispatcher; a null phrase becomes an empty string.
     */
    fun loadUser() = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result = getUserUseCase.getUser()) {
            is Result.Success -> {
                // The cast requires the returned user to be an OnBoardingUser; any other type
                // throws ClassCastException.
                val phrase = (result.data as OnBoardingUser).phrase ?: ""
                mutableUiState.update { it.copy(phrase = phrase) }
            }
            is Result.Error -> {
                handleErrors(result.errors)
            }
        }
    }

    private suspend fun handleErrors(errors: List<ServerError>) {
        if (errors.containsAnyCode(ServerErrorCode.DoesNotNeedSelfie)) {
            completeSelfie()
        } else {
            mutableUiState.update { it.stopPlaying() }
            updateEvent(errors = errors)
        }
    }

    private suspend fun completeSelfie() {
        sender.send(OnBoardingEvent.TrackUserTappedVideoSelfie)
        mutableUiState.update { it.stopPlaying() }
        // Resetting first deletes any completed recording before the next-step event triggers
        // navigation.
        resetState()
        updateEvent(showNextStep = NullModel())
    }

    override suspend fun uploadVideo(videoUri: Uri) {
        when (val result = setVideoSelfieUseCase.setVideoSelfie(videoUri)) {
            is Result.Success -> {
                completeSelfie()
            }
            is Result.Error -> {
                handleErrors(result.errors)
            }
        }
    }

    override fun resetState() {
        super.resetState()
        // The recording may not have finished yet, in which case there is nothing to delete
        val videoUri = try {
            // getCompleted also throws when the deferred failed or was cancelled; in every such
            // case the result is null and no file is deleted.
            videoUriDeferred.getCompleted()
        } catch (e: Exception) {
            null
        }
        videoUri?.let {
            deleteFileUseCase.deleteFile(it)
        }
    }
}
