package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.MutableIntState

internal class DragProgressAtAnchor(
    private val state: AnchoredDraggableState<DragAnchor>,
    private val widthState: MutableIntState,
) : () -> Float {
    /**
     * Uses a 0.0 to 0.8 progress window, with the stored width as the maximum offset.
     */
    override fun invoke(): Float = getSlideProgress(
            currentOffset = state.getAnchorOffset(),
            maxOffset = widthState.getWidth(),
            progressStart = 0.0f,
            progressEnd = 0.8f,
        )
}
