/*
 * Draws a full-width, flat, rounded card holding a tinted icon followed by a line of warning text.
 * The public composable takes colors and an icon, with defaults from resources, and lays them out
 * in a row. Two private helpers draw the icon and the text at fixed sizes.
 */
package com.zalrilio.time_deposit.common.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.time_deposit.R as TimeDepositR

/**
 * The image is decorative: its null contentDescription makes accessibility services skip it. The
 * tint replaces the color of every drawn pixel with iconColor.
 */
@Composable
private fun WarningIcon(painter: Painter, iconColor: Color) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(16.sdp),
        colorFilter = ColorFilter.tint(iconColor)
    )
}

@Composable
private fun WarningTitle(title: String, titleColor: Color) {
    Text(
        text = title,
        color = titleColor,
        fontSize = 10.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start
    )
}

/**
 * The defaults are read with colorResource during composition, so they follow the current
 * configuration. The title and the icon share the same default foreground color. icon must be a
 * drawable resource id, because it is passed to painterResource.
 */
@Composable
fun TimeDepositWarning(
    modifier: Modifier = Modifier,
    icInfoBgColor: Color = colorResource(R.color.warning_background),
    icInfoTitleColor: Color = colorResource(R.color.warning_foreground),
    icInfoColor: Color = colorResource(R.color.warning_foreground),
    icon: Int = TimeDepositR.drawable.ic_warning,
    warningText: String
) {
    // With zero elevation the card casts no shadow, so only its background color sets it apart.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.sdp),
        backgroundColor = icInfoBgColor,
        elevation = 0.sdp
    ) {
        Row(
            modifier = Modifier.padding(10.sdp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WarningIcon(painterResource(icon), icInfoColor)
            // In a Row, padding of 4 on every side gives the Spacer a width of 8, so icon and text
            // sit 8.sdp apart.
            Spacer(modifier = Modifier.padding(4.sdp))
            WarningTitle(warningText, icInfoTitleColor)
        }
    }
}
