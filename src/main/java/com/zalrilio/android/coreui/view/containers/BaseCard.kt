/*
 * Draws a full-width Material card whose shadow and outline share one shape, with shadow and
 * background colors looked up from color resource ids, and the caller's composable content placed
 * inside.
 */
package com.zalrilio.android.coreui.view.containers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp

/**
 * shadowColor and backgroundColor must be color resource ids, not ARGB values, because both go
 * through colorResource when the card is composed.
 */
@Composable
fun BaseCard(
    shape: Shape = RoundedCornerShape(10.sdp),
    elevation: Dp = 1.dp,
    shadowColor: Int = R.color.card_shadow,
    backgroundColor: Int = R.color.card_background,
    content: @Composable () -> Unit
) {
    // Passing the same shape to both shadow and Card makes the shadow follow the rounded corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation, shape = shape, spotColor = colorResource(shadowColor)),
        shape = shape,
        backgroundColor = colorResource(id = backgroundColor)
    ) {
        content()
    }
}
