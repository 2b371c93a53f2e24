/*
 * Displays a title string as full-width, start-aligned text in the default font family at normal
 * weight.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * color is a color resource id, not a Color value, and is resolved through colorResource during
 * composition. It defaults to the core UI content color, and fontSize defaults to 20 textSdp.
 */
@Composable
internal fun TitleLabel(
    title: String, fontSize: TextUnit = 20.textSdp,
    color: Int = R.color.content_color
) {
    // fillMaxWidth lets TextAlign.Start pin the text to the start edge across the full row, with 4
    // sdp of padding on every side.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(4.sdp),
        color = colorResource(color),
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start
    )
}
