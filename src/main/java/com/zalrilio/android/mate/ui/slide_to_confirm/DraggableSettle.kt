/*
 * Nudges a draggable by calling animateToAndBack with a target of 15% of the given offset and a
 * default tween. DraggableOffsetUpdate is the update callback, which moves the draggable by the
 * gap between the animated value and its current offset.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState

internal class DraggableSettle(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val offset: Int,
    private val state: AnchoredDraggableState<DragAnchor>,
) {
    suspend operator fun invoke() {
        // Returns early while an animation is running, so repeated calls don't start an
        // overlapping nudge.
        if (animatable.isRunning) {
            return
        }
        // For example, an offset of 400 gives a target of 60f.
        val targetOffset = offset * 0.15f
        val spec = tween<Float>()
        val updateOffset = DraggableOffsetUpdate(state)
        animatable.animateToAndBack(
            targetOffset,
            spec,
            updateOffset
        )
    }
}
