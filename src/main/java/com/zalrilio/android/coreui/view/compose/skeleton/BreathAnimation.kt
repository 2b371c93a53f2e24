/*
 * Fills a box with a color that fades from startColor to endColor and back, forever. An infinite
 * transition drives the color and drawBehind paints it. The box has no content, so its size comes
 * only from the caller's modifier.
 */
package com.zalrilio.android.coreui.view.compose.skeleton

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R

@Composable
fun BreathAnimation(
    modifier: Modifier,
    startColor: Color = colorResource(id = R.color.g1),
    endColor: Color = colorResource(id = R.color.i1),
    durationMillis: Int = 800,
    easing: Easing = LinearEasing
) {
    // RepeatMode.Reverse makes a full cycle last twice durationMillis: with the default 800, that
    // is 800 ms toward endColor and 800 ms back.
    val animationColor by rememberInfiniteTransition(label = "").animateColor(
        initialValue = startColor,
        targetValue = endColor,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = easing,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = ""
    )
    Box(
        modifier = modifier
            .drawBehind {
                // Because animationColor is read inside the draw lambda, each animation frame only
                // redraws the box and does not recompose it.
                drawRect(animationColor)
            },
        contentAlignment = Alignment.Center
    ) {

    }
}
