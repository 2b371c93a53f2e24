/*
 * Compose modifier helpers for a rounded shadow, for chaining a modifier only when a flag holds,
 * for clicks without a ripple, and for clicks that ignore repeat taps within 500 ms. The two
 * throttled helpers share one file-level timestamp, lastClickTime. A tap accepted on any element
 * that uses either helper therefore blocks taps on every other such element until the window
 * passes.
 */
package com.zalrilio.android.coreui.view

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a rounded shadow behind the content using the framework paint's shadow layer.
 * */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 1f,
    cornerRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = this.drawBehind {
    drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // The fill is made fully transparent, so the rounded rect itself is invisible and only its
        // shadow layer shows.
        val transparent = color.copy(alpha = 0f).toArgb()
        frameworkPaint.color = transparent
        frameworkPaint.setShadowLayer(
            /* radius = */ blurRadius.toPx(),
            /* dx = */ offsetX.toPx(),
            /* dy = */ offsetY.toPx(),
            /* color = */ color.copy(alpha = alpha).toArgb()
        )
        it.drawRoundRect(
            left = 0f,
            top = 0f,
            right = this.size.width,
            bottom = this.size.height,
            radiusX = cornerRadius.toPx(),
            radiusY = cornerRadius.toPx(),
            paint
        )
    }
}

inline fun Modifier.conditional(
    condition: Boolean, ifTrue: Modifier.() -> Modifier, noinline ifFalse: (Modifier.() -> Modifier)? = null
): Modifier {
    // The lambdas are applied to an empty Modifier and the result is chained onto this. With no
    // ifFalse, a false condition returns the receiver unchanged.
    return if (condition) {
        then(ifTrue(Modifier))
    } else if (ifFalse != null) {
        then(ifFalse(Modifier))
    } else this
}

fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {
    // Remembered so the same interaction source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource, indication = null,
        onClick = { onClick() }
    )
}

fun Modifier.rippleSingleClickable(
    rippleColor: Color = Color.Unspecified,
    onClick: () -> Unit
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    val ripple = ripple(color = rippleColor)
    // Keyed on onClick, so a new callback gets a new throttling wrapper, while an unchanged one
    // reuses the old wrapper.
    val clickable = remember(onClick) {
        {
            // The comparison is strict. If the last accepted tap was at 1000 ms, a tap at 1500 ms
            // is ignored and one at 1501 ms is accepted. Ignored taps do not reset the timestamp.
            if (SystemClock.elapsedRealtime() - lastClickTime > DEFAULT_DELAY_MILLIS) {
                lastClickTime = SystemClock.elapsedRealtime()
                onClick()
            }
        }
    }
    clickable(
        interactionSource = interactionSource,
        indication = ripple,
        onClick = clickable
    )
}

/**
 * Not wrapped in composed, so this uses clickable's default indication and interaction source.
 */
fun Modifier.singleClickable(
    onClick : ()->Unit
): Modifier = clickable {
    if (SystemClock.elapsedRealtime() - lastClickTime > DEFAULT_DELAY_MILLIS) {
        lastClickTime = SystemClock.elapsedRealtime()
        onClick()

    }
}

private const val DEFAULT_DELAY_MILLIS = 500L
/**
 * Mutable state shared across every element and both throttled helpers.
 */
private var lastClickTime = 0L
