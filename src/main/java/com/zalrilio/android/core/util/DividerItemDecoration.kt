/*
 * Paints a drawable line under RecyclerView rows, drawn on top of the item content.
 */
package com.zalrilio.android.core.util

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] below every row except the adapter's last one.
 */
class DividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val left = parent.paddingLeft
    val right = parent.width - parent.paddingRight
    // With no adapter or no items this is -1, which is also RecyclerView.NO_POSITION, so a child
    // with no adapter position is then skipped too.
    val lastPosition = (parent.adapter?.itemCount ?: 0) - 1

    for (i in 0 until parent.childCount) {
      val child = parent.getChildAt(i)
      if (parent.getChildAdapterPosition(child) == lastPosition) continue

      val params = child.layoutParams as RecyclerView.LayoutParams
      // The line starts below the child's bottom margin, so it sits in the margin gap, and it
      // spans the parent's width minus its horizontal padding.
      val top = child.bottom + params.bottomMargin
      val bottom = top + divider.intrinsicHeight
      divider.setBounds(left, top, right, bottom)
      divider.draw(canvas)
    }
  }
}
