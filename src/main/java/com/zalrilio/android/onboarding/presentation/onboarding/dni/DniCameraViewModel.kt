/*
 * Drives a document-photo capture screen. It exposes capture state as a StateFlow and one-shot
 * events as LiveData, and when the user confirms it compresses the captured image and hands the
 * result to a subclass. setFrontCamera resets the state for the chosen side and loads the maximum
 * image dimensions used by compression. onImageTaken stores the captured path. onConfirmClick then
 * reads that path, marks loading, compresses, and calls onCompressImageSuccess. Subclasses report
 * outcomes through updateEvent and showErrors, while clearImage and onCleared delete the captured
 * file.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.dni

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.MaxImageDimen
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.services.work.GetMaxImageDimensUseCase
import com.zalrilio.android.core.usecase.DeleteFileUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.mediamodule.compresor.CompressImageExecutor
import com.zalrilio.android.mediamodule.compresor.CompressResponse
import com.zalrilio.android.onboarding.domain.factory.DniCameraFactory
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

abstract class DniCameraViewModel(
    private val factory: DniCameraFactory
) : ViewModel() {

    /**
     * These lateinit fields must be assigned before any method that uses them runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dispatcherProvider: CoroutinesDispatcherProvider
    lateinit var getMaxImageDimensUseCase: GetMaxImageDimensUseCase
    lateinit var deleteFileUseCase: DeleteFileUseCase
    lateinit var compressImageExecutor: CompressImageExecutor

    lateinit var getStringUtil: GetStringUtil
    lateinit var sender: OnBoardingSender


    /**
     * Stays null until the launch in setFrontCamera completes, and onConfirmClick passes whatever
     * is present, so compression can receive null.
     */
    private var maxImageDimen: MaxImageDimen? = null

    /**
     * Starts as a front-camera state, matching the initial value of frontCamera.
     */
    protected val mutableUiState =
        MutableStateFlow(factory.createCameraState(true))
    val uiState: StateFlow<OnBoardingDniCameraState> = mutableUiState.asStateFlow()

    /**
     * Only updateEvent writes this, and always on the main dispatcher.
     */
    private val mutableEventLiveData = MutableLiveData<OnBoardingDniCameraEvent>()
    val eventLiveData: LiveData<OnBoardingDniCameraEvent>
        get() = mutableEventLiveData

    private var frontCamera: Boolean = true

    protected fun isFrontCamera(): Boolean {
        return frontCamera
    }

    fun setFrontCamera(isFront: Boolean) {
        frontCamera = isFront
        // Swaps in the factory's camera state for the chosen side, so an image path or flags set
        // on the previous object are not carried over.
        mutableUiState.update {
            factory.createCameraState(isFront)
        }
        // Runs again on every call, and only onConfirmClick reads the result.
        viewModelScope.launch(dispatcherProvider.computation) {
            maxImageDimen = getMaxImageDimensUseCase.getMaxImageDimens().data
        }
    }

    /**
     * Called on the computation dispatcher with the compressed Uri, or with the original image Uri
     * after a compression error that is not a cancellation.
     */
    abstract suspend fun onCompressImageSuccess(compressImage: Uri)

    fun onConfirmClick(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // Without a captured image there is nothing to compress, so the state is reset to a
            // camera state for the current side and the job ends.
            val imagePath = uiState.value.imageUri ?: run {
                mutableUiState.update {
                    factory.createCameraState(isFrontCamera())
                }
                return@launch
            }
            // setLoading mutates Compose state inside the same object, so the change reaches
            // readers of isLoading rather than arriving as a new StateFlow value.
            mutableUiState.update {
                it.setLoading(true)
                it
            }
            val uri = Uri.parse(imagePath)
            // On Success the compressed resultUri goes on, and on Error the original uri is
            // forwarded instead, so saving still proceeds with the uncompressed image.
            when (val compressResponse = compressImageExecutor(uri, maxImageDimen)) {
                is CompressResponse.Success -> {
                    onCompressImageSuccess(compressResponse.resultUri)
                }
                is CompressResponse.Error<*> -> {
                    // A cancellation error is neither tracked nor forwarded, and nothing further
                    // happens for it.
                    if (compressResponse.error !is CancellationException) {
                        sender.send(OnBoardingEvent.TrackUnexpectedError(compressResponse.error))
                        onCompressImageSuccess(uri)
                    }

                }
            }
        }
    }

    /**
     * Clears loading before publishing the errors.
     */
    protected suspend fun showErrors(error: List<ServerError>) {
        mutableUiState.update {
            it.setLoading(false)
            it
        }
        updateEvent(showError = error)
    }

    /**
     * Deletes the captured image still held in state when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        uiState.value.imageUri?.let {
            deleteFileUseCase.deleteFile(Uri.parse(it))
        }
    }

    fun onImageTaken(tackedImage: String) {
        mutableUiState.update {
            factory.createCapturedState(tackedImage)
        }
    }

    fun onPermissionGranted(): Job {
        // grantPermission mutates and returns the current state object on the main dispatcher.
        return viewModelScope.launch(dispatcherProvider.main) {
            mutableUiState.update {
                it.grantPermission()
            }
        }
    }

    /**
     * Deletes by path string, where onCleared parses it to a Uri. It then resets to a camera state
     * for the current side with permission marked granted.
     */
    fun clearImage() {
        uiState.value.imageUri?.let {
            deleteFileUseCase.deleteFileByPath(it)
        }
        mutableUiState.update {
            factory.createCameraState(frontCamera).grantPermission()
        }
    }

    fun trackError(error: Throwable) {
        sender.send(OnBoardingEvent.TrackUnexpectedError(error))
    }

    fun retakeImage() {
        clearImage()
    }

    /**
     * Each call publishes one event with all three parts, and any part not passed is wrapped as
     * Event(null). The switch to main is needed because LiveData.value must be set on the main
     * thread.
     */
    protected suspend fun updateEvent(
        shareImage: Uri? = null,
        showError: List<ServerError>? = null,
        showNextStep: NullModel? = null,
    ) {
        withContext(dispatcherProvider.main) {
            mutableEventLiveData.value = OnBoardingDniCameraEvent(
                showError = Event(showError),
                showNextStep = Event(showNextStep),
                shareImage = Event(shareImage)
            )
        }
    }
}
