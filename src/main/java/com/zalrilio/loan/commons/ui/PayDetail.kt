/*
 * Draws a rounded card with a tinted icon beside a title and a description, using the pay-detail
 * colour resources and the scaled sdp/textSdp units. PayDetail builds the card and row, then hands
 * off to two private composables: one for the icon and one for the text column. The description is
 * an AnnotatedString, so callers can style parts of it with spans.
 */
package com.zalrilio.loan.commons.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.loan.R

/**
 * The caller's modifier goes only on the Card. The inner Row starts from a fresh Modifier, so
 * outer sizing or padding never reaches the content.
 */
@Composable
fun PayDetail(modifier: Modifier = Modifier, title: String, description: AnnotatedString) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.sdp),
        backgroundColor = colorResource(id = R.color.pay_detail_background)
    ) {
        // Top alignment keeps the icon level with the title when the description wraps onto
        // several lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.sdp),
            verticalAlignment = Alignment.Top
        ) {
            PayDetailIcon()
            Spacer(modifier = Modifier.width(8.sdp))
            TextColumn(title = title, description = description)
        }
    }
}

@Composable
private fun PayDetailIcon() {
    // A null contentDescription marks the icon as decorative for accessibility services. The tint
    // repaints the drawable in the same content colour as the text.
    Image(
        painter = painterResource(id = R.drawable.ic_pay_detail),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color = colorResource(id = R.color.pay_detail_content))
    )
}

@Composable
private fun TextColumn(title: String, description: AnnotatedString) {
    // Inside the Row this fills only the width left after the icon and spacer, so long text wraps
    // within the card.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = colorResource(id = R.color.pay_detail_content),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Light,
            fontFamily = defaultFontFamily
        )
        Spacer(modifier = Modifier.height(4.sdp))
        // The description is smaller than the title (11 against 13) and uses the default weight
        // instead of Light.
        Text(
            text = description,
            color = colorResource(id = R.color.pay_detail_content),
            fontSize = 11.textSdp,
            fontFamily = defaultFontFamily
        )
    }
}
