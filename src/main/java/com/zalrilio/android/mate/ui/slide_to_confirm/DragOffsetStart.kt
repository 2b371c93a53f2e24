/*
 * Turns the draggable's anchor offset into a horizontal IntOffset, read on each call so the
 * placement tracks dragging.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class DragOffsetStart(
    private val state: AnchoredDraggableState<DragAnchor>,
) : (Density) -> IntOffset {
    /**
     * Density is ignored. toInt truncates the fraction, so 42.9f yields x = 42.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(
            x = state.getAnchorOffset().toInt(),
            y = 0,
        )
}
