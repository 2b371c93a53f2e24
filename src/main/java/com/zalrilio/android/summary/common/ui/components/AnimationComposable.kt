/*
 * Wraps any composable content in an AnimatedVisibility that starts hidden and is switched to
 * visible right after the first composition, so the content always appears through its enter
 * animation. On entry the content slides down from 40 pixels above its final spot, expands from
 * the top-start corner, scales up from its bottom center and fades in from 30% opacity. The exit
 * transition slides and shrinks the content, fades it out and grows it to 1.2 times its size.
 */
package com.zalrilio.android.summary.common.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin

@Composable
public fun SlideInVerticallyAnimation(content: @Composable () -> Unit) {
    // remember keeps the flag across recompositions, so the true written by the effect stays set
    // instead of going back to false.
    val visibleState = remember { mutableStateOf(false) }
    // Reading the value here subscribes this composable to the state. Setting it to true therefore
    // recomposes with visible = true, and it also restarts the keyed effect, which writes true
    // again with no change.
    val visibleResult = visibleState.value
    AnimatedVisibility(
        visible = visibleResult,
        enter = slideInVertically(
            initialOffsetY = {
                -40
            },
        ).plus(expandIn(expandFrom = Alignment.TopStart))
            .plus(scaleIn(transformOrigin = TransformOrigin(0.5f, 1f)))
            .plus(fadeIn(initialAlpha = 0.3f)),
        exit = slideOutVertically() + shrinkOut() + fadeOut() + scaleOut(targetScale = 1.2f),
        content = {
            content()
        },
    )
    // Starts hidden and becomes visible once, so the enter animation runs on first composition.
    LaunchedEffect(visibleResult, block = {
        visibleState.value = true
    })
}
