/*
 * Renders a slide-to-confirm bar. The user drags the content row along a horizontal swipe track,
 * and the background blends from a start colour to an end colour as the swipe progresses.
 * SlideToConfirm owns the shared state: a SwipeableState with anchor keys 0 and 100, a SlideState
 * flag and the measured bar height. When the swipe settles on key 100, the flag becomes Completed,
 * and a LaunchedEffect then calls onSlideComplete. After that, the caller is expected to show
 * loading, and when isLoading turns false again, the swipe snaps back to key 0.
 * SlideToConfirmContent chooses between a swipe handle over offset content and, when a screen
 * reader is active, a plain clickable box.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.conditional
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SlideToConfirm(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.o),
    textSize: TextUnit = 12.textSdp,
    centerText: Boolean = false,
    shape: RoundedCornerShape = RoundedCornerShape(6.sdp),
    startColor: Color = colorResource(R.color.y),
    endColor: Color = colorResource(R.color.j0),
    textColor: Color = colorResource(R.color.D1),
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onSlideComplete: () -> Unit = {},
    content: @Composable () -> Unit = {
        SlideToConfirmDefault(
            title = title,
            centerText = centerText,
            textSize = textSize,
            textColor = textColor
        )
    }
) {
    // Stays Start until the swipe settles on the end anchor. Only the isLoading effect below sets
    // it back to Start.
    var slideState by remember { mutableStateOf(SlideState.Start) }
    var backgroundColorByState by remember { mutableStateOf(startColor) }
    // Holds the Surface's measured height in dp, not a width. It starts at 0.dp, so the handle and
    // the loading row have zero height until onSizeChanged first reports a size.
    var contentWidth by remember { mutableStateOf(0.dp) }

    // Key 0 is the rest position and key 100 the confirmed one. The low damping ratio of 0.2 makes
    // the content bounce as it settles on an anchor.
    val swipeableState = rememberSwipeableState(
        initialValue = 0,
        animationSpec = spring(dampingRatio = 0.2f, stiffness = 1500f)
    )

    // The swipe has settled on the end anchor
    if (swipeableState.progress.fraction == 1f && swipeableState.progress.to == 100 && swipeableState.progress.from == 100) {
        // This state write happens during composition. Requiring from and to to both be 100 means
        // the swipe is at rest on the end anchor, not just passing it. Writing Completed again on
        // later recompositions stores an equal value and causes no further recomposition.
        slideState = SlideState.Completed
    }

    // Keyed on slideState, so the callback runs once per transition into Completed rather than on
    // every recomposition.
    LaunchedEffect(slideState) {
        if (slideState == SlideState.Completed) {
            onSlideComplete()
        }
    }

    // Runs on first composition and on each change of isLoading. For example, after a completed
    // swipe the caller sets isLoading to true and later to false, and only the false run resets
    // the bar. If isLoading never changes after completion, the bar stays at the end anchor.
    LaunchedEffect(isLoading) {
        if (slideState == SlideState.Completed && !isLoading) {
            slideState = SlideState.Start
            swipeableState.snapTo(0)
        }
    }

    // The colour is recomputed from swipe progress on every composition, so the remembered value
    // only carries the latest result.
    backgroundColorByState = interpolateColor(
        startColor,
        endColor,
        swipeableState.progress.fraction,
        slideState
    )

    BoxWithConstraints {
        // The maximum width in pixels becomes the end anchor's offset, so the content can slide
        // one full bar width to the right.
        val maxWidth = constraints.maxWidth

        val density = LocalDensity.current
        val sizesModifier = modifier
            .fillMaxWidth()
            .heightIn(min = 35.sdp)
            .onSizeChanged { contentWidth = with(density) { it.height.toDp() } }
        // A disabled bar uses a fixed colour and ignores swipe progress.
        val backgroundColor =
            if (enabled) backgroundColorByState else colorResource(R.color.d0)
        Surface(
            modifier = sizesModifier,
            shape = shape,
            color = backgroundColor
        ) {
            // While loading, the content and the handle leave composition, but swipeableState
            // keeps its current anchor.
            if (isLoading) {
                SlideToConfirmLoading(
                    modifier = Modifier.height(contentWidth)
                )
            } else {
                SlideToConfirmContent(
                    maxWidth = maxWidth,
                    height = contentWidth,
                    content = content,
                    state = swipeableState,
                    enabled = enabled,
                    onSlideComplete = onSlideComplete
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SlideToConfirmContent(
    maxWidth: Int,
    height: Dp,
    content: @Composable () -> Unit,
    state: SwipeableState<Int>,
    enabled: Boolean,
    onSlideComplete: () -> Unit
) {
    // For example, with maxWidth 1080, an offset of 0 px maps to key 0 and an offset of 1080 px
    // maps to key 100.
    val anchors = mapOf(0f to 0, maxWidth.toFloat() to 100)
    // With a screen reader the slide is replaced by a plain click
    if (LocalContext.current.isScreenReaderActive()) {
        // The click calls onSlideComplete directly, without touching the swipe state, so
        // slideState never becomes Completed on this path. A click while disabled does nothing.
        SlideContentClickable(
            onClick = { if (enabled) onSlideComplete() },
            content = content
        )
    } else {
        SlideContent(
            state = state,
            content = content
        )
        // The handle is composed after the content, so it is drawn above it at the start edge.
        Draggable(
            height = height,
            state = state,
            anchors = anchors,
            enabled = enabled,
            velocityThreshold = 5000.sdp
        )
    }
}

@Composable
private fun SlideContentClickable(
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.clickable { onClick() }
    ) {
        content()
    }
}

// Invisible handle that receives the horizontal swipe gesture
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Draggable(
    height: Dp,
    state: SwipeableState<Int>,
    anchors: Map<Float, Int>,
    enabled: Boolean,
    velocityThreshold: Dp
) {
    // The handle stays 60.sdp wide at the start edge and does not move with the offset. A drag
    // must therefore begin over that strip, and the swipeable modifier keeps tracking it from
    // there.
    Box(
        modifier = Modifier
            .height(height)
            .wrapContentWidth(Alignment.Start)
            .width(60.sdp)
            .conditional(enabled, {
                swipeable(
                    state = state,
                    anchors = anchors,
                    thresholds = { _, _ -> FractionalThreshold(0.5f) },
                    orientation = Orientation.Horizontal,
                    velocityThreshold = velocityThreshold
                )
            })
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SlideContent(
    state: SwipeableState<Int>,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.offset { IntOffset(state.offset.value.roundToInt(), 0) },
        verticalArrangement = Arrangement.Center
    ) {
        content()
    }
}

@Composable
fun SlideToConfirmDefault(
    title: String,
    centerText: Boolean = false,
    textSize: TextUnit = 12.textSdp,
    textColor: Color = colorResource(R.color.D1)
) {
    // The arrow's alpha pulses between 0.5 and 1 every second, reversing each time. The key never
    // changes, so the animation starts once.
    val alphaValue = remember { Animatable(0.5f) }
    LaunchedEffect(alphaValue) {
        alphaValue.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1000,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse
            )
        )
    }
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (centerText) {
            // With centerText, the row weights are 0.15, 0.8 and 0.2. The leading spacer roughly
            // balances the image's share, so the centred text sits near the middle of the bar.
            Spacer(modifier = Modifier.weight(.15f))
        }
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = 12.sdp,
                    top = 12.sdp,
                    bottom = 12.sdp
                )
                .weight(.8f),
            color = textColor,
            fontSize = textSize,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily,
            textAlign = if (centerText) TextAlign.Center else TextAlign.Start
        )
        // The image has no content description, so screen readers skip it as decorative.
        Image(
            painter = painterResource(R.drawable.h),
            contentDescription = null,
            modifier = Modifier
                .weight(.2f)
                .size(14.sdp)
                .alpha(alphaValue.value)
        )
    }
}

@Composable
private fun SlideToConfirmLoading(
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.D1)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The second and third dots get start delays of 125 and 300 ms, so the three animations
        // are staggered.
        ZoomInOutAnimatedDot(
            startColor = color,
            endColor = color
        )
        // The spacers reuse the passed modifier, so they also take the caller's height in addition
        // to the 2.sdp width.
        Spacer(modifier = modifier.width(2.sdp))
        ZoomInOutAnimatedDot(
            startDelay = 125L,
            startColor = color,
            endColor = color
        )
        Spacer(modifier = modifier.width(2.sdp))
        ZoomInOutAnimatedDot(
            startDelay = 300L,
            startColor = color,
            endColor = color
        )
    }
}

/**
 * In Start, blending happens only strictly between 0 and 1. At rest on either anchor the fraction
 * is 1, which would otherwise paint the end colour. A ratio of 0.25 gives a quarter blend toward
 * endColor. Completed always returns endColor.
 */
private fun interpolateColor(
    startColor: Color,
    endColor: Color,
    ratio: Float,
    slideState: SlideState
): Color {
    return when (slideState) {
        SlideState.Start -> {
            if (ratio > 0f && ratio < 1f) {
                Color(
                    ColorUtils.blendARGB(
                        startColor.toArgb(),
                        endColor.toArgb(),
                        ratio
                    )
                )
            } else startColor
        }
        SlideState.Completed -> {
            endColor
        }
    }
}
