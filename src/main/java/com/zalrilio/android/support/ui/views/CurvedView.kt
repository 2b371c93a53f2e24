/*
 * Fills the view with a colour resource and shapes its lower edge as a downward arc. Styled
 * attributes can set the curve factor (default 0.2) and the colour resource. onSizeChanged works
 * out the oval bounds, and onDraw then uses them to rebuild the path on every draw. Until a size
 * is known, bounds stays null and the arc segment is left out.
 */
package com.zalrilio.android.support.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.support.R

open class CurvedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    View(context, attrs, defStyle, defStyleRes) {

    private val paint = Paint()
    private val path = Path()
    private var curveFactor = 0.2f
    private var backgroundColor = color.N0
    private var bounds: RectF? = null

    init {
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.CurvedView, 0, 0).apply {
                try {
                    curveFactor = getFloat(R.styleable.CurvedView_curveFactor, 0.2f)
                    // Stores a resource id, not a resolved colour; onDraw resolves it through
                    // ContextCompat each time it draws.
                    backgroundColor = getResourceId(R.styleable.CurvedView_backgroundColor, color.N0)
                } finally {
                    recycle()
                }
            }
        }
        paint.isAntiAlias = true
    }

    // Fills the view with a shape whose bottom edge is an arc
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, backgroundColor)
        }
        path.apply {
            reset()
            moveTo(width.toFloat(), 0f)
            // With the default factor 0.2 and a height of 500, the straight right edge stops at y
            // = 400.
            lineTo(width.toFloat(), height.times((1 - curveFactor)))
            // Starting at angle 0 and sweeping 180 degrees clockwise runs from the oval's right
            // end through its bottom to its left end, which gives the downward bulge.
            bounds?.let { arcTo(it, 0f, 180f) }
            lineTo(0f, 0f)
            close()
        }
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The oval reaches 100 pixels past each side so the arc meets the view edges above the
        // bottom. Vertically it spans from height times (1 - curveFactor) to the full height, for
        // example 400 to 500.
        bounds = RectF(-100f, (height.times((1 - curveFactor))), width.plus(100f), height.toFloat())
    }
}
