/*
 * Base view model for a video selfie step: screen state lives in a StateFlow, one-shot events go
 * out through LiveData, and each recorded clip is compressed in the background. A clip passed to
 * onVideoRecorded is shown at once, while its compressed copy (or the raw file if compression
 * errors out) is delivered through a CompletableDeferred that onConfirmClick awaits before calling
 * the subclass's uploadVideo. resetState cancels compression, deletes temp files and swaps in a
 * fresh deferred, so a retake never sees the previous clip. The lateinit collaborators must be
 * assigned before any method that uses them runs.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.DeleteFileUseCase
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.mediamodule.camerax.domain.model.RecorderVideoEvent
import com.zalrilio.android.mediamodule.camerax.domain.model.RecorderVideoModel
import com.zalrilio.android.mediamodule.compresor.CompressResponse
import com.zalrilio.android.mediamodule.compresor.CompressVideoExecutor
import com.zalrilio.android.onboarding.domain.factory.VideoSelfieFactory
import com.zalrilio.android.onboarding.domain.usecase.user.GetUserUseCase
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class VideoSelfieViewModel(
    modelFactory: VideoSelfieFactory
) : ViewModel() {

    /**
     * Assigned from outside after construction; the coroutine methods read it when they launch, so
     * calling them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var dispatcherProvider: CoroutinesDispatcherProvider
    lateinit var getUserUseCase: GetUserUseCase
    lateinit var deleteFileUseCase: DeleteFileUseCase
    lateinit var compressVideoExecutor: CompressVideoExecutor
    lateinit var sender: OnBoardingSender

    /**
     * Holds the compression coroutine of the latest recording so resetState can cancel it.
     */
    private var job: Job? = null

    protected val mutableUiState = MutableStateFlow(modelFactory.createDefaultState())
    val uiState: StateFlow<VideoSelfieState> = mutableUiState.asStateFlow()

    private val mutableEventLiveData = MutableLiveData<VideoSelfieEvent>()
    val eventLiveData: LiveData<VideoSelfieEvent>
        get() = mutableEventLiveData

    // Completed with the compressed video, or with the recorded one when compression fails
    protected var videoUriDeferred = CompletableDeferred<Uri?>()
        private set

    abstract suspend fun uploadVideo(videoUri: Uri)

    /**
     * The compressed file is deleted only if the deferred has already completed; getCompleted
     * throws while it is still pending, and the catch turns that into null.
     */
    open fun deleteTempFiles() {
        uiState.value.video?.let { deleteFileUseCase.deleteFile(it.videoFile) }
        val uri = try {
            videoUriDeferred.getCompleted()
        } catch (e: Exception) {
            null
        }
        uri?.let { deleteFileUseCase.deleteFile(it) }
    }

    fun onConfirmClick() = viewModelScope.launch(dispatcherProvider.computation) {
        mutableUiState.update { it.startPlaying() }
        // Suspends until compression finishes; a null result ends the coroutine without uploading.
        // After a cancelled compression the deferred stays pending, so this waits until a new
        // recording completes it.
        val videoFile = videoUriDeferred.await() ?: return@launch
        uploadVideo(videoFile)
    }

    fun onPermissionDenied() = viewModelScope.launch(dispatcherProvider.main) {
        mutableUiState.update {
            it.markStopped()
        }
    }

    fun onPermissionGranted() = viewModelScope.launch(dispatcherProvider.main) {
        mutableUiState.update { it.prepare() }
    }

    fun prepareToRecord() = viewModelScope.launch(dispatcherProvider.main) {
        mutableUiState.update { it.prepare() }
    }

    /**
     * isPlaying is the current state: false sends a play event and starts recording, true sends a
     * pause event and stops it.
     */
    fun onPlayPauseVideoClick(isPlaying: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {
        if (!isPlaying) {
            updateEvent(playVideo = NullModel())
            mutableUiState.update { it.startRecording() }
        } else {
            updateEvent(pauseVideo = NullModel())
            mutableUiState.update { it.stopRecording() }
        }
    }

    fun clearVideoPreview() {
        mutableUiState.update { it.startCapturing() }
    }

    fun onRetakeClick() {
        resetState()
    }

    fun onRecordClick() {
        mutableUiState.update { it.clearRecording() }
    }

    fun onVideoRecorded(recordVideoModel: RecorderVideoModel) = viewModelScope.launch(dispatcherProvider.main) {
        mutableUiState.update {
            it.withVideo(recordVideoModel)
        }
        updateEvent(event = RecorderVideoEvent(recordVideoModel))
        // Launched as its own job instead of being awaited, so the state update and event above
        // are published without waiting for compression.
        job = viewModelScope.launch(dispatcherProvider.computation) {
            val videoResponse = compressVideoExecutor(
                file = recordVideoModel.videoFile,
                flipHorizontal = recordVideoModel.isWithFrontCamera
            )
            when (videoResponse) {
                is CompressResponse.Success -> {
                    // Once compression succeeds the raw recording is no longer needed; only the
                    // compressed uri is kept.
                    deleteFileUseCase.deleteFile(recordVideoModel.videoFile)
                    videoUriDeferred.complete(videoResponse.resultUri)
                }
                is CompressResponse.Error<*> -> {
                    // A cancellation comes from resetState cancelling the work; the deferred is
                    // left pending because resetState replaces it anyway.
                    if (videoResponse.error !is CancellationException) {
                        videoUriDeferred.complete(recordVideoModel.videoFile)
                        sender.send(OnBoardingEvent.TrackUnexpectedError(videoResponse.error))
                    }
                }
            }
        }
    }

    fun onVideoPreviewClosed() {
        mutableUiState.update { it.reset() }
    }

    open fun resetState() {
        // Runs before the deferred is replaced; otherwise the completed compressed file would lose
        // its only reference here and stay on disk.
        deleteTempFiles()
        compressVideoExecutor.cancel()
        job?.cancel()
        videoUriDeferred = CompletableDeferred()
        // updateEvent suspends, so it needs a coroutine; the null event tells observers the
        // recording is gone.
        viewModelScope.launch {
            updateEvent(event = RecorderVideoEvent(null))
        }
        mutableUiState.update {
            it.reset().stopPlaying().stopRecording()
        }
    }

    fun trackUnexpectedError(error: Throwable) {
        sender.send(OnBoardingEvent.TrackUnexpectedError(error))
    }

    /**
     * Each call builds a fresh VideoSelfieEvent with all six fields wrapped in Event, so arguments
     * left out arrive as Event(null). The switch to the main dispatcher is needed because
     * LiveData.value may only be set on the main thread.
     */
    protected suspend fun updateEvent(
        errors: List<ServerError>? = null,
        showNextStep: NullModel? = null,
        shareVideo: Uri? = null,
        playVideo: NullModel? = null,
        pauseVideo: NullModel? = null,
        event: RecorderVideoEvent? = null
    ) {
        withContext(dispatcherProvider.main) {
            mutableEventLiveData.value = VideoSelfieEvent(
                showError = Event(errors),
                showNextStep = Event(showNextStep),
                playVideo = Event(playVideo),
                pauseVideo = Event(pauseVideo),
                shareVideo = Event(shareVideo),
                onVideoStateChange = Event(event)
            )
        }
    }

}
