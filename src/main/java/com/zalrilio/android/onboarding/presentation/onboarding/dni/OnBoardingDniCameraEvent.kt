/*
 * One-shot message from the camera ViewModel to the screen, carrying errors to show, a next-step
 * signal, or an image to share, each wrapped in Event and null when unused.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.dni

import android.net.Uri
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class OnBoardingDniCameraEvent(
    val showError: Event<out List<ServerError>?>,
    val showNextStep: Event<NullModel?>,
    val shareImage: Event<out Uri?>
)
