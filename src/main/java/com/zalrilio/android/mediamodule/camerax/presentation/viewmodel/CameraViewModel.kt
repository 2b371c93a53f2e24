/*
 * Turns camera screen actions into two LiveData streams: uiState carries commands for the camera
 * view to perform, such as record, capture, switch or ask permission, and events carries the
 * results reported back, such as picture URI, recorded video, failures or permission outcome. Each
 * public method launches a coroutine in viewModelScope and calls updateUi or emitEvents, which
 * build a new model on the main dispatcher. Each model replaces the previous one whole, so any
 * field not passed arrives as an empty Event or null. cleanState resets both streams.
 */
package com.zalrilio.android.mediamodule.camerax.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.mediamodule.camerax.domain.model.CameraEventsModel
import com.zalrilio.android.mediamodule.camerax.domain.model.CameraUiModel
import com.zalrilio.android.mediamodule.camerax.domain.model.RecorderVideoModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val uiLiveData = MutableLiveData<CameraUiModel>()
    val uiState: LiveData<CameraUiModel> get() = uiLiveData

    private val eventsLiveData = MutableLiveData<CameraEventsModel>()
    val events: LiveData<CameraEventsModel> get() = eventsLiveData

    /**
     * Switches to the main dispatcher because LiveData.value may only be set on the main thread.
     * Every argument is wrapped in a new Event, so startRecording() produces startRecording =
     * Event(NullModel()) and the other four fields as Event(null).
     */
    private suspend fun updateUi(
        stopRecording: NullModel? = null,
        switchCamera: NullModel? = null,
        startRecording: NullModel? = null,
        takePicture: NullModel? = null,
        askPermission: NullModel? = null,
    ) {
        return withContext(dispatcherProvider.main) {
            uiLiveData.value = CameraUiModel(
                stopRecording = Event(stopRecording),
                startRecording = Event(startRecording),
                switchCamera = Event(switchCamera),
                takePicture = Event(takePicture),
                askPermission = Event(askPermission)
            )
        }
    }

    /**
     * tackedImage, failure, playVideoFailure and compressImageResult are stored unwrapped, unlike
     * the other fields, which go into Event. No caller here passes result, so compressImageResult
     * is null on every emit from this class.
     */
    private suspend fun emitEvents(
        onCameraReady: NullModel? = null,
        onPermissionDenied: NullModel? = null,
        onPermissionGranted: NullModel? = null,
        tackedImage: Uri? = null,
        recordedVideo: RecorderVideoModel? = null,
        failure: Throwable? = null,
        playVideoFailure: Throwable? = null,
        result: Result<Uri>? = null,
        onVideoStartRecording: NullModel? = null,
    ) {
        return withContext(dispatcherProvider.main) {
            eventsLiveData.value = CameraEventsModel(
                onCameraReady = Event(onCameraReady),
                onPermissionDenied = Event(onPermissionDenied),
                onPermissionGranted = Event(onPermissionGranted),
                tackedImage = tackedImage,
                recordedVideo = Event(recordedVideo),
                failure = failure,
                playVideoFailure = playVideoFailure,
                compressImageResult = result,
                onVideoStartRecording = Event(onVideoStartRecording)
            )
        }
    }

    /**
     * Calls updateUi and then emitEvents with no arguments in one coroutine, leaving both streams
     * holding models whose fields are all empty Events or null.
     */
    fun cleanState() = viewModelScope.launch(dispatcherProvider.main) {
        updateUi()
        emitEvents()
    }

    fun startRecording() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(startRecording = NullModel())
    }

    fun takePicture() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(takePicture = NullModel())
    }

    /**
     * Sets the same askPermission command as askPermission(), but is launched on the main
     * dispatcher instead of computation.
     */
    fun reInit() = viewModelScope.launch(dispatcherProvider.main) {
        updateUi(askPermission = NullModel())
    }

    fun askPermission() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(askPermission = NullModel())
    }

    fun onVideoStartRecording() = viewModelScope.launch(dispatcherProvider.computation) {
        emitEvents(onVideoStartRecording = NullModel())
    }

    fun onPictureTacked(uri: Uri?) = viewModelScope.launch(dispatcherProvider.computation) {
        emitEvents(tackedImage = uri)
    }

    /**
     * Bundles the URI with the videoCapture flag into one RecorderVideoModel, delivered as a
     * single Event.
     */
    fun onVideoRecorded(video: Uri, videoCapture: Boolean) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitEvents(recordedVideo = RecorderVideoModel(video, videoCapture))
        }

    /**
     * Recorder errors go to playVideoFailure, kept apart from failure, which onCameraFail uses.
     */
    fun onRecorderFail(error: Throwable) = viewModelScope.launch(dispatcherProvider.computation) {
        emitEvents(playVideoFailure = error)
    }

    fun onCameraFail(error: Throwable) = viewModelScope.launch(dispatcherProvider.computation) {
        emitEvents(failure = error)
    }

    fun onPermissionDenied() = viewModelScope.launch(dispatcherProvider.main) {
        emitEvents(onPermissionDenied = NullModel())
    }

    fun onPermissionGranted() = viewModelScope.launch(dispatcherProvider.main) {
        emitEvents(onPermissionGranted = NullModel())
    }
}
