package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

// Animated visibility contents shared by the composables in SlideToConfirm.kt.
object ComposableSingletonsSlideToConfirmKt {
    /**
     * Both lambdas render the same SlideIndicator; as object vals, each is created once and
     * reused.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        SlideIndicator()
    }
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        SlideIndicator()
    }
}
