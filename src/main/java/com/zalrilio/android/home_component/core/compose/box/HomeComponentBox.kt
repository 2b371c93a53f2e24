/*
 * Wraps the caller's content in a full-width Box with a shadow, a background fill and animated
 * resizing. Every styling value has a default, so callers usually pass only content and perhaps a
 * modifier.
 */
package com.zalrilio.android.home_component.core.compose.box

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun HomeComponentBox(
    modifier: Modifier = Modifier,
    elevation: Dp = 4.dp,
    spotColor: Color = colorResource(id = R.color.home_box_color),
    shape: Shape = RoundedCornerShape(8.sdp),
    backgroundColor: Color = colorResource(id = R.color.home_box_color),
    content: @Composable BoxScope.() -> Unit
) {
    // Order matters. The caller's modifier applies first, then the shadow, whose clip defaults to
    // true when the elevation is above zero. With the default 4.dp, the background is clipped to
    // the rounded shape; at 0.dp nothing is clipped and the background stays rectangular. Content
    // size changes animate linearly over 200 ms.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = elevation,
                shape = shape,
                spotColor = spotColor
            )
            .background(backgroundColor)
            .animateContentSize(animationSpec = tween(200, easing = LinearEasing)),
        content = content
    )
}
