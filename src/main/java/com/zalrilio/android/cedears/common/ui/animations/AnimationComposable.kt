/*
 * Two wrappers that run content through AnimatedVisibility. SlideInVerticallyAnimation keeps its
 * own visibility flag. The flag starts false and is set to true in a LaunchedEffect after the
 * first composition, so the content plays its enter animation once when it first appears.
 * VisibilityAnimation instead follows a flag passed in by the caller and animates both showing and
 * hiding.
 */
package com.zalrilio.android.cedears.common.ui.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin

@Composable
fun SlideInVerticallyAnimation(
    content: @Composable () -> Unit
) {
    // Starting at false gives AnimatedVisibility a hidden-to-visible change to animate; starting
    // at true would show the content at once, with no enter transition.
    var visible by remember { mutableStateOf(false) }

    AnimatedVisibility (
        visible = visible,
        enter = slideInVertically (
            initialOffsetY = { -40 },
        ) + expandVertically (
            expandFrom = Alignment.Top,
        ) + scaleIn(
            initialScale = 0f,
            transformOrigin = TransformOrigin(
                pivotFractionX = 0.5f,
                pivotFractionY = 0f
            )
        ) + fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically() + shrinkVertically() + fadeOut() + scaleOut(
            targetScale = 1.2f,
        ),
    ){
        content()
    }

    // The effect runs after the first frame, which is what makes the change to true animate.
    // Keying on visible restarts it once when the flag becomes true, but setting true again
    // changes nothing.
    LaunchedEffect(key1 = visible) {
        visible = true
    }
}

@Composable
fun VisibilityAnimation(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility (
        visible = visible,
        enter = slideInVertically() + expandVertically (
            expandFrom = Alignment.Top,
        ) + fadeIn(initialAlpha = 0.5f),
        exit = slideOutVertically() + shrinkVertically() + fadeOut(),
    ){
        content()
    }
}
