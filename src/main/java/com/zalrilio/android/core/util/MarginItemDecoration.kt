package com.zalrilio.android.core.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item half the margin on each side, so neighbouring items end up one margin apart.
 */
class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

  constructor(context: Context, @DimenRes marginResId: Int) :
      this(context.resources.getDimensionPixelSize(marginResId))

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val half = margin / 2
    outRect.set(half, half, half, half)
  }
}
