package com.zalrilio.android.coreui.view.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.zalrilio.android.coreui.R

class RowSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * A null margin resource becomes 0 px.
     */
    private fun Int?.resolveDimension(): Int {
        return this?.let {
            resources.getDimensionPixelSize(it)
        } ?: 0
    }

    /**
     * Applies a layout to the view based on the values provided.
     * @param height the desired height of the view
     * @param width the desired width of the view
     * @param marginStart the desired margin start of the view
     * @param marginEnd the desired margin end of the view
     * @param marginTop the desired margin top of the view
     * @param marginBottom the desired margin bottom of the view
     */
    fun applyLayout(
        @DimenRes height: Int,
        @DimenRes width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        @DimenRes marginStart: Int? = null,
        @DimenRes marginEnd: Int? = null,
        @DimenRes marginTop: Int? = null,
        @DimenRes marginBottom: Int? = null,
    ) {
        // MATCH_PARENT passes through unchanged as the width. Any other width, and height always,
        // must be a dimension resource id. For example, a height of R.dimen.x set to 16dp becomes
        // 48 px at 3x density.
        val layoutParams = LayoutParams(
            if (width != ViewGroup.LayoutParams.MATCH_PARENT)
                resources.getDimensionPixelSize(width)
            else
                width,
            resources.getDimensionPixelSize(height)
        ).apply {
            setMargins(
                marginStart.resolveDimension(),
                marginTop.resolveDimension(),
                marginEnd.resolveDimension(),
                marginBottom.resolveDimension()
            )
        }
        // This replaces any earlier layout params, so margins not given fall back to 0.
        this.layoutParams = layoutParams
        background = ContextCompat.getDrawable(context, R.drawable.skeleton_background)
    }
}
