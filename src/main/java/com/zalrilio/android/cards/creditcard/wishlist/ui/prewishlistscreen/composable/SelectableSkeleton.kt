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
import com.zalrilio.android.coreui.view.compose.getSdp

/**
 * Placeholder shaped like a selector row: a tinted pill holding a centred label bar and a trailing
 * icon.
 */
@Composable
fun SelectableSkeleton(brush: Brush) {
    // Modifier order matters here. The first padding insets the pill from the row edges before
    // clipping. The second padding, applied after the background, keeps content inside the tinted
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = getSdp(10))
            .clip(RoundedCornerShape(getSdp(25)))
            .background(Color.Black.copy(alpha = 0.1f))
            .padding(horizontal = getSdp(10)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the label box the leftover width, keeping the icon at the end.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = getSdp(10)),
            contentAlignment = Alignment.Center
        ) {
            LabelSkeleton(brush, getSdp(100), getSdp(15))
        }

        Icon(
            painter = painterResource(id = R.drawable.icon),
            contentDescription = null,
            modifier = Modifier.size(getSdp(15)),
            tint = Color.Black
        )
    }
}
