/*
 * Draws a filled pie chart from integer values. setValues stores the values and their colors and
 * asks for a redraw. onDraw then turns each value into a sweep proportional to its share of the
 * sum and draws the wedges one after another. colors must have at least as many entries as values.
 */
package com.zalrilio.android.fci.recipedetail.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class PieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var values: List<Int> = listOf(100)
    private var colors: List<Int> = listOf(Color.BLUE)
    /**
     * In canvas angles 0 points right and angles grow clockwise, so 270 starts the first wedge at
     * the top.
     */
    private var startAngle = 270F
    private var bounds = RectF()
    private val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
    }

    // Converts each value into its sweep angle in degrees.
    private fun getScaledValues(): FloatArray {
        val result = FloatArray(values.size)
        val total = getTotal()
        values.forEachIndexed { i, value ->
            val ratio = (value / total)
            val scaled = 360 * ratio
            result[i] = scaled
        }
        return result
    }

    private fun getTotal() = (values
        .sum().toFloat())

    override fun onDraw(canvas: Canvas) {
        val scaledValues = getScaledValues()
        var angle = startAngle
        for (i in values.indices) {
            paint.color = colors[i]
            canvas.drawArc(bounds, angle, scaledValues[i], true, paint)
            val sweep = scaledValues[i]
            // Each wedge starts where the previous one ended.
            angle += sweep
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A square whose side is the height, anchored at the top-left; the width is ignored.
        bounds = RectF(0f, 0f, h.toFloat(), h.toFloat())
    }

    fun setValues(values: List<Int>, colors: List<Int>) {
        this@PieView.values = values
        this@PieView.colors = colors
        invalidate()
    }

    companion object
}
