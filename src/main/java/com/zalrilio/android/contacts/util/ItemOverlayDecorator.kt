package com.zalrilio.android.contacts.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pulls every item but the first over the previous one by the given (negative) number of pixels.
 */
class ItemOverlayDecorator(private val overlay: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = overlay
        }
    }
}
