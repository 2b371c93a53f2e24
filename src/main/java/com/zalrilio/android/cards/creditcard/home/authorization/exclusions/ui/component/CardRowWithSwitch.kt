/*
 * Draws a card row with an icon, a title and subtitle column and a switch, plus a loading
 * placeholder that repeats the same layout. The placeholder uses the same shape, shadow, paddings
 * and sizes as the real row, so swapping one for the other keeps the row's footprint. The shown
 * code keeps no state of its own: the checked value is read from the model, and each toggle is
 * only passed to the caller's onCheckedChange. The text column takes weight(1f), so it fills
 * whatever width is left between the icon slot and the switch.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.coreui.composableskeleton.TextSkeleton
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CardRowWithSwitchModel
import com.zalrilio.android.coreui.R as coreuiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun CardRowWithSwitch(model: CardRowWithSwitchModel, onCheckedChange: (Boolean) -> Unit) {
    // Both modifiers use the same 9 sdp rounded shape, so the shadow outline matches the filled
    // background.
    Row(
        modifier = Modifier
            .shadow(2.sdp, RoundedCornerShape(9.sdp))
            .background(colorResource(R.color.row_background), RoundedCornerShape(9.sdp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services;
        // padding is applied before size, so the icon's box is 20 by 22 sdp and sits inside 14/12
        // sdp of spacing.
        Icon(
            painter = painterResource(id = model.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 14.sdp, vertical = 12.sdp)
                .size(20.sdp, 22.sdp),
            tint = colorResource(id = coreuiR.color.icon_tint)
        )
        // weight(1f) gives this column all the width left after the icon and switch, which pushes
        // the switch to the row's end edge.
        TitleAndSubtitle(
            title = model.title,
            subtitle = model.subtitle,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 10.sdp)
        )

        // The checked value comes straight from the model, and changes go only to the caller's
        // callback.
        Switch(
            checked = model.isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.padding(horizontal = 14.sdp)
        )
    }
}

@Composable
fun CardRowWithSwitchSkeleton(brush: Brush) {
    Row(
        modifier = Modifier
            .shadow(2.sdp, RoundedCornerShape(9.sdp))
            .background(colorResource(R.color.row_background), RoundedCornerShape(9.sdp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A circle drawn with the shared brush fills exactly the slot the icon takes in the real
        // row.
        Box(
            modifier = Modifier
                .padding(horizontal = 14.sdp, vertical = 12.sdp)
                .size(20.sdp, 22.sdp)
                .background(brush, CircleShape)
        )

        TitleAndSubtitleSkeleton(
            brush = brush,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 10.sdp)
        )

        // A fixed false value and an empty callback, so taps on the placeholder change nothing.
        Switch(
            checked = false,
            onCheckedChange ={},
            modifier = Modifier.padding(horizontal = 14.sdp)
        )
    }
}

/**
 * The caller supplies the modifier, so the row decides the weight and vertical padding; the title
 * is bold at 13 and the subtitle medium at 10, with a 1 sdp gap.
 */
@Composable
fun TitleAndSubtitle(title: String, subtitle: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = colorResource(coreuiR.color.title_text),
            fontSize = 13.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(1.sdp))
        Text(
            text = subtitle,
            color = colorResource(coreuiR.color.subtitle_text),
            fontSize = 10.textSdp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun TitleAndSubtitleSkeleton(brush: Brush, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The gap here is 5 sdp rather than the 1 sdp used between the real texts.
        TextSkeleton(brush, 90.sdp, 14.sdp)
        Spacer(modifier = Modifier.height(5.sdp))
        TextSkeleton(brush, 130.sdp, 11.sdp)
    }
}
