/*
 * Gives every RecyclerView item the same offset of space pixels on all four sides, so adjacent
 * items end up 2 × space apart.
 */
package com.zalrilio.android.premium_account.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemDecoratorSpace(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
