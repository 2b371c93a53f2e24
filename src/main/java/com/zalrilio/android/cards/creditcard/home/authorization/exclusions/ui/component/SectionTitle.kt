/*
 * Draws a single line of section-heading text at a fixed 12 textSdp size with the shared default
 * font family. Callers can override the modifier, the colour resource, the alignment and the
 * weight, and the defaults give start-aligned, normal-weight text in the section_title_text
 * colour.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component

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

/**
 * colorRes must be a colour resource id, because colorResource resolves it and does not take a raw
 * colour value.
 */
@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier,
    @ColorRes colorRes: Int = R.color.section_title_text,
    textAlign: TextAlign = TextAlign.Start,
    fontWeight: FontWeight = FontWeight.Normal
) {
    Text(
        text = title,
        modifier = modifier,
        color = colorResource(colorRes),
        fontSize = 12.textSdp,
        fontWeight = fontWeight,
        fontFamily = defaultFontFamily,
        textAlign = textAlign
    )
}
