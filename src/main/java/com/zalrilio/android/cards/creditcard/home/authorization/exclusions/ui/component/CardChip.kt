/*
 * Draws a small rounded label for a card, plus a placeholder of the same shape. CardChip takes its
 * background, text color and string resource id from CardChipModel and shows bold text inside a
 * padded row. CardChipSkeleton fills the same 10.sdp corner shape with whatever brush the caller
 * supplies.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CardChipModel
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
internal fun CardChip(model: CardChipModel) {
    // The background is applied before the padding, so the rounded fill also covers the padded
    // area; with the order reversed, the padding would sit outside the fill.
    Row(
        modifier =
            Modifier
                .background(
                    color = model.backgroundColor,
                    shape = RoundedCornerShape(10.sdp),
                ).padding(
                    horizontal = 6.sdp,
                    vertical = 3.sdp,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = model.title),
            color = model.color,
            fontSize = 8.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
internal fun CardChipSkeleton(brush: Brush) {
    // The box has no content, so its size comes only from its padding: 22 on each side by 8 on
    // each side gives 44 by 16 sdp.
    Box(
        modifier =
            Modifier
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(10.sdp),
                ).padding(
                    horizontal = 22.sdp,
                    vertical = 8.sdp,
                ),
    )
}
