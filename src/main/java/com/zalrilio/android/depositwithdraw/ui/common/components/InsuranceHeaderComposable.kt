/*
 * Draws a full-width rounded card that acts as one tappable row, with an optional leading picture,
 * a title and a trailing chevron, and any tap on the card calls onClick. The leading slot is
 * filled from imageRes first and iconRes second, and the title's weight keeps the chevron visible
 * beside long text.
 */
package com.zalrilio.android.depositwithdraw.ui.common.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InsuranceHeader(
    @DrawableRes imageRes: Int? = null,
    @DrawableRes iconRes: Int? = null,
    title: String,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.sdp),
        backgroundColor = MaterialTheme.colors.surface
    ) {
        Row(
            modifier = Modifier
                .padding(12.sdp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.sdp)
        ) {

            // imageRes wins when both are passed, and with neither the row starts at the title.
            // Image draws the drawable in its own colors, while Icon tints it with the current
            // content color.
            if (imageRes != null) {
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier.size(25.sdp, 25.sdp),
                )
            } else if (iconRes != null) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(25.sdp, 25.sdp)
                )
            }
            // weight(1f, fill = false) lets a long title shrink and wrap so the chevron keeps its
            // space. A short title takes only its own width, so the chevron sits 8.sdp after it
            // rather than at the card's end.
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                color = MaterialTheme.colors.primary,
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Medium
            )

            Icon(
                painter = painterResource(id = CoreR.drawable.ic_chevron),
                contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
        }
    }
}
