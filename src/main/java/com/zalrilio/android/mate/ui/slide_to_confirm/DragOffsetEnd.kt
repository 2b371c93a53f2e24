/*
 * Builds a horizontal-only IntOffset that places content at the draggable's anchor offset minus
 * the tracked width, so the content moves with the drag.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class DragOffsetEnd(
    private val state: AnchoredDraggableState<DragAnchor>,
    private val widthState: MutableIntState,
) : (Density) -> IntOffset {
    /**
     * Density is unused. The float difference is truncated toward zero, e.g. offset 300.7f with
     * width 120 gives x = 180.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(
            x = (state.getAnchorOffset() - widthState.intValue).toInt(),
            y = 0,
        )
}
