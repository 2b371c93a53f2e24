/*
 * Runs a video-selfie step in three layers: a CameraFragment child records, a Compose overlay
 * draws the controls, and a MediaPlayer on a TextureView replays the result. Events from the
 * activity-scoped CameraViewModel and from the subclass's VideoSelfieViewModel are observed on the
 * view lifecycle. Each event becomes a call on the other view model or on the player. The player
 * is driven only by view-model events: play, pause, and a video-state change. That change either
 * loads a recording or resets the player and shows the camera again.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.ui

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.util.setSurfaceAvailableListener
import com.zalrilio.android.mediamodule.R
import com.zalrilio.android.mediamodule.camerax.domain.model.CameraEventsModel
import com.zalrilio.android.mediamodule.camerax.domain.model.CameraXUseCases
import com.zalrilio.android.mediamodule.camerax.domain.model.RecorderVideoModel
import com.zalrilio.android.mediamodule.camerax.presentation.fragment.CameraFragment
import com.zalrilio.android.mediamodule.camerax.presentation.viewmodel.CameraViewModel
import com.zalrilio.android.mediamodule.databinding.CameraVideoContainerLayoutBinding
import com.zalrilio.android.onboarding.R as OnboardingR
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieEvent
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieViewModel

/**
 * Subclasses only supply the concrete view model; recording, playback and event wiring are shared
 * here.
 */
abstract class VideoSelfieFragment<T : VideoSelfieViewModel> : BaseFragment() {
    abstract val videoSelfieViewModel: T
    /**
     * Scoped to the activity, so this instance outlives the fragment's view and is shared with
     * anything else in the activity that asks for it.
     */
    private val cameraViewModel: CameraViewModel by activityViewModels()
    private val binding by viewBinding(CameraVideoContainerLayoutBinding::bind)
    /**
     * One player serves the fragment's whole life and is reused across retakes through reset(). It
     * is released only in onDestroy, so it is unusable afterwards.
     */
    private val mediaPlayer = MediaPlayer()

    /**
     * The observers are kept in fields so the same instances are registered each time a view is
     * created.
     */
    private val cameraEventsObserver = Observer<CameraEventsModel> {
        handleCameraEvents(it)
    }
    private val videoSelfieEventObserver = Observer<VideoSelfieEvent> {
        handleVideoSelfieEvent(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.camera_video_container_layout,
            container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, not only on teardown, so the selfie state is reset whenever
        // the fragment leaves the foreground.
        videoSelfieViewModel.resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the container first keeps exactly one ComposeView in it.
        binding.overlayContainer.removeAllViews()
        binding.overlayContainer.addView(createVideoComposeView())
        initEventObservers()
        showCameraFragment(
            CameraFragment.newInstance(
                CameraXUseCases.VIDEO,
                OnboardingR.string.capture_details_over_video_msg,
                true
            )
        )
        initVideoPlayer()
    }

    private fun initEventObservers() {
        // Both observers are bound to viewLifecycleOwner. They stop with the view and are added
        // again on the next onViewCreated.
        cameraViewModel.events.observe(
            viewLifecycleOwner,
            cameraEventsObserver
        )
        videoSelfieViewModel.eventLiveData.observe(
            viewLifecycleOwner,
            videoSelfieEventObserver
        )
    }

    private fun initVideoPlayer() {
        // The player has no output until the TextureView's SurfaceTexture exists; the surface is
        // attached only from this callback.
        binding.previewTexture.setSurfaceAvailableListener { surface, _, _ ->
            mediaPlayer.setSurface(Surface(surface))
        }
        mediaPlayer.setOnPreparedListener {
            it.seekTo(1) // to show video's first frame
        }

        // The end of playback is not handled here but passed to the view model as onRecordClick.
        mediaPlayer.setOnCompletionListener {
            videoSelfieViewModel.onRecordClick()
        }
    }

    // region showCameraFragment
    private fun showCameraFragment(fragment: Fragment) {
        // The child fragment manager ties the camera fragment's lifecycle to this fragment.
        // commit() applies the replacement asynchronously.
        childFragmentManager.beginTransaction().replace(binding.cameraContainer.id, fragment)
            .commit()
    }
    // endregion

    // region Event Handler
    private fun handleCameraEvents(events: CameraEventsModel) {
        // Content wrapped for getContentIfNotConsumed runs once per event, but failure and
        // playVideoFailure are plain values and run again on every emission while set.
        events.onPermissionDenied.getContentIfNotConsumed()?.let {
            videoSelfieViewModel.onPermissionDenied()
        }
        events.onPermissionGranted.getContentIfNotConsumed()?.let {
            videoSelfieViewModel.onPermissionGranted()
        }
        // These two errors show different toasts: a recording failure gives a generic message, a
        // playback failure says the video cannot be played.
        events.failure?.let {
            handleRecordingError(it)
        }
        events.playVideoFailure?.let {
            showErrorToast(it)
        }
        events.recordedVideo.getContentIfNotConsumed()?.let {
            videoSelfieViewModel.onVideoRecorded(it)
        }
    }

    /**
     * Each field is checked on its own, so one emission can show an error, start, pause and switch
     * video in that order.
     */
    private fun handleVideoSelfieEvent(events: VideoSelfieEvent) {
        events.showError.getContentIfNotConsumed()?.let {
            showErrors(it)
        }

        events.playVideo.getContentIfNotConsumed()?.let {
            mediaPlayer.start()
        }
        events.pauseVideo.getContentIfNotConsumed()?.let {
            mediaPlayer.pause()
        }

        // A null model means there is no recording to show.
        events.onVideoStateChange.getContentIfNotConsumed()?.let {
            showRecordedVideo(it.model)
        }
    }
    // endregion

    // region Private Helpers
    private fun showRecordedVideo(videoModel: RecorderVideoModel?) = if (videoModel != null) {
        playRecordedVideo(videoModel)
    } else {
        mediaPlayer.reset()
        binding.switcher.displayedChild = 0
    }

    private fun playRecordedVideo(videoModel: RecorderVideoModel) {
        // If the fragment is detached, context is null and nothing is loaded.
        context?.let { context ->
            binding.switcher.displayedChild = 1
            // Recordings from the front camera are mirrored horizontally with scaleX -1 so
            // playback matches what the user saw.
            binding.previewTexture.scaleX = if (videoModel.isWithFrontCamera) -1f else 1f
            // setDataSource fails if the player still holds an earlier source. The fallback resets
            // and retries once.
            try {
                mediaPlayer.setDataSource(
                    context,
                    videoModel.videoFile
                )
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                playVideoFallback(context, videoModel)
            }
        }
    }

    private fun playVideoFallback(context: Context, videoModel: RecorderVideoModel) {
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(
                context,
                videoModel.videoFile
            )
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // A second failure is reported through the playback-error toast.
            showErrorToast(e)
        }
    }

    /**
     * Resets state and reports the throwable before telling the user; the toast is skipped when
     * detached.
     */
    private fun showErrorToast(e: Throwable) = context?.let { context ->
        videoSelfieViewModel.resetState()
        videoSelfieViewModel.trackUnexpectedError(e)
        Toast.makeText(
            context,
            context.getString(OnboardingR.string.cannot_play_video),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun handleRecordingError(error: Throwable) = context?.let { context ->
        videoSelfieViewModel.resetState()
        videoSelfieViewModel.trackUnexpectedError(error)
        Toast.makeText(
            context,
            context.getString(OnboardingR.string.something_went_wrong_please_try_again_later),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun createVideoComposeView(): ComposeView {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, matching
        // the view-bound observers.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // collectAsState recomposes the screen on every uiState emission.
                val uiState =
                    videoSelfieViewModel.uiState.collectAsState()
                VideoSelfieScreen(
                    model = uiState.value,
                    onCheckPermissionClick = { cameraViewModel.askPermission() },
                    onStartRecordingClick = { videoSelfieViewModel.prepareToRecord() },
                    onRecordOtherVideoClick = ::onTakeOtherVideoClick,
                    onTimerFinish = ::startRecording,
                    onPlayPauseClick = ::onPlayPauseVideoClick,
                    onConfirmClick = { videoSelfieViewModel.onConfirmClick() },
                    onBackClick = ::onBackPressed,
                )
            }
        }
    }

    private fun onTakeOtherVideoClick() {
        // The camera is reinitialised before the view model is told about the retake.
        cameraViewModel.reInit()
        videoSelfieViewModel.onRetakeClick()
    }

    private fun onBackPressed() {
        // This does nothing when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }

    private fun onPlayPauseVideoClick() {
        // The player is not toggled here. Only the current isPlaying is reported, and start or
        // pause happens in handleVideoSelfieEvent.
        videoSelfieViewModel.onPlayPauseVideoClick(mediaPlayer.isPlaying)
    }

    private fun startRecording() {
        // This runs when the countdown finishes: the old preview is cleared before the camera
        // starts recording.
        videoSelfieViewModel.clearVideoPreview()
        cameraViewModel.startRecording()
    }

    companion object
    // endregion
}
