/*
 * Draws a Material button with 24 dp rounded corners, a bold centered label and optional icons on
 * either side. The default colors come from this module's color resources through defaultColors.
 * The default font size 16.textSdp turns the matching sdp dimension into sp. Callers must supply
 * the label and the click handler.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.R

@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: ButtonColors = defaultColors(),
    fontSize: TextUnit = 16.textSdp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 40.dp, vertical = 12.dp),
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(24.dp),
        colors = colors,
        contentPadding = contentPadding
    ) {
        // Button lays its content out in a row, so the leading icon, the label and the trailing
        // icon appear side by side in that order.
        leadingIcon?.invoke()
        Text(
            text = text,
            fontSize = fontSize,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        trailingIcon?.invoke()
    }
}

/**
 * The disabled content color reuses button_content, so only the background changes when enabled is
 * false.
 */
@Composable
private fun defaultColors() = ButtonDefaults.buttonColors(
    backgroundColor = colorResource(R.color.button_background),
    contentColor = colorResource(R.color.button_content),
    disabledBackgroundColor = colorResource(R.color.button_disabled_background),
    disabledContentColor = colorResource(R.color.button_content)
)
