/*
 * Draws a filled right triangle in a colour taken from an XML attribute. Its vertical side lies at
 * the left edge, its base along the bottom, and its slanted side runs from the top-left corner to
 * the bottom-right corner.
 */
package com.zalrilio.android.coreui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrilio.android.coreui.R

open class TriangleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyle, defStyleRes) {
    /**
     * A colour resource id, resolved again on each draw. The default is R.color.y.
     */
    private var fillColor = R.color.y
    private var paint: Paint? = null
    private var path: Path? = null
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint!!.style = Paint.Style.FILL
        paint!!.color = ContextCompat.getColor(context, fillColor )
        path!!.reset()
        // The left side starts 10 px beyond the view's left edge, so the fill begins outside the
        // visible area.
        path!!.moveTo(-10f, 0f)
        path!!.lineTo(-10f, height.toFloat())
        path!!.lineTo(width.toFloat(), height.toFloat())
        path!!.close()
        paint?.let { canvas.drawPath(path!!, it) }
    }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.k0, 0, 0)
            fillColor = typedArray.getResourceId(
                R.styleable.k0_l0,
                R.color.y
            )
            typedArray.recycle()
        }
        // paint and path are created here, after their null initialisers above have run in
        // declaration order, so the !! calls in onDraw find them set.
        paint = Paint()
        paint!!.isAntiAlias = true
        path = Path()
    }
}
