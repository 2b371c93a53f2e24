/*
 * Draws a horizontal row of step dots joined by line segments, using the dots and segments before
 * the current step to mark progress. Steps count from 1, and the first dot is always drawn active.
 * Two animation values start at zero and are run one after the other in a launched effect. The
 * canvas reads them on every frame: the segment into the current step sweeps in first, then that
 * step's dot grows in.
 */
package com.zalrilio.loan.commons.ui

import android.animation.TimeInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun Stepper(
    modifier: Modifier = Modifier,
    stepCount: Int,
    currentStep: Int,
    activeColor: Color = colorResource(R.color.stepper_active),
    inactiveColor: Color = colorResource(R.color.stepper_inactive),
    dotRadius: Dp = 6.sdp,
    lineWidth: Dp = 2.sdp,
    gap: Dp = 22.sdp,
    padding: Dp = 8.sdp,
) {
    // remember keeps these across recompositions, so the canvas keeps reading the same values as
    // they advance from 0 to 1.
    val dotProgress = remember { Animatable(0f) }
    val lineProgress = remember { Animatable(0f) }

    // The Unit key runs this only when the composable enters composition, so a later change of
    // currentStep jumps straight to full size without replaying. animateTo suspends, so the
    // segment finishes its 500 ms before the dot starts.
    LaunchedEffect(Unit) {
        dotProgress.animateTo(
            1f, FloatTweenSpec(
                duration = 500,
                delay = 0,
                easing = LinearOutSlowInEasing
            )
        )
        lineProgress.animateTo(
            1f, FloatTweenSpec(
                duration = 500,
                delay = 0,
                easing = AnticipateOvershootInterpolator().toEasing()
            )
        )
    }

    // For example, with stepCount 3 and the default sizes, the width is (22 + 12) * 2 + 12 + 8 =
    // 88 units. That leaves half the padding beyond the last dot's edge at 84.
    Canvas(
        modifier = modifier
            .width((gap + dotRadius * 2) * (stepCount - 1) + (dotRadius * 2) + padding)
            .height(dotRadius * 2 + padding)
    ) {
        val dotRadiusPx = dotRadius.toPx()
        val lineWidthPx = lineWidth.toPx()
        val gapPx = gap.toPx()
        val paddingPx = padding.toPx()
        val dotY = dotRadiusPx + paddingPx / 2

        drawCircle(
            color = activeColor,
            radius = dotRadiusPx,
            center = Offset(paddingPx / 2 + dotRadiusPx, dotY)
        )

        // Each pass draws the segment to the right of dot i and the dot after it, which is step i
        // + 2.
        for (i in 0 until stepCount - 1) {
            val startX = paddingPx / 2 + (dotRadiusPx * 2 * (i + 1)) + gapPx * i
            val endX = startX + gapPx
            val circleCenterX = endX + dotRadiusPx

            // Steps before currentStep are active. With currentStep 3, step 2 is active, step 3 is
            // animated and step 4 is inactive.
            drawCircle(
                color = if (i + 2 < currentStep) activeColor else inactiveColor,
                radius = dotRadiusPx,
                center = Offset(circleCenterX, dotY)
            )

            drawLine(
                color = if (i + 2 < currentStep) activeColor else inactiveColor,
                start = Offset(startX, dotY),
                end = Offset(endX, dotY),
                strokeWidth = lineWidthPx
            )

            // The segment and dot leading into the current step are drawn animated.
            if (i + 2 == currentStep) {
                // This is drawn over the inactive segment, and its length grows with dotProgress.
                drawLine(
                    color = activeColor,
                    start = Offset(startX, dotY),
                    end = Offset(startX + gapPx * dotProgress.value, dotY),
                    strokeWidth = lineWidthPx
                )

                // The overshoot easing briefly pushes the radius past its full size before it
                // settles.
                drawCircle(
                    color = activeColor,
                    radius = dotRadiusPx * lineProgress.value,
                    center = Offset(circleCenterX, dotY)
                )
            }
        }
    }
}

/**
 * Adapts a platform interpolator so Compose can call getInterpolation with each animation
 * fraction.
 */
private fun TimeInterpolator.toEasing(): Easing {
    return Easing { fraction -> getInterpolation(fraction) }
}
