/*
 * Draws a decorative header icon from a drawable resource id, tinted white on a faint translucent
 * white circle.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.zalrilio.android.coreui.view.compose.sdp

@Composable
internal fun HeaderIcon(icon: Int) {
    // The circle background fills the whole 80-sdp box, and the 20-sdp padding after it shrinks
    // only the glyph to 40 sdp, centered in the circle. A null contentDescription makes screen
    // readers skip it.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
            .size(80.sdp)
            .background(
                color = Color.White.copy(alpha = 0.1f),
                shape = CircleShape
            )
            .padding(20.sdp),
        tint = Color.White
    )
}
