/*
 * A plain coloured strip used as a separator. It gets its size, margins and colour only once
 * configure() is called.
 */
package com.zalrilio.android.coreui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

class SeparatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {



    private fun Int?.toDimensionPixels(): Int = this?.let { resources.getDimensionPixelSize(it) } ?: 0

    fun configure(
        @ColorRes color: Int,
        @DimenRes height: Int,
        @DimenRes marginStart: Int? = null,
        @DimenRes marginEnd: Int? = null) {

        // Any earlier layout params are replaced. Width always matches the parent, and height is
        // the given dimension resource in pixels.
        layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(height)
            ).apply {
                // A null margin resource becomes 0 px through toDimensionPixels. So
                // configure(color, height) alone gives a full-width line with no inset.
                setMargins(marginStart.toDimensionPixels(), 0, marginEnd.toDimensionPixels(), 0)
            }

        setBackgroundColor(ContextCompat.getColor(context, color))
    }

}
