/*
 * Groups the screen's video selfie signals, each an Event whose payload may be null: errors, next
 * step, play, pause, share and recorder changes.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general

import android.net.Uri
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.mediamodule.camerax.domain.model.RecorderVideoEvent

/**
 * There are no default values, so every construction must supply all six events.
 */
data class VideoSelfieEvent(
    val showError: Event<List<ServerError>?>,
    val showNextStep: Event<NullModel?>,
    val playVideo: Event<NullModel?>,
    val pauseVideo: Event<NullModel?>,
    val shareVideo: Event<Uri?>,
    val onVideoStateChange: Event<RecorderVideoEvent?>,
)
