package com.zalrilio.android.mediamodule.camerax.domain.model

/**
 * Which capture modes to set up: video, image, or both.
 */
internal enum class CameraXUseCases {
    VIDEO, IMAGE, ALL
}
