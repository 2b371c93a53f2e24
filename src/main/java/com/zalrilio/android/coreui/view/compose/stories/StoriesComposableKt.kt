/*
 * Shows one story at a time, with a tappable content area and a progress bar overlay on top.
 * Stories keeps the current step and pause flag as saved state, and passes the current story's
 * model to the caller's storyContent together with a pointer modifier. That modifier uses
 * handleTapStep to pause while a finger is down and to move one step on a short tap. The progress
 * bar moves the step forward on its own and, when repeatable is set, wraps to the first story.
 */
package com.zalrilio.android.coreui.view.compose.stories

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.progress.StoryModel
import kotlin.math.max
import kotlin.math.min

/**
 * Draws a full-width strip 56.sdp tall with a vertical gradient between two color resources at 40%
 * opacity, placed in the overlay just before the progress bar when showShadow is set.
 */
@Composable
private fun drawShadowBackground() {
    val shadowBackgroundStyle = Brush.verticalGradient(
        listOf(colorResource(id = R.color.stories_shadow_start), colorResource(id = R.color.stories_shadow_end))
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.sdp)
            .background(brush = shadowBackgroundStyle, alpha = 0.4f)
    )
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun <T : Any> Stories(
    modifier: Modifier = Modifier,
    activeColor: Color = colorResource(id = R.color.stories_progress),
    inactiveColor: Color = colorResource(id = R.color.stories_progress),
    stories: List<StoryModel<T>>,
    repeatable: Boolean = true,
    useWindowInsets: Boolean = false,
    showShadow: Boolean = false,
    hideOnPause: Boolean = false,
    storyContent: @Composable (T, Modifier) -> Unit
) {
    // rememberSaveable keeps the step and pause flag across configuration changes, while round
    // below uses plain remember and starts again at 0.
    var currentStep by rememberSaveable { mutableIntStateOf(0) }
    var isPaused by rememberSaveable { mutableStateOf(false) }
    // Bumped on each repeat, so the progress bar starts over even when the step stays at 0.
    var round by remember { mutableIntStateOf(0) }
    // BoxWithConstraints supplies constraints.maxWidth, which handleTapStep uses to split the tap
    // area into a left half and a right half.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        val pointerModifier = Modifier
            .fillMaxSize()
            .pointerInput(stories, repeatable) {
                detectTapGestures(onPress = { offset ->
                    handleTapStep(
                        offsetX = offset.x,
                        maxWidth = constraints.maxWidth,
                        isRepeated = repeatable,
                        currentStep = currentStep,
                        stepCount = stories.size,
                        storiesSize = stories.size,
                        isPausedChanged = { isPaused = it },
                        currentStepChanged = { currentStep = it }
                    )
                })
            }
        // Needs a non-empty stories list and a currentStep within its indices, or indexing throws.
        // Taps work only where storyContent applies the given modifier.
        storyContent(stories[currentStep].model, pointerModifier)
        // The overlay fades out over 700 ms only when hideOnPause is set and a press has paused
        // it, and it fades back in from 0.4 alpha.
        AnimatedVisibility(
            visible = hideOnPause.not() || isPaused.not(),
            enter = fadeIn(initialAlpha = 0.4f),
            exit = fadeOut(animationSpec = tween(700))
        ) {
            if (showShadow) drawShadowBackground()
            val progressBarModifier =
                if (useWindowInsets) Modifier.safeDrawingPadding() else Modifier
            // Changing round recreates the progress bar, which drops its internal progress.
            key(round) {
                StoriesProgressBar(
                    modifier = progressBarModifier,
                    stories = stories,
                    currentIndex = currentStep,
                    isPlaying = isPaused,
                    color = activeColor,
                    backgroundColor = inactiveColor,
                    onStepChanged = { currentStep = it },
                    onFinished = {
                        if (repeatable) {
                            currentStep = 0
                            round++
                        }
                    }
                )
            }
        }
    }
}

/**
 * Pauses for the whole press, then changes the step only if the press lasted under 350 ms.
 */
private suspend fun PressGestureScope.handleTapStep(
    offsetX: Float,
    maxWidth: Int,
    isRepeated: Boolean,
    currentStep: Int,
    stepCount: Int,
    storiesSize: Int,
    isPausedChanged: (Boolean) -> Unit,
    currentStepChanged: (Int) -> Unit
) {
    val elapsedTime = System.currentTimeMillis()
    isPausedChanged(true)
    // Suspends until the pointer goes up or the gesture is cancelled, and the stories stay paused
    // during a long hold.
    tryAwaitRelease()

    // A short press steps back on the left half and forward on the right half
    if (System.currentTimeMillis() - elapsedTime < 350) {
        // With maxWidth 1080, a tap at x=300 is below 540, so it steps back and stops at 0. A tap
        // at x=800 on index 4 of 5 wraps to 0 when repeating, or else stays at min(4, 5) = 4.
        val newStep = when {
            offsetX < maxWidth / 2 -> max(0, currentStep - 1)
            isRepeated && currentStep == storiesSize - 1 -> 0
            else -> min(stepCount - 1, currentStep + 1)
        }
        currentStepChanged(newStep)
    }
    // Resumes after every press, including long holds that change no step.
    isPausedChanged(false)
}
