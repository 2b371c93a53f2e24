/*
 * Adds padding only around the first and last items of a RecyclerView. The first item gets start
 * and top offsets and the last gets end and bottom offsets. Each offset is read from a dimension
 * resource id on every layout pass.
 */
package com.zalrilio.android.coreui.view.decorator

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.coreui.R

class LinearFirstLastDecorator(
    private val startDimen: Int = R.dimen.default_item_offset,
    private val topDimen: Int = R.dimen.default_item_offset,
    private val endDimen: Int = R.dimen.default_item_offset,
    private val bottomDimen: Int = R.dimen.default_item_offset
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // A one-item list hits both branches, so its single item gets all four offsets. Middle
        // items keep the zero rect, and a view with NO_POSITION (-1) gets nothing.
        if (position == 0) {
            outRect.left = view.context.resources.getDimensionPixelSize(startDimen)
            outRect.top = view.context.resources.getDimensionPixelSize(topDimen)
        }

        // With 5 items, only position 4 matches itemCount - 1 and gets end and bottom offsets.
        if (position == state.itemCount - 1) {
            outRect.right = view.context.resources.getDimensionPixelSize(endDimen)
            outRect.bottom = view.context.resources.getDimensionPixelSize(bottomDimen)
        }
    }
}
