/*
 * Draws a loading placeholder shaped like a selectable row. It is a rounded, translucent black
 * pill spanning the width, with a shimmer label bar centered in the free space and a small black
 * icon at the right end.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zalrilio.android.cards.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun SelectableSkeleton(brush: Brush) {
    // Modifier order matters here. The first padding insets the pill from the edges before clip
    // and background are applied. The second padding comes after background, so it keeps the
    // content 10.sdp inside the pill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.sdp)
            .clip(RoundedCornerShape(25.sdp))
            .background(Color.Black.copy(alpha = 0.1f))
            .padding(horizontal = 10.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the box all the width left after the 15.sdp icon; the 15.sdp label
        // height plus 10.sdp of padding above and below makes the row 35.sdp tall.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 10.sdp),
            contentAlignment = Alignment.Center
        ) {
            LabelSkeleton(brush, 100.sdp, 15.sdp)
        }

        // The content description is null, so accessibility services treat this icon as decorative
        // and skip it.
        Icon(
            painter = painterResource(id = R.drawable.icon),
            contentDescription = null,
            modifier = Modifier.size(15.sdp),
            tint = Color.Black
        )
    }
}
