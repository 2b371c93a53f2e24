package com.zalrilio.crypto.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Pulls every item but the first over the previous one by the given (negative) dimension.
 */
class ItemOverlayDecorator(
    context: Context,
    @DimenRes overlayDimen: Int
) : RecyclerView.ItemDecoration() {

    private val overlay: Int = context.resources.getDimensionPixelSize(overlayDimen)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = overlay
        }
    }
}
