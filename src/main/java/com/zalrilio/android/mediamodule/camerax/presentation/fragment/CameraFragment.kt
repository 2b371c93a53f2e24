/*
 * Shows a CameraX preview and saves photos or videos of at most ten seconds to MediaStore, acting
 * on one-shot events from an activity-scoped CameraViewModel and reporting results, failures and
 * permission outcomes back to it. newInstance puts three values in the arguments: which use cases
 * to bind, whether to start on the front camera, and the permission reason. onCreate reads them
 * and builds the permission requester. After permission is granted, initCamera waits for the
 * ProcessCameraProvider and binds the preview and the chosen capture use cases to the view
 * lifecycle. A failed bind is retried once after a second. Recording state is shared between the
 * main thread and a single-thread scheduled executor that receives record events and runs the
 * timeout.
 */
package com.zalrilio.android.mediamodule.camerax.presentation.fragment

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraProvider
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.deleteUriContent
import com.zalrilio.android.core.util.extensions.runOrUnit
import com.zalrilio.android.mediamodule.R
import com.zalrilio.android.mediamodule.camerax.domain.model.CameraUiModel
import com.zalrilio.android.mediamodule.camerax.domain.model.CameraXUseCases
import com.zalrilio.android.mediamodule.camerax.presentation.viewmodel.CameraViewModel
import com.zalrilio.android.mediamodule.databinding.FragmentCameraLayoutBinding
import com.zalrilio.android.security.permission.PermissionRequestFactory
import com.zalrilio.android.security.permission.PermissionRequestType
import com.zalrilio.android.security.permission.delegate.PermissionRequester
import com.zalrilio.android.security.permission.delegate.permissionDelegate
import com.google.common.util.concurrent.ListenableFuture
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraFragment : Hilt_CameraFragment() {

    private val binding by viewBinding(FragmentCameraLayoutBinding::bind)

    /**
     * Scoped to the host activity, so events posted by other screens of the same activity reach
     * this fragment.
     */
    private val viewModel: CameraViewModel by activityViewModels()

    /**
     * Each event is read through getContentIfNotConsumed, so a state re-delivered to a new observer
     * (for example after the view is recreated) does not repeat a switch, start, stop, capture or
     * permission request.
     */
    private val modelObserver = Observer<CameraUiModel> { model ->
        model.switchCamera.getContentIfNotConsumed()?.also {
            switchCamera()
        }
        model.startRecording.getContentIfNotConsumed()?.also {
            startRecording()
        }
        model.stopRecording.getContentIfNotConsumed()?.also {
            stopRecording()
        }
        model.takePicture.getContentIfNotConsumed()?.also {
            takePicture()
        }
        model.askPermission.getContentIfNotConsumed()?.also {
            cameraPermission.requestNextPermission(true)
        }
    }

    /**
     * Built in onCreate by bindCameraPermission and used from onStart and from askPermission
     * events, so it is always set before either runs.
     */
    private lateinit var cameraPermission: PermissionRequester

    /**
     * imageCapture, videoCapture and cameraSelector are assigned only in onCameraProviderReady.
     * takePicture or startRecording before the first bind throws
     * UninitializedPropertyAccessException, while switchCamera checks isInitialized first.
     */
    private lateinit var imageCapture: ImageCapture
    private lateinit var videoCapture: VideoCapture<Recorder>
    private lateinit var cameraSelector: CameraSelector
    private lateinit var cameraXUseCases: CameraXUseCases

    /**
     * Starts from the argument, is flipped by switchCamera and is read by selectCameraSelector on
     * every bind.
     */
    private var startInFrontState: Boolean = false
    private var activeRecording: Recording? = null
    /**
     * Output options of the latest started recording. onVideoFinalize compares them by identity to
     * tell whether a finalize event belongs to the current recording.
     */
    private var activeOutputOptions: MediaStoreOutputOptions? = null
    private var cameraExecutor: ScheduledExecutorService? = null
    /**
     * Pending ten-second stop for the current recording. It is cancelled on a new start and in
     * onStop.
     */
    private var timeoutTask: ScheduledFuture<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_camera_layout, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startInFrontState = requireArguments().getBoolean(START_IN_FRONT_STATE)
        val args = requireArguments()
        // The typed getSerializable overload exists only from API 33. Older releases use the
        // deprecated untyped call plus a safe cast.
        val useCases = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(CAMERA_USE_CASES_ARG, CameraXUseCases::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(CAMERA_USE_CASES_ARG) as? CameraXUseCases
        }
        // Precondition: the fragment must be created through newInstance. Without the use-case
        // argument, requireArguments or the !! throws here.
        cameraXUseCases = useCases!!
        // Must follow the assignment above, because bindCameraPermission reads cameraXUseCases to
        // pick the request.
        bindCameraPermission()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background checks the permissions again. The
        // askPermission event calls the same requester with true instead.
        cameraPermission.requestNextPermission(false)
    }

    /**
     * The timeout is cancelled here, before the executor is shut down in onDestroy, because a
     * scheduled executor by default still runs delayed tasks after shutdown, which would call
     * stopRecording later.
     */
    override fun onStop() {
        super.onStop()
        timeoutTask?.cancel(true)
        timeoutTask = null
        // Ending the recording when the fragment stops still delivers a Finalize event later, on
        // the executor thread.
        stopRecording()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
        cameraExecutor = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so events are not delivered while binding has no view.
        viewModel.uiState.observe(viewLifecycleOwner, modelObserver)
        // COMPATIBLE makes PreviewView render through a TextureView instead of a SurfaceView.
        binding.previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    }

    private fun retryInitCamera() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The wait is cancelled with the view's lifecycle scope, so no retry happens after the
            // view is destroyed.
            delay(1000)
            initCamera(retry = true)
        }
    }

    private fun initCamera(retry: Boolean = false) {
        // Does nothing when the fragment is detached and has no context.
        context?.let { ctx ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
            // The listener runs on the main thread only after the future completes, so get() in
            // onCameraProviderReady returns without blocking.
            cameraProviderFuture.addListener(bindUseCases(retry, cameraProviderFuture), ContextCompat.getMainExecutor(ctx))
        }
    }

    private fun onCameraProviderReady(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        retry: Boolean
    ) {
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

        val previewBuilder = Preview.Builder()

        // The preview's display may not be available yet
        runOrUnit {
            previewBuilder.setTargetRotation(binding.previewView.display.rotation)
        }

        val preview: Preview = previewBuilder.build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        // Fresh use cases are built on each bind. unbindAll below detaches the previous ones, so
        // after a switch the fields point at the newly bound instances.
        videoCapture = createVideoCapture()
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()

        cameraSelector = selectCameraSelector(cameraProvider)

        try {
            // Clears earlier bindings so that rebinding with the other camera does not conflict
            // with use cases already bound to the lifecycle.
            cameraProvider.unbindAll()

            // Only the capture use cases the fragment was created for are bound. ALL binds both,
            // alongside the preview.
            when (cameraXUseCases) {
                CameraXUseCases.VIDEO -> {
                    cameraProvider.bindToLifecycle(
                        viewLifecycleOwner,
                        cameraSelector,
                        preview,
                        videoCapture
                    )
                }

                CameraXUseCases.IMAGE -> {
                    cameraProvider.bindToLifecycle(
                        viewLifecycleOwner,
                        cameraSelector,
                        preview,
                        imageCapture
                    )
                }

                CameraXUseCases.ALL -> {
                    cameraProvider.bindToLifecycle(
                        viewLifecycleOwner,
                        cameraSelector,
                        preview,
                        imageCapture,
                        videoCapture
                    )
                }
            }
        } catch (exc: Exception) {
            // Trace: the first initCamera uses retry=false, so a failure schedules
            // retryInitCamera. That call rebinds with retry=true, and a second failure is reported
            // to the view model instead of retrying again.
            if (retry) viewModel.onCameraFail(exc)
            else retryInitCamera()
        }
    }

    /**
     * Example: with startInFrontState true on a device with no front camera, the back camera is
     * chosen.
     */
    private fun selectCameraSelector(cameraProvider: ProcessCameraProvider) =
        if (startInFrontState && cameraProvider.hasFrontCamera()) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA

    private fun CameraProvider.hasFrontCamera(): Boolean =
        hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)

    private fun bindUseCases(
        retry: Boolean,
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    ) = Runnable { onCameraProviderReady(cameraProviderFuture, retry) }

    /**
     * Asks for HD, then SD. If neither is supported, the fallback strategy picks the nearest
     * quality below SD, or above it if nothing lower exists.
     */
    private fun createVideoCapture(): VideoCapture<Recorder> {
        val qualitySelector =
            QualitySelector.fromOrderedList(
                listOf(Quality.HD, Quality.SD),
                FallbackStrategy.lowerQualityOrHigherThan(Quality.SD)
            )

        val recorderBuilder =
            Recorder.Builder()
                .setQualitySelector(qualitySelector)

        val recorder = recorderBuilder.build()

        return VideoCapture.withOutput(recorder)
    }

    private fun switchCamera() {
        if (this@CameraFragment::cameraSelector.isInitialized) {
            // The flag becomes the opposite of the current lens. If the front was requested but
            // was unavailable, the selector is still back, so the next switch requests the front
            // again.
            startInFrontState = cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA
            initCamera()
        }
    }

    /**
     * Second-precision local time. Locale.US keeps the digits ASCII whatever the device locale.
     */
    private fun createFileName() =
        SimpleDateFormat(DATE_FORMAT, Locale.US).format(System.currentTimeMillis())

    private fun createVideoValues(fileName: String) = ContentValues().apply {
        put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Video.Media.MIME_TYPE, VIDEO_MEDIATYPE)
        // RELATIVE_PATH exists only from API 29. Older releases store the file in the collection's
        // default folder.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
            put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/mediaapp")
        }
    }

    private fun createImageValues(fileName: String) = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, PICTURE_MEDIATYPE)
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/mediaapp")
        }
    }

    /**
     * Ignored while a recording is active, so repeated start events cannot open a second
     * recording.
     */
    private fun startRecording() {
        activity?.let {
            if (activeRecording == null) {
                // Recording uses withAudioEnabled, which requires RECORD_AUDIO, so a missing grant
                // is reported as a denial instead of starting.
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    onPermissionDenied()
                    return@let
                }
                // Drops any stop left over from an earlier recording before a new one is
                // scheduled.
                timeoutTask?.cancel(true)
                timeoutTask = null
                val fileName = createFileName()
                val contentValues = createVideoValues(fileName)

                val videoRecordOutput = MediaStoreOutputOptions.Builder(
                    it.contentResolver,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                ).setContentValues(contentValues).build()

                // One executor is created on the first recording and reused. Record events and the
                // timeout both run on its thread, not the main thread.
                cameraExecutor = cameraExecutor ?: Executors.newSingleThreadScheduledExecutor()
                // Saved before start so onVideoFinalize can match events of this recording.
                activeOutputOptions = videoRecordOutput

                // The callback runs on the executor thread, so Start and Finalize reach
                // onVideoRecordEvent off the main thread.
                activeRecording = videoCapture.output.prepareRecording(it, videoRecordOutput)
                    .withAudioEnabled()
                    .start(cameraExecutor!!) { recordEvent ->
                        onVideoRecordEvent(recordEvent)
                    }
                // Recordings are stopped automatically after 10 seconds
                timeoutTask = cameraExecutor?.schedule({
                    stopRecording()
                }, 10, TimeUnit.SECONDS)
            }
        }
    }

    /**
     * Other event types, such as status updates, are ignored.
     */
    private fun onVideoRecordEvent(recordEvent: VideoRecordEvent) {
        when (recordEvent) {
            is VideoRecordEvent.Start -> {
                viewModel.onVideoStartRecording()
            }

            is VideoRecordEvent.Finalize -> {
                onVideoFinalize(recordEvent)
            }
        }
    }

    private fun onVideoFinalize(recordEvent: VideoRecordEvent.Finalize) {
        if (recordEvent.hasError()) {
            context?.let {
                // A finalize with an error may still have created a MediaStore entry, so that
                // entry is removed.
                recordEvent.getOutputResults().getOutputUri().deleteUriContent(it)
            }
            activity?.runOnUiThread {
                // Posted to the UI thread because this runs on the executor. The identity check
                // leaves a newer recording, started after this one, untouched.
                if (activeOutputOptions === recordEvent.getOutputOptions()) {
                    activeRecording?.close()
                    activeRecording = null
                }
            }

            // A source-inactive error means the camera stopped feeding the recorder, so the camera
            // is rebound rather than failing.
            if (recordEvent.getError() == VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE) {
                retryInitCamera()
            } else {
                viewModel.onRecorderFail(
                    IllegalStateException(
                        buildErrorMessage(recordEvent)
                    )
                )
            }
        } else {
            // The front-camera flag is read from the selector at finalize time.
            viewModel.onVideoRecorded(
                recordEvent.getOutputResults().getOutputUri(),
                cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA
            )
        }
    }

    /**
     * Does nothing when no recording is active. The result arrives later through the Finalize
     * event, not from this call.
     */
    private fun stopRecording() {
        activeRecording?.stop()
        activeRecording = null
    }

    private fun buildErrorMessage(recordEvent: VideoRecordEvent.Finalize) =
        "errorCode: ${recordEvent.getError()}\n errorCause: ${recordEvent.getCause()}"

    /**
     * Requires the camera to have been bound at least once, since imageCapture and cameraSelector
     * are assigned there.
     */
    private fun takePicture() {
        activity?.let {
            val fileName = createFileName()
            val contentValues = createImageValues(fileName)

            val metadata = ImageCapture.Metadata().apply {
                // Front-camera photos are stored mirrored, matching what the preview showed.
                isReversedHorizontal = cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA
            }

            val outputOptions = ImageCapture.OutputFileOptions.Builder(
                it.contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ).setMetadata(metadata).build()

            // The callback runs on the main executor, so the view model is updated from the main
            // thread.
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(it),
                onImageSaved()
            )
        }
    }

    private fun onImageSaved(): ImageCapture.OnImageSavedCallback =
        object : ImageCapture.OnImageSavedCallback {
            override fun onError(exc: ImageCaptureException) {
                viewModel.onCameraFail(exc)
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                viewModel.onPictureTacked(output.savedUri)
            }
        }

    /**
     * Also called from startRecording when audio permission is missing, so both paths report
     * through the same view model call.
     */
    override fun onPermissionDenied() {
        viewModel.onPermissionDenied()
    }

    private fun bindCameraPermission() {
        val reason = requireArguments().getInt(PERMISSION_REASON)
        val permissionRequestType = PermissionRequestType.MandatoryPermission(
            reason = reason
        )

        // IMAGE uses the camera and storage request. VIDEO and ALL use the media request.
        val request = if (cameraXUseCases == CameraXUseCases.IMAGE) {
            PermissionRequestFactory.createCameraStorageRequest(
                permissionRequestType
            )
        } else {
            PermissionRequestFactory.createMediaRequest(
                permissionRequestType
            )
        }

        // Reading value at once builds the requester in onCreate, before onStart first uses it.
        cameraPermission = permissionDelegate(
            request,
            onGranted = { onPermissionGranted() },
            onDenied = { onPermissionDenied() }).value
    }

    /**
     * Launched in the view's lifecycle scope, so the view model is told first and the camera is
     * then bound to the current view.
     */
    private fun onPermissionGranted() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.onPermissionGranted()
        initCamera()
    }

    companion object {
        private const val START_IN_FRONT_STATE = "START_IN_FRONT_STATE"
        private const val CAMERA_USE_CASES_ARG = "CAMERA_USE_CASES"
        private const val PERMISSION_REASON = "PERMISSION_REASON"
        private const val PICTURE_MEDIATYPE = "image/jpeg"
        private const val VIDEO_MEDIATYPE = "video/mp4"
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * The argument keys are private, so this is the only way to build a bundle that onCreate
         * and bindCameraPermission can read.
         */
        fun newInstance(
            bindUseCases: CameraXUseCases,
            permissionReason: Int,
            startInFrontState: Boolean = false
        ): CameraFragment {
            return CameraFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CAMERA_USE_CASES_ARG, bindUseCases)
                    putInt(PERMISSION_REASON, permissionReason)
                    putBoolean(START_IN_FRONT_STATE, startInFrontState)
                }
            }
        }
    }
}
