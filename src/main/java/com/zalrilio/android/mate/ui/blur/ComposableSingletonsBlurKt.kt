package com.zalrilio.android.mate.ui.blur

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty box contents shared by the composables in Blur.kt.
object ComposableSingletonsBlurKt {
    /**
     * Each is an empty no-op; as object vals, every slot is created once and reused.
     */
    val lambda1: @Composable BoxScope.() -> Unit = {}
    val lambda2: @Composable BoxScope.() -> Unit = {}
    val lambda3: @Composable BoxScope.() -> Unit = {}
    val lambda4: @Composable BoxScope.() -> Unit = {}
}
