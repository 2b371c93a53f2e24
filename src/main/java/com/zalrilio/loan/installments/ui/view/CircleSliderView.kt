/*
 * Draws a half-circle slider along the lower half of its bounds and lets the user drag a round
 * knob along it. onSizeChanged works out the center, radius and arc rectangle that onDraw needs,
 * so nothing is drawn before the first layout. Touch events start a drag only when they land on
 * the knob. Each move becomes an angle between 0 and PI, which is reported to the listener and
 * then redrawn.
 */
package com.zalrilio.loan.installments.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.zalrilio.android.coreui.R
import com.zalrilio.loan.installments.ui.listener.CircleSliderListener
import com.intuit.sdp.R as SdpR

import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class CircleSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyle, defStyleRes) {

    private var listener: CircleSliderListener? = null
    /**
     * Thickness of both arcs; the knob's ring width and radius below are fixed fractions of it,
     * computed once at construction.
     */
    private var strokeWidth: Float = resources.getDimensionPixelSize(SdpR.dimen._32sdp).toFloat()
    private val knobStrokeWidth = strokeWidth * 0.1f
    private val knobRadius = strokeWidth * 0.45f
    /**
     * Knob angle in radians, 0 at the right end and PI at the left; starting at PI leaves the
     * highlighted arc empty with the knob at the left end.
     */
    private var angle = Math.PI
    private val degreesPerRadian = 180.0f / Math.PI.toFloat()

    private var paint: Paint = Paint()
    private var arcBounds: RectF? = null
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var knobX = 0.0f
    private var knobY = 0.0f
    private var dragging = false

    init {
        paint.isAntiAlias = true
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setListener(listener: CircleSliderListener) {
        this.listener = listener
    }

    private fun updateAngle(touchX: Float, touchY: Float) {
        val edgeDistanceX = (touchX - centerX).toDouble()
        val edgeDistanceY = (touchY - centerY).toDouble()

        // Above the center line the angle snaps to the nearest end of the half circle.
        angle = if (edgeDistanceY < 0) {
            if (edgeDistanceX < 0) {
                Math.PI
            } else {
                0.0
            }
        } else {
            // Below the center, acos of the horizontal share of the distance gives a value from 0
            // to PI; for example, a touch 50 px straight below the center gives acos(0) = PI/2.
            Math.acos(edgeDistanceX / sqrt(edgeDistanceX.pow(2.0) + edgeDistanceY.pow(2.0)))
        }
        listener?.onAngleChanged(angle)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Paint is reset on every draw because the knob steps below leave it in fill or
        // thin-stroke state.
        paint.apply {
            strokeWidth = this@CircleSliderView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.p0)
        }
        arcBounds?.let { bounds ->
            canvas.drawArc(bounds, 0f, 180f, false, paint)
            paint.color = ContextCompat.getColor(context, R.color.y)
            // Highlights from the knob angle to the left end; at angle PI/2 this starts at 90
            // degrees and sweeps 90 degrees.
            canvas.drawArc(
                bounds,
                angle.toFloat() * degreesPerRadian,
                (Math.PI - angle).toFloat() * degreesPerRadian,
                false,
                paint
            )
            knobX = centerX + radius * (Math.cos(angle)).toFloat()
            // The knob sits slightly outside the radius and is then lifted by half its radius plus
            // its ring width.
            knobY =
                (centerY + (radius + (knobStrokeWidth * 2)) * (sin(angle)).toFloat()) -
                    ((knobRadius / 2) + knobStrokeWidth)
            paint.style = Paint.Style.FILL
            paint.color = ContextCompat.getColor(context, R.color.D1)
            canvas.drawCircle(knobX, knobY, knobRadius, paint)
            paint.style = Paint.Style.STROKE
            paint.color = ContextCompat.getColor(context, R.color.y)
            paint.strokeWidth = knobStrokeWidth
            canvas.drawCircle(knobX, knobY, knobRadius, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val drawSize = if (w > h) h else w
        val xOffset = (w - drawSize) / 2
        val yOffset = (h - drawSize) / 2
        val right = xOffset + drawSize
        val bottom = yOffset + drawSize

        // For w=400 and h=300: drawSize is 300, right is 350 and bottom is 300, so centerX = 175 +
        // 25 = 200 and centerY = 150.
        centerX = (right / 2f) + (w - right) / 2
        centerY = (bottom / 2f) + (h - bottom) / 2
        radius = (drawSize - strokeWidth) / 2f

        arcBounds = RectF(
            strokeWidth / 2,
            0f,
            centerX + radius,
            (centerY + radius) - knobStrokeWidth
        )
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var action = -1
        event?.let {
            action = it.action
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event?.x ?: 0f
                val touchY = event?.y ?: 0f
                // The hit test uses the square of side 2 * knobRadius around the knob center, not
                // the circle itself.
                if (touchX < knobX + knobRadius &&
                    touchX > knobX - knobRadius &&
                    touchY < knobY + knobRadius &&
                    touchY > knobY - knobRadius
                ) {
                    // Keeps ancestors from intercepting the rest of the gesture while the knob is
                    // dragged.
                    parent.requestDisallowInterceptTouchEvent(true)
                    dragging = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    updateAngle(event?.x ?: 0f, event?.y ?: 0f)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                dragging = false
            }
        }
        invalidate()
        // Consuming every event, including a null one, is what lets MOVE and UP keep arriving
        // after DOWN.
        return true
    }
}
