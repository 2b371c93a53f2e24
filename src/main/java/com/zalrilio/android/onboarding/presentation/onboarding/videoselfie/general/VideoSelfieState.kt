/*
 * Holds a video selfie screen's flags as Compose snapshot state, so reads recompose when they
 * change. Each mutator returns the same instance, which lets calls be chained.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalrilio.android.mediamodule.camerax.domain.model.RecorderVideoModel

/**
 * Equals, hashCode and copy only see duration and phrase, so copy returns every flag and the video
 * at their defaults.
 */
data class VideoSelfieState(
    val duration: Int,
    val phrase: String,
) {
    var isRecording by mutableStateOf(false)
    var isPlaying by mutableStateOf(false)
    var isStopped by mutableStateOf(false)
    var isPreparing by mutableStateOf(false)
    var isCapturing by mutableStateOf(false)
    var video by mutableStateOf<RecorderVideoModel?>(null)
    var isFinished by mutableStateOf(false)

    /**
     * markStopped and prepare set isStopped and isPreparing in opposite ways, so after either call
     * they never both read true.
     */
    fun markStopped() = apply {
        isStopped = true
        isPreparing = false
    }

    fun prepare() = apply {
        isStopped = false
        isPreparing = true
    }

    fun startRecording() = apply { isRecording = true }

    fun startPlaying() = apply { isPlaying = true }

    fun stopPlaying() = apply { isPlaying = false }

    fun clearRecording() = apply { isRecording = false }

    fun stopRecording() = apply { isRecording = false }

    /**
     * Leaves isRecording, isPlaying, isStopped and isPreparing unchanged.
     */
    fun reset() = apply {
        isCapturing = false
        isFinished = false
        video = null
    }

    fun finish() = apply { isFinished = true }

    /**
     * Clears isFinished so a new capture does not start out finished.
     */
    fun startCapturing() = apply {
        isFinished = false
        isCapturing = true
    }

    fun withVideo(video: RecorderVideoModel) = apply { this.video = video }
}
