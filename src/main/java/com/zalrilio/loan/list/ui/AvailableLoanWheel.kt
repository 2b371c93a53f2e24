/*
 * Draws a semicircular gauge that shows an amount against a limit, with an animated fill, a knob
 * at the fill's end and the amounts as text, plus a skeleton version for loading.
 * AvailableLoanWheel turns the amount into a sweep out of 190 degrees. It animates both that angle
 * and the shown number over one second, then passes the angle to the DrawScope helpers inside
 * drawBehind. Every helper uses the same geometry: an arc box of componentSize, centred in the
 * draw area, starting at 175 degrees and running clockwise. The knob and symbol positions
 * therefore have to match the arcs' start angle. TextColumn stacks the labels from the top of the
 * wheel's area.
 */
package com.zalrilio.loan.list.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.zalrilio.android.core.util.formatWholeAmount
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.TextSkeleton

import kotlin.math.cos
import kotlin.math.sin

/**
 * When disableView is true, the gauge uses a fixed limit of 100, fills with cliskeletonColor
 * instead of the gradient, and hides the money symbol and texts. indicatorWidth sets the track
 * stroke and the knob size, and indicatorStrokeWidth sets the fill stroke; both default to the
 * same dimension.
 */
@Composable
fun AvailableLoanWheel(
    wheelSize: Dp = 280.sdp,
    availableAmount: Long = 0.toLong(),
    maxAmount: Long = 1_00_000L,
    dimen: Int =
        com.intuit.sdp.R.dimen._40sdp,
    indicatorColor: Color =
        colorResource(
            id =
                com.zalrilio.android.coreui.R.color.wheel_indicator_background,
        ).copy(alpha = 0.1f),
    indicatorStrokeWidth: Dp = dimensionResource(id = dimen),
    indicatorBrush: Brush =
        Brush.horizontalGradient(
            colors =
                listOf(
                    Color(0xFF76D6CA),
                    Color(0xFFA7CD5C),
                ),
        ),
    indicatorWidth: Dp = dimensionResource(id = dimen),
    disableView: Boolean,
    cliskeletonColor: Color,
) {
    // This is remembered once, so a later change of maxAmount or disableView does not change the
    // limit used for the angle.
    val maxLimit = remember { mutableStateOf(if (disableView) 100L else maxAmount) }
    val animatedText = remember { mutableStateOf(if (disableView) 75L else maxLimit.value) }
    // This is reassigned on every composition, which replaces the remembered initial value at
    // once. Capping at the limit keeps the fill from passing 190 degrees.
    animatedText.value = availableAmount.coerceAtMost(maxLimit.value)
    val animatedSweepAngle = remember { mutableStateOf(0f) }
    // The amount is copied inside an effect, so the first frame composes with 0. Both animations
    // below then start from zero and run up to the amount, and later changes animate from the
    // previous value.
    LaunchedEffect(animatedText.value) {
        animatedSweepAngle.value = (animatedText.value).toFloat()
    }

    // Maps the amount onto the 190-degree arc: 50,000 of a 100,000 limit gives 190 × 0.5 = 95
    // degrees. A limit of 0 gives a non-finite angle, and drawIndicatorCircle skips the resulting
    // NaN position.
    val animateFloat: State<Float> =
        animateFloatAsState(
            targetValue = 190f * (animatedSweepAngle.value / maxLimit.value.toFloat()),
            animationSpec = tween(durationMillis = 1000, delayMillis = 0),
        )
    // Runs for the same second as the arc animation, so the number counts up in step with the
    // fill.
    val value =
        animateIntAsState(
            targetValue = animatedSweepAngle.value.toInt(),
            animationSpec = tween(durationMillis = 1000, delayMillis = 0),
        )
    val dollarImage = ImageBitmap.imageResource(id = R.drawable.ic_money_symbol)
    // The image is drawn at the bitmap's own size. This 90% width only sets the horizontal offset
    // used to centre it on the knob, and it is remembered from the first bitmap loaded.
    val imageWidth = remember { dollarImage.width - dollarImage.width * 0.1f }
    val imageHeight = remember { dollarImage.height }
    // Converted to pixels here because the draw lambda works in pixels.
    val indicatorStrokeInPx = LocalDensity.current.run { indicatorWidth.toPx() }
    val indicatorForegroundStrokeInPx = LocalDensity.current.run { indicatorStrokeWidth.toPx() }
    Column(
        modifier =
            Modifier.size(wheelSize)
                .drawBehind {
                    // The arc box is 200/270 of the wheel, about 74%. The stroke straddles the
                    // arc's path, so this leaves margin for half the stroke width and for the knob
                    // halo.
                    val componentSize =
                        Size(
                            size.width * 0.7407407407407407.toFloat(),
                            size.height * 0.7407407407407407.toFloat(),
                        ) // 200/270
                    // Later calls paint on top, so the order is track, fill, translucent halo,
                    // black knob, then symbol.
                    backgroundIndicator(
                        componentSize = componentSize,
                        indicatorColor = indicatorColor,
                        indicatorStrokeWidth = indicatorStrokeInPx,
                    )
                    foregroundIndicator(
                        sweepAngle = animateFloat.value,
                        componentSize = componentSize,
                        indicatorBrush = if (disableView) SolidColor(cliskeletonColor) else indicatorBrush,
                        indicatorStrokeWidth = indicatorForegroundStrokeInPx,
                    )
                    // The halo radius is 0.643 of the track stroke, so its diameter of about 1.29
                    // stroke widths is wider than the band. The black dot at 0.5714 spans about
                    // 1.14 widths.
                    drawIndicatorCircle(
                        angle = animateFloat.value,
                        componentSize = componentSize,
                        circleColor = Color.White.copy(alpha = 0.1f),
                        circleRadius = indicatorStrokeInPx * 0.643f,
                    )
                    drawIndicatorCircle(
                        angle = animateFloat.value,
                        componentSize = componentSize,
                        circleColor = Color.Black,
                        circleRadius = indicatorStrokeInPx * 0.5714f,
                    )
                    drawMoneySymbol(
                        angle = animateFloat.value,
                        componentSize = componentSize,
                        imageBitmap = dollarImage,
                        symbolWidthInPx = imageWidth.toFloat(),
                        symbolHeightInPx = imageHeight.toFloat(),
                        disableView = disableView,
                    )
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passes the animating Int count, so the text and the accessibility description follow the
        // animation. The max line shows maxAmount, not the remembered limit.
        TextColumn(value.value.toLong(), maxAmount, disableView)
    }
}

/**
 * Draws a full 190-degree arc in the given brush and three placeholder bars stacked from the top,
 * with no track, knob or symbol.
 */
@Composable
fun AvailableLoanWheelSkeleton(
    wheelSize: Dp = 280.sdp,
    brush: Brush,
    indicatorStrokeWidth: Dp = dimensionResource(id = com.intuit.sdp.R.dimen._40sdp),
) {
    val indicatorForegroundStrokeInPx = LocalDensity.current.run { indicatorStrokeWidth.toPx() }
    Column(
        modifier =
            Modifier.size(wheelSize)
                .drawBehind {
                    val componentSize =
                        Size(
                            size.width * 0.7407407407407407.toFloat(),
                            size.height * 0.7407407407407407.toFloat(),
                        )
                    foregroundIndicator(
                        sweepAngle = 190f,
                        componentSize = componentSize,
                        indicatorBrush = brush,
                        indicatorStrokeWidth = indicatorForegroundStrokeInPx,
                    )
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextSkeleton(
            modifier = Modifier.fillMaxWidth(0.4f),
            brush = brush,
            height = 16.sdp,
        )
        TextSkeleton(
            modifier = Modifier.fillMaxWidth(0.5F),
            brush = brush,
            height = 24.sdp,
        )
        TextSkeleton(
            modifier = Modifier.fillMaxWidth(0.4f),
            brush = brush,
            height = 20.sdp,
        )
    }
}

/**
 * Emits nothing when disableView is true, so the wheel then has no labels.
 */
@Composable
private fun TextColumn(
    animatedText: Long,
    maxAmount: Long,
    disableView: Boolean,
) {
    if (!disableView) {
        val wheelDescription =
            stringResource(
                R.string.available_loan_wheel_description,
                animatedText.formatWholeAmount(),
                maxAmount.formatWholeAmount(),
            )
        // clearAndSetSemantics drops the child Texts' semantics, so a screen reader announces one
        // sentence built from both formatted amounts.
        Column(
            modifier = Modifier.clearAndSetSemantics { contentDescription = wheelDescription },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.sdp))
            Text(
                text = stringResource(id = R.string.available_loan_wheel_title),
                color = colorResource(id = R.color.loan_wheel_title_text),
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
            )
            // The dollar sign is prepended in code rather than taken from a resource string.
            Text(
                text = "$" + "${animatedText.formatWholeAmount()}",
                color = colorResource(id = com.zalrilio.android.coreui.R.color.amount_text),
                fontSize = 26.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
            )
            Text(
                text = "de $" + "${maxAmount.formatWholeAmount()}",
                color = colorResource(id = R.color.loan_wheel_max_amount_text),
                fontSize = 18.textSdp,
                fontWeight = FontWeight.Medium,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * In DrawScope, 0 degrees is three o'clock and angles grow clockwise. Starting at 175 and sweeping
 * 190 therefore runs from 5 degrees below the left horizontal, over the top, to 5 degrees below
 * the right. The offset centres the box: a 270 px wheel has a 200 px box with topLeft at (35, 35).
 */
fun DrawScope.backgroundIndicator(
    componentSize: Size,
    indicatorColor: Color,
    indicatorStrokeWidth: Float,
) {
    drawArc(
        color = indicatorColor,
        startAngle = 175f,
        sweepAngle = 190f,
        useCenter = false,
        size = componentSize,
        style = Stroke(width = indicatorStrokeWidth, cap = StrokeCap.Butt),
        topLeft =
            Offset(
                (size.width - componentSize.width) / 2f,
                (size.height - componentSize.height) / 2f,
            ),
    )
}

/**
 * Places a circle on the arc's centre line at the end of a fill with the given sweep.
 */
fun DrawScope.drawIndicatorCircle(
    angle: Float,
    componentSize: Size,
    circleColor: Color,
    circleRadius: Float,
) {
    // Point on the arc that matches the current sweep angle
    val radius = componentSize.width / 2
    // Adding 85 and using x = -sin, y = cos equals the standard arc angle 175 + angle, because
    // cos(t+90) = -sin t and sin(t+90) = cos t. Sweep 0 gives 85 degrees: x = cx - 0.996r, y = cy
    // + 0.087r, the arc's left end. Sweep 95 gives 180 degrees: x = cx, y = cy - r, the top.
    val angleInRad = Math.toRadians((85 + angle).toDouble())
    val x =
        (
            -(sin(angleInRad) * radius).toFloat()
                + size.width / 2f
        )
    val y =
        (
            (radius * cos(angleInRad)).toFloat()
                + size.height / 2f
        )
    // A non-finite angle produces NaN coordinates, and in that case the circle is not drawn.
    if (!x.isNaN() && !y.isNaN() && !Offset(x = x, y = y).isUnspecified) {
        drawCircle(
            color = circleColor,
            center = Offset(x, y),
            radius = circleRadius,
        )
    }
}

/**
 * Computes the same arc-end point as drawIndicatorCircle, shifted left and up by half the given
 * width and height so the image centres on the knob. Nothing is drawn when disableView is true.
 */
fun DrawScope.drawMoneySymbol(
    angle: Float,
    componentSize: Size,
    imageBitmap: ImageBitmap,
    symbolWidthInPx: Float,
    symbolHeightInPx: Float,
    disableView: Boolean,
) {
    if (!disableView) {
        val radius = componentSize.width / 2
        val angleInRad = Math.toRadians((85 + angle).toDouble())
        val x =
            (
                -(sin(angleInRad) * radius).toFloat() + size.width / 2f -
                    symbolWidthInPx / 2f
            )
        val y =
            (
                (radius * cos(angleInRad)).toFloat() + size.height / 2f -
                    symbolHeightInPx / 2f
            )
        drawImage(
            image = imageBitmap,
            topLeft = Offset(x, y),
        )
    }
}

/**
 * Uses the same box and start angle as the track, so the fill lies exactly over it. A sweep of 0
 * leaves the track empty, and 190 covers all of it.
 */
fun DrawScope.foregroundIndicator(
    sweepAngle: Float,
    componentSize: Size,
    indicatorBrush: Brush,
    indicatorStrokeWidth: Float,
) {
    drawArc(
        brush = indicatorBrush,
        startAngle = 175f,
        sweepAngle = sweepAngle,
        useCenter = false,
        size = componentSize,
        style = Stroke(width = indicatorStrokeWidth, cap = StrokeCap.Butt),
        topLeft =
            Offset(
                (size.width - componentSize.width) / 2f,
                (size.height - componentSize.height) / 2f,
            ),
    )
}
