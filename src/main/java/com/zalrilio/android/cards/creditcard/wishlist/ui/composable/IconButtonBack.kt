/*
 * Renders a tappable back icon that calls onBackPressed on click, drawn on a translucent white
 * circle and tinted with the core UI content color.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
internal fun IconButtonBack(icon: Int, onBackPressed: () -> Unit) {
    IconButton(onClick = onBackPressed) {
        // The first 10-sdp padding sits outside the clip, so the circle is inset from the button's
        // touch area. The circle is then clipped and filled at 30% white, and the 2-sdp inner
        // padding leaves a thin ring around the glyph.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(10.sdp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.3f))
                .padding(2.sdp),
            tint = colorResource(R.color.content_color)
        )
    }
}
