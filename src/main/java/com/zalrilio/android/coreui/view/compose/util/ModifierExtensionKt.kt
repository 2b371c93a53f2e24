/*
 * Provides Modifier extensions for click handling with or without a ripple, and a vertical
 * gradient background drawn from two color resources. Each is built with composed, so remember and
 * colorResource run inside composition at each place the modifier is used.
 */
package com.zalrilio.android.coreui.view.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Remembered so the same interaction source survives recomposition at this call site.
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick)
}

fun Modifier.rippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = ripple(),
        onClick = onClick)
}

/**
 * Works like the overload above, except that the ripple is tinted with the given color.
 */
fun Modifier.rippleClickable(color: Color, onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = ripple(color = color),
        onClick = onClick)
}

fun Modifier.backgroundVerticalGradiant(): Modifier = composed {
    // The gradient runs from the start color at the top to the end color at the bottom.
    this.background(
        Brush.verticalGradient(
            colors = listOf(
                colorResource(id = R.color.vertical_gradient_start),
                colorResource(id = R.color.vertical_gradient_end)
            )
        )
    )
}
