package com.zalrilio.android.cards.creditcard.coreui.composable

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import com.zalrilio.android.coreui.view.compose.sdp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
* Creates and remembers a dynamic gradient brush modifier for Compose UI components.
*
* This modifier provides an animated gradient background that moves back and forth
* across the component, using the specified colors.
*
* @param brushList Colors to be used in the gradient.
*
* Example of brushList:
* ```kotlin
* val brush = remember {
*        listOf(
*            Color(0x00f2e40d),
*            Color(0x0000ff2e),
*            Color(0x00b867f7)
*        )
*   }
* ```
*
* @param durationMillis Duration of the animation cycle in milliseconds (default: 100000ms/100s).
*   Adjust this value to control the speed of the gradient animation.
*/
fun Modifier.advancedBrush(
    brushList: List<Color>,
    durationMillis: Int = 100000
): Modifier = composed {
    // Width is unknown until the first layout, so both animation bounds and the brush extent start
    // at 0 until onGloballyPositioned stores a real size.
    val size = remember {
        mutableStateOf<IntSize>(IntSize.Zero)
    }
    // Infinite transition animation
    val transition = rememberInfiniteTransition(label = "transition_brush")
    // Animate the float value between boundary points
    val endOffsetX = transition.animateFloat(
        initialValue = -size.value.width.toFloat(),
        targetValue = size.value.width.toFloat(),
        animationSpec = infiniteRepeatable(
            // Adjust animation duration
            animation = tween(
                durationMillis = durationMillis,
                delayMillis = 0,
                easing = LinearEasing
            ), repeatMode = RepeatMode.Reverse
        ), label = "modifier_brush"
    )

    // Create the brush with the animated endOffsetX value
    val brush = Brush.linearGradient(
        colors = brushList,
        start = Offset(-endOffsetX.value, 0f),
        end = Offset(
            endOffsetX.value + size.value.width,
            size.value.height.toFloat(),
        )
    )
    
    // Return a new Modifier
    this@advancedBrush
        .wrapContentSize()
        .background(brush)
        .onGloballyPositioned {
            // Storing the measured size recomposes with real bounds; an equal IntSize does not
            // trigger another recomposition.
            size.value = it.size
        }
}

/**
 * Extension function to add a skeleton loading effect to any Modifier.
 * This creates an animated loading placeholder effect commonly used in modern UI design.
 *
 * Each sweep of the gradient takes 3000ms.
 *
 * Example usage:
 * ```kotlin
 * Box(modifier = Modifier
 *     .size(200.dp)
 *     .skeleton())
 * ```
 *
 * @param durationMillis Delay before each sweep of the gradient, in milliseconds (default: 5000ms).
 */
fun Modifier.skeleton(durationMillis: Int = 5000):Modifier = composed {
    val startColor = Color.LightGray
    val endColor = Color.Gray
    // Repeating startColor at both ends gives a light-dark-light band whose edges blend into the
    // LightGray that fills the area outside the gradient.
    val gradientColors = listOf(startColor, endColor, startColor)

    val size = remember {
        mutableStateOf<IntSize>(IntSize.Zero)
    }
    // Infinite transition animation
    val transition = rememberInfiniteTransition(label = "transition_skeleton")

    // Animate the float value between boundary points
    val endOffsetX = transition.animateFloat(
        initialValue = -2 * size.value.width.toFloat(),
        targetValue = 2 * size.value.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3000,
                delayMillis = durationMillis,
                easing = LinearEasing
            ), repeatMode = RepeatMode.Restart
        ), label = "modifier_skeleton"
    )

    // Create the brush with the animated endOffsetX value
    val brush = Brush.linearGradient(
        colors = gradientColors,
        start = Offset(endOffsetX.value, size.value.height.toFloat()),
        end = Offset(
            endOffsetX.value + size.value.width,
            size.value.height.toFloat(),
        )
    )
    // Return a new Modifier
    this@skeleton
        .wrapContentSize()
        .background(brush)
        .onGloballyPositioned {
            size.value = it.size
        }
}

/**
 * Adds click functionality to a Modifier chain.
 * 
 * When onClick is provided, applies a clickable modifier; otherwise the Modifier is returned unchanged.
 * 
 * @param onClick Callback to be invoked when the component is clicked
 * 
 */
fun Modifier.clickable(onClick: (() -> Unit)?): Modifier {
    // With null, no clickable node is added, so there is no ripple or click semantics.
    if (onClick != null) {
        return this.clickable(
            onClick = onClick
        )
    }
    return this
}

/**
 * Outlines the component with a faint white edge that follows the 10 sdp rounded corners.
 */
fun Modifier.decorated(): Modifier = composed {
    this@decorated.border(1.sdp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(10.sdp))
}
