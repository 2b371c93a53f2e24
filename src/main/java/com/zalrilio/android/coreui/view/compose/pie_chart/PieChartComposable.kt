/*
 * Draws a pie chart on a Canvas, sizing each slice by its share of the summed percentages. An
 * Animatable progress from 0 to 1 scales every arc's start and sweep angles, so the chart sweeps
 * open when first shown and again whenever the slice list changes.
 */
package com.zalrilio.android.coreui.view.compose.pie_chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun PieChart(
    modifier: Modifier,
    pieChartModel: PieChartModel,
    pieSize: Dp = 200.sdp,
    strokeWidth: Dp = 60.sdp,
    animate: Boolean = true
) {
    val slices = pieChartModel.slices
    // Divisor for every angle, so percentages need not add up to 100; for example, 30 and 10 give
    // 40, so the first slice sweeps 270° and the second 90°.
    val totalValue = slices.map { it.percentage }.sum()
    // Resolved here because colorResource is composable and cannot be called inside the Canvas
    // draw lambda.
    val colors = slices.map { colorResource(id = it.color) }
    val animatedProgress = remember { Animatable(0f) }

    // Keyed on the slices, so a new list snaps progress back to 0 and replays the animation;
    // animate = false uses a 0 ms tween, which jumps straight to the full chart.
    LaunchedEffect(pieChartModel.slices) {
        animatedProgress.snapTo(0f)
        animatedProgress.animateTo(1f, tween(durationMillis = if (animate) 600 else 0))
    }

    Canvas(modifier = modifier.size(pieSize)) {
        slices.forEachIndexed { index, slice ->
            val sweepAngle = slice.percentage * 360f / totalValue
            // Degrees taken up by the earlier slices, shifted by -90 so the chart starts at 12
            // o'clock; with 30 and 10, the second slice starts at 270 - 90 = 180.
            val offsetAngle = (slices.take(index).map { it.percentage }
                .sum() * 360f / totalValue) - 90 //negative value means we rotate
            //chart 90 degree

            //slice
            drawArc(
                color = colors[index],
                startAngle = offsetAngle * animatedProgress.value,
                sweepAngle = sweepAngle * animatedProgress.value,
                useCenter = true,
                topLeft = Offset(
                    x = strokeWidth.toPx() / 2,
                    y = strokeWidth.toPx() / 2
                ),
                size = Size(
                    width = size.width - strokeWidth.toPx(),
                    height = size.width - strokeWidth.toPx()
                )
            )

            //border
            drawArc(
                color = colors[index].copy(alpha = 0.2f),
                startAngle = offsetAngle * animatedProgress.value,
                sweepAngle = sweepAngle * animatedProgress.value,
                useCenter = true,
                topLeft = Offset.Zero,
                size = Size(size.width, size.width)
            )
        }
    }
}
