/*
 * Draws a full-width, pill-shaped button from the section model's button configuration. It falls
 * back to fixed values when any part of that configuration is null, so an empty model still
 * renders.
 */
package com.zalrilio.android.fakehome.ui.home.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.util.getCorrectColor
import com.zalrilio.android.fakehome.R
import com.zalrilio.android.fakehome.domain.model.SectionModel

/**
 * onClick defaults to a no-op, so the card can be shown without wiring a tap handler.
 */
@Composable
fun LoginCard(
    sectionModel: SectionModel,
    onClick: () -> Unit = {}
) {
    // Each mode's background value falls back separately to an empty string when button or
    // backgroundColor is null, before both reach getCorrectColor.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.sdp),
        shape = CircleShape,
        border = BorderStroke(4.sdp, Color.Black.copy(alpha = 0.4f)),
        colors = ButtonDefaults.buttonColors(backgroundColor = getCorrectColor(
            sectionModel.button?.backgroundColor?.darkMode?:"",
            sectionModel.button?.backgroundColor?.lightMode?:""))
    ) {
        // Label text falls back to R.string.d_fakehome. Each color mode falls back on its own: a
        // config with only darkMode set still gets "#000000" for light mode.
        Text(
            text =  sectionModel.button?.textConfiguration?.text ?: stringResource(R.string.d_fakehome),
            color =  getCorrectColor(sectionModel.button?.textConfiguration?.color?.darkMode ?: "#FFFFFF",
                sectionModel.button?.textConfiguration?.color?.lightMode ?: "#000000"),
            fontSize = 16.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
