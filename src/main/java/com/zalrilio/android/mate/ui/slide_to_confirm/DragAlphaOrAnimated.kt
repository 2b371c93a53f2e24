/*
 * Supplies a float whose source depends on visibleState. While it is true, the value comes from
 * getSlideProgress, fed with the draggable's anchor offset, the tracked width and fixed fractions
 * 0.7 and 1.0. Otherwise it is the animatable's current value. Every state is read at call time,
 * so each result reflects the latest drag position, width and visibility.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class DragAlphaOrAnimated(
    private val state: AnchoredDraggableState<DragAnchor>,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val visibleState: MutableState<Boolean>,
    private val widthState: MutableIntState,
) : () -> Float {
    override fun invoke(): Float = if (visibleState.value) {
            getSlideProgress(
                state.getAnchorOffset(),
                widthState.intValue,
                0.7f,
                1.0f,
            )
        } else {
            // When hidden, the drag position and width are ignored and only the animation drives
            // the value.
            animatable.value
        }
}
