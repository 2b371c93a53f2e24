/*
 * Compose modifier helpers: a conditional background, and a layout that lets content reach across
 * horizontal padding.
 */
package com.zalrilio.android.coreui.view.util

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

fun Modifier.backgroundIf(
    condition: Boolean,
    color: Color,
    shape: Shape = RectangleShape
): Modifier =
    if (condition) this.background(color, shape) else this
fun Modifier.fillPaddingWidth(padding: Dp): Modifier {
    return this.then(
        Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(
                constraints.copy(maxWidth = constraints.maxWidth + padding.roundToPx() * 2)
            )

            layout(placeable.width, placeable.height) {
                // The child is placed at the origin, and the reported size is its full measured
                // size.
                placeable.place(0, 0)
            }
        }
    )
}
