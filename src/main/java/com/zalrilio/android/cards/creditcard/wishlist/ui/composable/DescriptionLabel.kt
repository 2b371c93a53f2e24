/*
 * Shows a description as full-width, centred text in the shared default font, normal weight and 14
 * scaled text units. Its color comes from a color resource that defaults to D1 of the core UI
 * module's R, not the cards module's.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.composable

import androidx.annotation.ColorRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun DescriptionLabel(description: String, @ColorRes colorId: Int = R.color.D1) {
    // fillMaxWidth lets TextAlign.Center centre each line across the parent instead of inside a
    // box only as wide as the text.
    Text(
        text = description,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(colorId),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}
