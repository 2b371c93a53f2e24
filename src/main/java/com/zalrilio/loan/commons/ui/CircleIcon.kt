/*
 * Draws a drawable resource as a tinted icon centered on a filled circle, with the circle's
 * diameter and the icon's size set separately.
 */
package com.zalrilio.loan.commons.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun CircleIcon(resourceId: Int,tint: Color,iconSize: Dp, size: Dp, backgroundColor: Color) {
    // Clip comes before background so the colour fills only the circle; the clip also cuts off an
    // icon whose iconSize exceeds size.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(color = backgroundColor),
        contentAlignment = Alignment.Center,
        content = {
            Icon(
                painter = painterResource(id = resourceId),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = tint
            )
        }
    )
}
