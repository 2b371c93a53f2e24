/*
 * Renders a rounded, coloured chip with a leading icon and a label, plus a loading placeholder
 * with the same outer shape. Both composables take their corner radius, paddings and icon size
 * from the given ChipSize, so a chip and its skeleton of the same size line up. ChipWithIcon
 * resolves its icon, title and colours from the resource ids in ChipWithIconModel, while the
 * skeleton paints the supplied brush behind an empty block.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.ChipWithIconModel
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * model.color is used both to tint the icon and to colour the text, so the two always match. Only
 * model.backgroundColor fills the chip.
 */
@Composable
fun ChipWithIcon(
    size: ChipSize = ChipSize.SMALL,
    model: ChipWithIconModel,
) {
    // The background comes before padding in the modifier chain, so the fill and rounded corners
    // cover the padded area. Swapping the order would shrink the fill to the bare icon and text.
    Row(
        modifier = Modifier
            .background(
                color = colorResource(model.backgroundColor),
                shape = RoundedCornerShape(size.cornerRadius.sdp)
            )
            .padding(
                horizontal = size.paddingHorizontal.sdp,
                vertical = size.paddingVertical.sdp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With contentDescription set to null, accessibility services treat the icon as decorative
        // and read only the title text. The 4.sdp end padding is the gap between the icon and the
        // label.
        Icon(
            painter = painterResource(id = model.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.sdp)
                .size(size.iconSize.sdp),
            tint = colorResource(model.color)
        )

        Text(
            text = stringResource(model.title),
            color = colorResource(model.color),
            fontSize = size.textSize.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Uses the same modifier chain as ChipWithIcon, with the colour resource replaced by a brush, so a
 * loading row keeps the chip's rounded shape and paddings.
 */
@Composable
fun ChipWithIconSkeleton(
    size: ChipSize = ChipSize.SMALL,
    brush: Brush
) {
    Row(
        modifier = Modifier
            .background(
                brush = brush,
                shape = RoundedCornerShape(size.cornerRadius.sdp)
            )
            .padding(
                horizontal = size.paddingHorizontal.sdp,
                vertical = size.paddingVertical.sdp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The block is size.skeletonWidth wide and size.iconSize tall, and keeps the icon's 4.sdp
        // end padding. This stands in for both the icon and the label.
        Box(
            modifier = Modifier
                .padding(end = 4.sdp)
                .size(size.skeletonWidth.sdp, size.iconSize.sdp),
            contentAlignment = Alignment.TopStart
        ) {
            // Empty block; only the brushed chip background is shown while loading
        }
    }
}
