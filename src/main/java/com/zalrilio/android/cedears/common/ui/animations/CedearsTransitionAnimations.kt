/*
 * Four navigation transitions, each returned as a lambda scoped to
 * AnimatedContentTransitionScope<NavBackStackEntry>. Forward navigation moves screens toward the
 * left and back navigation moves them toward the right. Entering screens only slide, taking 380
 * ms. Exiting screens combine a 500 ms slide with a 550 ms fade.
 */
package com.zalrilio.android.cedears.common.ui.animations

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * With no fade, the new screen settles after 380 ms, while the outgoing screen is still sliding
 * (500 ms) and fading (550 ms).
 */
@Composable
fun cedearsEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    // Screen slides in over 380 ms.
    slideIntoContainer(
        towards     = AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(durationMillis = 380)
    )
}

/**
 * The + operator runs the slide and the fade together. The transition lasts as long as the longer
 * part, so the screen fades for 50 ms more after its slide has stopped.
 */
@Composable
fun cedearsExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    // Current screen pushes off to the left while fading out simultaneously.
    val slide = slideOutOfContainer(
        towards       = AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(durationMillis = 500)
    )
    val fade = fadeOut(
        animationSpec = tween(durationMillis = 550),
        targetAlpha   = 0f
    )
    slide + fade
}

/**
 * Used when going back. The earlier screen comes in from the left, with the same 380 ms timing as
 * a forward enter.
 */
@Composable
fun cedearsPopEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    // Mirror of enter: screen slides in the opposite direction.
    slideIntoContainer(
        towards       = AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(durationMillis = 380)
    )
}

/**
 * Uses the same 500 ms slide and 550 ms fade as the forward exit, mirrored to the right, so back
 * navigation feels symmetric with forward navigation.
 */
@Composable
fun cedearsPopExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    // Current screen pushes off to the right while fading out.
    val slide = slideOutOfContainer(
        towards       = AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(durationMillis = 500)
    )
    val fade = fadeOut(
        animationSpec = tween(durationMillis = 550),
        targetAlpha   = 0f
    )
    slide + fade
}
