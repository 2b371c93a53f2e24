/*
 * Draws an AnnotatedString as Material text in the shared default font family, with a text color
 * looked up from a color resource id.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily

/**
 * Only fontSize and text are required; weight, alignment and color fall back to normal, centred
 * and the core color.
 */
@Composable
fun BonusAnnotatedText(
    fontSize: TextUnit,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign = TextAlign.Center,
    colorRes: Int? = null
) {
    // A null colorRes resolves to the core UI color q0.
    Text(
        modifier = modifier,
        text = text,
        color = colorResource(id = colorRes ?: R.color.q0),
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = defaultFontFamily,
        textAlign = textAlign
    )
}
