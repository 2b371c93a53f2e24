/*
 * Supplies slide progress computed by getSlideProgress from the draggable's anchor offset and the
 * tracked width, reading both states on each call.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.foundation.ExperimentalFoundationApi

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState

internal class DragProgressAtAnchor(
    private val state: AnchoredDraggableState<DragAnchor>,
    private val widthState: MutableIntState,
) : () -> Float {
    /**
     * Uses fractions 0.0 and 0.8, unlike DragAlphaOrAnimated's 0.7 and 1.0, so the same drag
     * position yields different values from the two suppliers.
     */
    override fun invoke(): Float = getSlideProgress(
            anchorOffset = state.getAnchorOffset(),
            anchorWidth = widthState.intValue,
            progressStartFraction = 0.0f,
            progressEndDividerFraction = 0.8f,
        )
}
