/*
 * Draws a Material button with rounded corners. The flags isInverted and isPrimary pick one of
 * four background and label color pairs, and a disabled button gets a gray background. When
 * enabled, clicks pass through wrapAsSingleClick. When disabled, the button gets a handler that
 * does nothing. An optional content description is attached to the label text through semantics.
 */
package com.zalrilio.android.summary.common.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.wrapAsSingleClick
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun RoundedCornersButton(
    modifier: Modifier = Modifier,
    buttonTitle: String,
    contentDescription: String? = null,
    enabled: Boolean = true,
    isInverted: Boolean = false,
    isPrimary: Boolean = true,
    onClick: () -> Unit,
) {
    // Background and text colors depend on the inverted and primary flags.
    val primaryColor = if (isInverted && isPrimary) R.color.button_inverted
    else if (isInverted) R.color.button_inverted_secondary
    else if (isPrimary) R.color.button_primary else R.color.button_secondary

    // The label color follows the same four cases. For example, isInverted = true with isPrimary =
    // false gives a button_inverted_secondary background with button_inverted text.
    val primaryTextColor = if (isInverted && isPrimary) R.color.button_primary_text
    else if (isInverted) R.color.button_inverted
    else if (isPrimary) R.color.button_primary_text else R.color.button_primary

    val shape = RoundedCornerShape(20.sdp)

    // Only the background is overridden. A disabled button swaps its chosen color for
    // button_disabled, but its label keeps the color chosen by the flags, because the Text sets
    // that color directly.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor =
        if (!enabled) {
            colorResource(id = R.color.button_disabled)
        } else {
            colorResource(id = primaryColor)
        },
    )

    // Button is not passed the enabled flag. Disabling therefore works only through this empty
    // handler and the gray background.
    val onClickAction: () -> Unit = if (enabled) onClick.wrapAsSingleClick() else { {} }
    Button(
        modifier = modifier,
        shape = shape,
        onClick = onClickAction,
        colors = colors,
    ) {
        val verPadding = 5.sdp
        // The lambda is remembered per contentDescription, so the same instance is reused until
        // the description changes. When the description is null, the lambda sets nothing.
        val semanticProps = remember(contentDescription) {
            {
                    p: SemanticsPropertyReceiver ->
                if (contentDescription != null) p.contentDescription = contentDescription
            }
        }
        // The semantics sit on the label node, not on the Button, with 12 sdp of padding on the
        // sides and 5 sdp above and below.
        Text(
            modifier =
            Modifier.padding(vertical = verPadding, horizontal = 12.sdp).semantics(properties = semanticProps),
            text = buttonTitle,
            fontSize = 12.textSdp,
            color = colorResource(id = primaryTextColor),
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center,
        )
    }
}
