package com.zalrilio.loan.commons.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, newType: Typeface) : TypefaceSpan(family) {
    private val typeface: Typeface = newType

    private fun applyTypeface(p: Paint, t: Typeface) {
        val old = p.typeface
        // A paint with no typeface counts as style 0, so nothing is faked.
        val oldStyle = old?.style ?: 0
        // Styles of the previous typeface that the new one lacks are faked on the paint
        val newStyle = oldStyle and t.style.inv()
        if (newStyle and Typeface.BOLD != 0) p.isFakeBoldText = true
        if (newStyle and Typeface.ITALIC != 0) p.textSkewX = -0.25f
        p.typeface = t
    }

    override fun updateDrawState(ds: TextPaint) = applyTypeface(ds, typeface)

    /**
     * Measuring with the same typeface keeps laid-out widths matching what is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint, typeface)
}
