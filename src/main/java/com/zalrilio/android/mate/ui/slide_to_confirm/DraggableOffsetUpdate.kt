@file:OptIn(ExperimentalFoundationApi::class)

package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.AnchoredDraggableState

/**
 * Holds only the drag state and reads the animatable afresh per call, so one instance works across
 * animations.
 */
internal class DraggableOffsetUpdate(
    private val state: AnchoredDraggableState<DragAnchor>,
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        // Moves the draggable by the gap between the animated value and its current offset
        state.dispatchRawDelta(animatable.value - state.requireOffset())
    }
}
