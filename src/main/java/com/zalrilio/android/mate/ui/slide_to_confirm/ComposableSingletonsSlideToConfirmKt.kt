package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Animated visibility contents shared by the composables in SlideToConfirm.kt.
object ComposableSingletonsSlideToConfirmKt {
    /**
     * Both lambdas render the same LoadingIndicator; as object vals, each is created once and
     * reused.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator(modifier = Modifier.fillMaxSize())
    }
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator(modifier = Modifier.fillMaxSize())
    }
}
