/*
 * Draws one line of text along a circular path that fits in a square the size of the view's
 * shorter side. Text, size, color and font come from XML attributes in init, which builds the
 * Paint once. onSizeChanged rebuilds the path whenever the view is resized. onDraw lays the text
 * along that path, so the path must exist before the first draw. fadeOut animates alpha to zero
 * and then hides the view.
 */
package com.zalrilio.android.deals.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalrilio.android.coreui.view.makeInvisible
import com.zalrilio.android.deals.R

class CircularTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var text: String = ""
    private var textSize: Float = 50f
    private val arcBounds = RectF()
    private lateinit var textArc: Path
    private var paint: Paint

    // Full circle starting on the left, so the text runs over the top of the view
    private fun updateArc(w: Int, h: Int) {
        val minSize = w.coerceAtMost(h).toFloat()
        // Sets left, top, right and bottom, giving a square of side min(w, h) anchored at the
        // top-left corner; a 300 by 200 view gets the square from 0,0 to 200,200.
        arcBounds[0f, 0f, minSize] = minSize
        textArc = Path().apply { addArc(arcBounds, 180f, 360f) }
    }

    override fun onDraw(canvas: Canvas) {
        // The text starts 12 px along the arc. The vertical offset pushes the glyphs off the path
        // toward the circle's center; with textSize 50 it is 50 / 2 + 10 = 35 px.
        canvas.drawTextOnPath(text, textArc, 12f, textSize / 2 + 10, paint)
        invalidate()
    }

    /**
     * textArc is lateinit and is first assigned here, so a draw before the first size change would
     * fail on it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = updateArc(w, h)
        .also { invalidate() }

    private fun hideAfterAnimation(v:View){
        v.makeInvisible()
    }
    fun fadeOut() {
        animate().apply {
            alpha(0f)
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            // withEndAction runs only when the animation ends normally, so the view keeps its
            // layout space while alpha falls to 0.
            withEndAction {hideAfterAnimation(this@CircularTextView)}
            start()
        }
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CircularTextView)
        text = attributes.getString(R.styleable.CircularTextView_text) ?: ""
        textSize = attributes.getDimension(
            R.styleable.CircularTextView_textSize,
            context.resources.getDimension(com.intuit.ssp.R.dimen._15ssp)
        )
        // -1 stands for an unset font attribute and leaves the Paint's default typeface in place.
        val fontId = attributes.getResourceId(R.styleable.CircularTextView_font, -1)
        val textColor = attributes.getColor(
            R.styleable.CircularTextView_textColor,
            ContextCompat.getColor(context, com.zalrilio.android.coreui.R.color.text_primary)
        )

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = textColor
        paint.textSize = textSize
        if (fontId!= -1) paint.typeface = ResourcesCompat.getFont(context, fontId)
        // The TypedArray is recycled only after every attribute has been read from it.
        attributes.recycle()
    }
}
