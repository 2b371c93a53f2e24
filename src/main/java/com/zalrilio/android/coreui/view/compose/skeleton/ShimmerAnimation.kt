/*
 * Builds a diagonal gradient brush whose end point moves, and hands it to the screen lambda to
 * paint placeholders with. An infinite transition animates the float that sets that end point, so
 * the colors sweep along the diagonal again and again.
 */
package com.zalrilio.android.coreui.view.compose.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R

@Composable
fun ShimmerAnimation(
    screen: @Composable (Brush) -> Unit
) {
    // Putting f1 at both ends leaves h1 as a band in the middle of the gradient.
    val gradient = listOf(
        colorResource(R.color.f1),
        colorResource(R.color.h1),
        colorResource(R.color.f1)
    )
    val transition = rememberInfiniteTransition(label = "")
    // Runs from 0 to 1700 over 1000 ms, then jumps back to 0, after a 50 ms delay at the start; at
    // 500 ms the end point is (850, 850).
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1700f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart,
            initialStartOffset = StartOffset(50)
        ), label = ""
    )
    screen(
        Brush.linearGradient(
            colors = gradient,
            start = Offset(10f, 10f),
            end = Offset(getAnimatedOffset(translateAnim), getAnimatedOffset(translateAnim))
        )
    )
}

private fun getAnimatedOffset(state: State<Float>): Float = state.value
