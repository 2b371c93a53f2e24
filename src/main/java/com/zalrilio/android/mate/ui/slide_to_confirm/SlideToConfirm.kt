/*
 * Renders a pill-shaped confirm control. On tablets it is a plain tappable button; otherwise it is
 * a track whose thumb must be dragged from its start to its end. The draggable variant keeps an
 * AnchoredDraggableState with two anchors, at 0 and at track width minus height, which are
 * recomputed on every size change. The state's offset drives both the thumb position and the
 * fading of the hint text and the thumb label. When the thumb settles at the end, slideState
 * becomes Completed, which plays a swap-to-tick animation and calls the confirm callback once. A
 * later change of loading to false resets the control and springs the thumb back, and both
 * variants cross-fade their text with a three-dot indicator while loading is true.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.zalrilio.android.mate.ui.slide_to_confirm

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.ZoomInOutAnimatedDot
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.coreui.view.util.isTablet
import com.zalrilio.android.mate.ui.R
import kotlinx.coroutines.launch

/**
 * Suspends until both legs finish: first to targetValue, then back to the value held when the call
 * started, with the same spec both ways. block runs on every frame of both legs, so callers can
 * mirror the animated value elsewhere.
 */
internal suspend fun <T, V : AnimationVector> Animatable<T, V>.animateToAndBack(
    targetValue: T,
    animationSpec: AnimationSpec<T>,
    block: Animatable<T, V>.() -> Unit
) {
    val initialValue = value
    animateTo(targetValue = targetValue, animationSpec = animationSpec, block = block)
    animateTo(targetValue = initialValue, animationSpec = animationSpec, block = block)
}

/**
 * A disabled control always gets disabledColor whatever its slide state; when enabled, only
 * Completed switches to endColor.
 */
private fun chooseBackgroundColor(
    startColor: Color,
    endColor: Color,
    disabledColor: Color,
    enabled: Boolean,
    slideState: SlideState
): Color {
    return if (enabled) {
        if (slideState == SlideState.Completed) endColor else startColor
    } else disabledColor
}

/**
 * Returns the thumb offset in whole pixels, clamped to the anchor range. While the state reports a
 * NaN offset, as it does before it has anchors, this returns 0, so readers in layout and drawing
 * get a usable number before the first measure. toInt truncates, so 123.9 becomes 123.
 */
internal fun AnchoredDraggableState<DragAnchor>.getAnchorOffset(): Int {
    return if (offset.isNaN()) 0
    else offset
        .coerceIn(
            minimumValue = anchors.minPosition(),
            maximumValue = anchors.maxPosition()
        )
        .toInt()
}

/**
 * Maps the thumb offset to a value that stays at 1 near the start and falls to 0 further along.
 * With the callers' values 1/4 and 0.5 and anchorWidth 240, progressStart is 60. An offset of 60
 * gives 1, an offset of 105 gives 1 - (45/180)/0.5 = 0.5, and 150 gives 0. Offsets below 60 give
 * more than 1, and offsets beyond 150 give less than 0; coerceIn clamps both.
 */
internal fun getSlideProgress(
    anchorOffset: Int,
    anchorWidth: Int,
    progressStartFraction: Float,
    progressEndDividerFraction: Float
): Float {
    val progressStart = progressStartFraction * anchorWidth
    // A width of 0 before the first measure, or a start past the width, would make the divisor
    // zero or negative, so full progress is returned instead.
    if (anchorWidth <= 0 || progressStart >= anchorWidth) return 1f
    return (1 - (anchorOffset - progressStart) / (anchorWidth - progressStart) / progressEndDividerFraction)
        .coerceIn(0f, 1f)
}

/**
 * The thumb starts at Start and springs bouncily (damping 0.5) onto anchors. A release past half
 * the distance to the next anchor, or a fling faster than 125dp converted to pixels with the
 * current density, settles on that next anchor.
 */
@Composable
private fun rememberAnchoredDraggableState(): AnchoredDraggableState<DragAnchor> {
    val velocityThreshold: Float = with(LocalDensity.current) { 125.dp.toPx() }
    return rememberAnchoredDraggableState(
        initialValue = DragAnchor.Start,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        positionalThreshold = { distance: Float -> distance * 0.5f },
        velocityThreshold = { velocityThreshold }
    )
}

/**
 * Builds the state inside rememberSaveable, so the current anchor survives recreation. The Saver
 * gets the same spec and threshold lambdas as the fresh instance, so a restored state settles the
 * same way. Anchors are not kept this way and must be set again through updateAnchors once layout
 * runs.
 */
@Composable
private fun <T : Any> rememberAnchoredDraggableState(
    initialValue: T,
    animationSpec: AnimationSpec<Float>,
    positionalThreshold: (distance: Float) -> Float,
    velocityThreshold: () -> Float,
    confirmValueChange: (newValue: T) -> Boolean = { true }
): AnchoredDraggableState<T> {
    // This spline decay continues a fling after release before the state settles on an anchor.
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    return rememberSaveable(
        saver = AnchoredDraggableState.Saver(
            snapAnimationSpec = animationSpec,
            decayAnimationSpec = decayAnimationSpec,
            positionalThreshold = positionalThreshold,
            velocityThreshold = velocityThreshold,
            confirmValueChange = confirmValueChange
        )
    ) {
        AnchoredDraggableState(
            initialValue = initialValue,
            positionalThreshold = positionalThreshold,
            velocityThreshold = velocityThreshold,
            snapAnimationSpec = animationSpec,
            decayAnimationSpec = decayAnimationSpec,
            confirmValueChange = confirmValueChange
        )
    }
}

/**
 * Replaces both anchors, with Start at 0 px and End at anchorWidth px. For a track 300 px wide and
 * 60 px tall, End sits at 240.
 */
private fun AnchoredDraggableState<DragAnchor>.updateAnchors(anchorWidth: Int) {
    updateAnchors(
        DraggableAnchors {
            DragAnchor.Start at 0f
            DragAnchor.End at anchorWidth.toFloat()
        }
    )
}

/**
 * Draws a square chip sized from the row height, inset by 4sdp and clipped to a circle. The offset
 * lambda is applied as the icon's alpha. It is read inside graphicsLayer, so changes to the state
 * it reads only redraw the layer instead of recomposing.
 */
@Composable
private fun CircleIcon(
    imageVector: ImageVector,
    iconTint: Color,
    iconBg: Color,
    modifier: Modifier = Modifier,
    offset: () -> Float = { 0f }
) {
    Box(
        modifier = modifier
            .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = true)
            .padding(4.sdp)
            .clip(CircleShape)
            .background(color = iconBg)
    ) {
        Icon(
            modifier = Modifier
                .padding(4.sdp)
                .sizeIn(minWidth = 32.sdp)
                .fillMaxSize()
                .graphicsLayer { alpha = offset() },
            imageVector = imageVector,
            tint = iconTint,
            contentDescription = null
        )
    }
}

/**
 * Adds an invisible full-size layer that passes horizontal drags to the anchored state. Its enable
 * flag only gates the tap nudge, not dragging.
 */
@Composable
private fun Draggable(anchoredDraggableState: AnchoredDraggableState<DragAnchor>, anchorWidth: Int, enable: Boolean) {
    val offsetToAnimate = remember { Animatable(initialValue = 0f) }
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier
        .fillMaxSize()
        .clickable(enabled = enable) {
            // Nudges the thumb forward and back as a hint that it has to be dragged
            coroutineScope.launch {
                // The Animatable begins at 0, and animateToAndBack returns it to the value it held
                // at the start, so a completed nudge always runs 0 to anchorWidth/4 and back. With
                // a width of 240 the peak is 60 px. anchorWidth is the value captured at the last
                // composition.
                offsetToAnimate.animateToAndBack(
                    targetValue = anchorWidth / 4f,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioHighBouncy,
                        stiffness = Spring.StiffnessMediumLow
                    )
                ) {
                    // Each frame pushes the thumb by the gap between the animated value and its
                    // current offset, so the thumb follows the bounce exactly. requireOffset needs
                    // anchors, which exist because this layer is only composed once width is
                    // positive.
                    anchoredDraggableState.dispatchRawDelta(value - anchoredDraggableState.requireOffset())
                }
            }
        }
        .anchoredDraggable(
            state = anchoredDraggableState,
            orientation = Orientation.Horizontal
        ))
}

/**
 * Centers three pulsing dots spaced 2sdp apart, with start delays of 0, 125 and 300 ms so they
 * pulse in sequence. Each dot uses one colour for both ends of its animation.
 */
@Composable
internal fun LoadingIndicator(
    modifier: Modifier = Modifier,
    dotColor: Color = colorResource(id = CoreUiR.color.textColor)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZoomInOutAnimatedDot(startColor = dotColor, endColor = dotColor)
        Spacer(modifier = Modifier.width(2.sdp))
        ZoomInOutAnimatedDot(startDelay = 125L, startColor = dotColor, endColor = dotColor)
        Spacer(modifier = Modifier.width(2.sdp))
        ZoomInOutAnimatedDot(startDelay = 300L, startColor = dotColor, endColor = dotColor)
    }
}

/**
 * Lays out one row with a leading square slot the height of the row, centred bold text in the
 * remaining width, and a trailing chip or an equal spacer. The two equal slots keep the text
 * centred. The alpha and scale lambdas are read in graphicsLayer, so per-frame drag changes avoid
 * recomposition.
 */
@Composable
private fun SlideText(
    text: String,
    modifier: Modifier = Modifier,
    bg: Color = Color.Transparent,
    fontSize: TextUnit = 12.ssp,
    textColor: Color = colorResource(id = CoreUiR.color.textColor),
    imageVector: ImageVector? = null,
    textAlpha: () -> Float = { 1f },
    iconAlpha: () -> Float = { 1f },
    textScale: () -> Float = { 1f }
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(CircleShape)
            .background(color = bg),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.aspectRatio(ratio = 1f, matchHeightConstraintsFirst = true))
        Text(
            modifier = Modifier
                .padding(8.sdp)
                .weight(weight = 1f)
                .graphicsLayer {
                    val scale = textScale()
                    scaleX = scale
                    scaleY = scale
                    alpha = textAlpha()
                },
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
        if (imageVector != null) {
            // The chip inverts the row colours: the icon is tinted with the row background and
            // sits on a textColor disc.
            CircleIcon(
                imageVector = imageVector,
                iconTint = bg,
                iconBg = textColor,
                offset = iconAlpha
            )
        } else Spacer(modifier = Modifier.aspectRatio(ratio = 1f, matchHeightConstraintsFirst = true))
    }
}

/**
 * The tablet variant has no slide, completion animation or once-only guard, so every tap while
 * enabled calls onClick directly. Taps go to the text, which is hidden while loading.
 */
@Composable
private fun SlideToConfirmClickable(
    text: String,
    fontSize: TextUnit,
    textColor: Color,
    bg: Color,
    disableColor: Color,
    loading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = if (enabled) bg else disableColor)
    ) {
        AnimatedVisibility(
            visible = loading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            LoadingIndicator(modifier = Modifier.fillMaxSize())
        }

        AnimatedVisibility(
            visible = !loading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            SlideText(
                text = text,
                modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
                fontSize = fontSize,
                textColor = textColor
            )
        }
    }
}

@Composable
private fun SlideToConfirmDraggable(
    text: String,
    label: String,
    completeText: String,
    fontSize: TextUnit,
    bg: Color,
    completedBg: Color,
    textColor: Color,
    disableColor: Color,
    loading: Boolean,
    enable: Boolean,
    exitDelay: Int,
    isClickable: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // slideState is kept only in memory, so it starts at Start after recreation; the check below
    // derives Completed again from the restored thumb position.
    var slideState by remember { mutableStateOf(value = SlideState.Start) }
    // This is saved so that, after recreation restores the thumb at End and Completed is set
    // again, the completion effect replays its animation without calling onClick a second time.
    var confirmed by rememberSaveable { mutableStateOf(value = false) }

    val anchoredDraggableState = rememberAnchoredDraggableState()
    // degree drives the icon alpha and, once the label is hidden, the label alpha; degree90 drives
    // the label text scale.
    val degree = remember { Animatable(initialValue = 1f) }
    val degree90 = remember { Animatable(initialValue = 1f) }

    var labelText by remember { mutableStateOf(value = label) }
    var isLabelVisible by remember { mutableStateOf(value = true) }
    var iconVector by remember { mutableStateOf(value = Icons.AutoMirrored.Rounded.KeyboardArrowRight) }

    // Completed is set only when the state is at End and not heading anywhere else. Nothing here
    // sets it back to Start; only the loading effect below does that.
    if (anchoredDraggableState.currentValue == DragAnchor.End && anchoredDraggableState.targetValue == DragAnchor.End) {
        slideState = SlideState.Completed
    }

    // The completion sequence first clears and hides the label. If completeText is non-empty, the
    // chip fades out in 100 ms and the text and icon switch to completeText and a tick. They then
    // fade in over 300 ms, and the text pops to 1.4x and back on the default spring. onClick runs
    // only after all of that, or at once when completeText is empty, and only if it has not
    // already run for this completion.
    LaunchedEffect(key1 = slideState) {
        if (slideState == SlideState.Completed) {
            labelText = ""
            isLabelVisible = false
            if (completeText.isNotEmpty()) {
                degree.animateTo(targetValue = 0f, animationSpec = tween(durationMillis = 100))
                labelText = completeText
                iconVector = Icons.Rounded.Done
                degree.animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 300))
                degree90.animateTo(targetValue = 1.4f)
                degree90.animateTo(targetValue = 1f)
            }
            if (!confirmed) {
                confirmed = true
                onClick()
            }
        }
    }

    // Runs each time loading changes. It resets only when the control is Completed and loading is
    // now false, so a confirm handler that never toggles loading leaves the control completed.
    // degree and degree90 need no reset, because the completion sequence already ends both at 1.
    LaunchedEffect(key1 = loading) {
        if (slideState == SlideState.Completed && !loading) {
            slideState = SlideState.Start
            confirmed = false
            labelText = label
            isLabelVisible = true
            iconVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight
            anchoredDraggableState.animateTo(DragAnchor.Start)
        }
    }

    // Holds the anchor width, which is the track width minus its height, not the full width. It
    // stays 0 until the first measure, which keeps the thumb hidden.
    var width by remember { mutableIntStateOf(value = 0) }

    val backgroundColor = chooseBackgroundColor(
        startColor = bg,
        endColor = completedBg,
        disabledColor = disableColor,
        enabled = enable,
        slideState = slideState,
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .onSizeChanged {
                // The thumb is as wide as the track is high, so it can travel the rest of the width
                val anchorWidth = it.width - it.height
                anchoredDraggableState.updateAnchors(anchorWidth = anchorWidth)
                // Writing the new width recomposes the content, so the thumb and drag layer appear
                // once it is positive.
                width = anchorWidth
            }
    ) {
        AnimatedVisibility(
            visible = loading,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            LoadingIndicator(modifier = Modifier.fillMaxSize())
        }

        // The exit fade waits exitDelay ms so the completion animation stays visible. The dots
        // fade in immediately, so both layers overlap during that delay.
        AnimatedVisibility(
            visible = !loading,
            enter = fadeIn(),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 300,
                    delayMillis = exitDelay
                )
            )
        ) {
            // The hint text slides right with the thumb and fades using getSlideProgress. With a
            // width of 240 it is fully opaque up to a 60 px offset and fully transparent by 150
            // px.
            SlideText(
                text = text,
                modifier = Modifier.offset {
                    IntOffset(x = anchoredDraggableState.getAnchorOffset(), y = 0)
                },
                fontSize = fontSize,
                textColor = textColor,
                textAlpha = {
                    getSlideProgress(
                        anchorOffset = anchoredDraggableState.getAnchorOffset(),
                        anchorWidth = width,
                        progressStartFraction = 1 / 4f,
                        progressEndDividerFraction = .5f
                    )
                }
            )
            // Before the first measure width is 0, so no thumb or drag layer is composed.
            if (width > 0) {
                // The offset is read during composition, so the thumb colour is recomputed as the
                // thumb crosses 4dp from the start. Until then it matches the track background.
                val colorThreshold = with(LocalDensity.current) { 4.dp.toPx() }
                val thumbColor =
                    if (anchoredDraggableState.getAnchorOffset() > colorThreshold) completedBg else backgroundColor

                // The thumb is a full-width pill shifted left by width, so at rest only its
                // trailing square chip shows. With a width of 240 it sits at x = -240, leaving a
                // square as wide as the track is high. Dragging extends its coloured body over the
                // track behind the chip. The label fades in as the hint fades out, reaching full
                // alpha at the same 150 px.
                SlideText(
                    text = labelText,
                    modifier = Modifier.offset {
                        IntOffset(x = anchoredDraggableState.getAnchorOffset() - width, y = 0)
                    },
                    bg = thumbColor,
                    fontSize = fontSize,
                    textColor = textColor,
                    imageVector = iconVector,
                    textAlpha = {
                        if (isLabelVisible) {
                            1f - getSlideProgress(
                                anchorOffset = anchoredDraggableState.getAnchorOffset(),
                                anchorWidth = width,
                                progressStartFraction = 1 / 4f,
                                progressEndDividerFraction = .5f
                            )
                        } else degree.value
                    },
                    iconAlpha = { degree.value },
                    textScale = { degree90.value }
                )
                // The drag layer exists only while enabled and at Start, so a completed thumb
                // cannot be dragged until the loading reset. The isClickable flag only decides
                // whether taps nudge the thumb.
                if (enable && slideState == SlideState.Start) {
                    Draggable(
                        anchoredDraggableState,
                        anchorWidth = width,
                        isClickable
                    )
                }
            }
        }
    }
}

/**
 * Fixes the height at 42sdp and clips to a circle through the Surface shape. It then picks a
 * variant by isTablet; the tablet variant ignores secondText, completeText, completedBg, exitDelay
 * and isClickable. exitDelay is forced to 0 when completeText is empty, since no completion
 * animation runs then.
 */
@Composable
fun SlideToConfirm(
    modifier: Modifier = Modifier,
    firstText: String = stringResource(id = R.string.firstStringId),
    secondText: String = stringResource(id = R.string.secondStringId),
    completeText: String = stringResource(id = R.string.thirdStringId),
    fontSize: TextUnit = 12.ssp,
    bg: Color = colorResource(id = CoreUiR.color.backgroundColor),
    completedBg: Color = colorResource(id = CoreUiR.color.completedColor),
    textColor: Color = colorResource(id = CoreUiR.color.textColor),
    disableColor: Color = colorResource(id = CoreUiR.color.disabledColor),
    loading: Boolean = false,
    enabled: Boolean = true,
    exitDelay: Int = 1000,
    isClickable: Boolean = true,
    onConfirm: () -> Unit = {},
) {
    Surface(
        modifier = modifier.height(42.sdp),
        shape = CircleShape
    ) {
        val context = LocalContext.current
        val isTablet = context.isTablet()

        if (isTablet) {
            SlideToConfirmClickable(
                text = firstText,
                fontSize = fontSize,
                textColor = textColor,
                bg = bg,
                disableColor = disableColor,
                loading = loading,
                enabled = enabled,
                onClick = onConfirm
            )
        } else {
            SlideToConfirmDraggable(
                text = firstText,
                label = secondText,
                completeText = completeText,
                fontSize = fontSize,
                bg = bg,
                completedBg = completedBg,
                textColor = textColor,
                disableColor = disableColor,
                loading = loading,
                enable = enabled,
                exitDelay = if (completeText.isNotEmpty()) exitDelay else 0,
                isClickable = isClickable,
                onClick = onConfirm
            )
        }
    }
}
