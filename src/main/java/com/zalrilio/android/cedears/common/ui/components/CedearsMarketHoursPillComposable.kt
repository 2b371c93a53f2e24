/*
 * Draws a rounded, shadowless, clickable pill that holds a small dot followed by the model's text
 * in upper case. The dot and the text both use the model's accent color, and the model's
 * background color fills the card. Colors and text are resource ids on the model, resolved during
 * composition, while the caller supplies font size and click handling.
 */
package com.zalrilio.android.cedears.common.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zalrilio.android.cedears.common.model.CedearsMarketHoursPillModel
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CedearsMarketHoursPill(
    modifier: Modifier = Modifier,
    pillModel: CedearsMarketHoursPillModel,
    fontSize: TextUnit = 10.textSdp,
    onClick: () -> Unit = {}
) {
    // Resolved once and shared by the text style and the Canvas dot, so the dot and the label
    // always match.
    val textColorDrawable = colorResource(pillModel.ascentColor)
    val textStyle = TextStyle(
        color = textColorDrawable,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.sdp),
        backgroundColor = colorResource(pillModel.backgroundColor),
        onClick = onClick,
        elevation = 0.sdp // to remove the shadow on the card
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 8.sdp, vertical = 4.sdp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The Canvas reserves a 10.sdp square, but drawCircle takes its radius in raw pixels,
            // centred in that square, so the dot's drawn size does not follow sdp scaling.
            Canvas(
                modifier = Modifier.size(10.sdp),
                onDraw = {
                    drawCircle(
                        color = textColorDrawable,
                        radius = 14F
                    )
                }
            )
            // Only horizontal padding is set, 2.sdp on each side, so the spacer leaves a 4.sdp gap
            // between the dot and the text.
            Spacer(modifier = Modifier.padding(horizontal = 2.sdp))
            // Kotlin's uppercase() ignores the device locale, so the label's casing is the same in
            // every language.
            Text(
                text = stringResource(id = pillModel.text).uppercase(),
                style = textStyle
            )
        }
    }
}
