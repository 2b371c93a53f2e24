/*
 * Sets a string resource as a TextView's text and paints it with a two-colour linear gradient
 * sized to the measured text. The gradient is applied as a shader on the view's own paint, so it
 * stays until that shader is replaced.
 */
package com.zalrilio.android.transactions.reactions.ui.helper

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zalrilio.android.transactions.R

object QuickReactViewGradientHelper {

    fun applyGradientText(textView: TextView, @StringRes text: Int) {
        val context = textView.context
        val quickReactString = context.getString(text)
        textView.text = quickReactString
        val paint = textView.paint
        val bounds = Rect()
        // The box is measured with the paint's current settings, so the text size must already be
        // set for the gradient to fit.
        paint.getTextBounds(quickReactString, 0, quickReactString.length, bounds)
        val maxHeight = bounds.height().toFloat()
        val maxWidth = bounds.width().toFloat()
        // For a 100×20 px text box the gradient runs from (-25, 20) to (125, 0), bottom-left to
        // top-right. Its ends lie outside the glyphs, and CLAMP fills beyond them with the end
        // colours.
        val textShader = LinearGradient(
            -maxWidth * 0.25f,
            maxHeight * 1f,
            maxWidth * 1.25f,
            0f,
            intArrayOf(
                ContextCompat.getColor(context, R.color.gradient_start),
                ContextCompat.getColor(context, R.color.gradient_end)
            ),
            null,
            Shader.TileMode.CLAMP
        )

        paint.shader = textShader
    }
}
