/*
 * Three composables draw full-width Material buttons that share a background color rule, bold
 * centered text in defaultFontFamily, and a click handler that is debounced through
 * wrapAsSingleClick. When a button is inactive, that handler is swapped for an empty lambda. The
 * buttons differ in their content: CustomButton puts an icon slot before the label, LoadingButton
 * can show animated dots or auto-sized text, and StateButton shows only text.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.wrapAsSingleClick

/**
 * Renders a button with an icon slot and label; the icon defaults to nothing, yet the Spacer of
 * ButtonDefaults.IconSpacing is always added before the text.
 */
@Composable
fun CustomButton(
    buttonTitle: String,
    icon: @Composable () -> Unit = {},
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    primary: Boolean = true,
    onClick: () -> Unit
) {
    // Material's own enabled parameter is not passed, so the disabled state shows only through the
    // disabled color and the empty click lambda.
    Button(
        onClick = if (enabled) onClick.wrapAsSingleClick() else ({ }),
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.sdp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(
                when {
                    // The order matters: the disabled check comes first, so enabled=false with
                    // primary=true still yields button_disabled. The label color depends only on
                    // primary and ignores enabled.
                    !enabled -> R.color.button_disabled
                    primary -> R.color.button_primary
                    else -> R.color.button_secondary
                }
            )
        ),
        content = {
            icon()
            Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
            Text(
                buttonTitle,
                modifier = Modifier.padding(vertical = 5.sdp),
                color = colorResource(id = if (primary) R.color.button_text_on_primary else R.color.button_primary),
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center
            )
        }
    )
}

/**
 * Renders a button that switches between a three-dot loading animation and its title; its default
 * corner radius is 10.sdp, where the other two use 6.sdp.
 */
@Composable
fun LoadingButton(
    buttonTitle: String,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(10.sdp),
    loading: Boolean = false,
    enabled: Boolean = true,
    primary: Boolean = true,
    fixedText: Boolean = false,
    textSize: TextUnit = 12.textSdp,
    onClick: () -> Unit
) {
    // Taps are dropped while loading as well as when disabled. The background color, though,
    // follows only enabled and primary, so a loading button keeps its normal color.
    Button(
        onClick = if (enabled && !loading) onClick.wrapAsSingleClick() else ({ }),
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(
                when {
                    !enabled -> R.color.button_disabled
                    primary -> R.color.button_primary
                    else -> R.color.button_secondary
                }
            )
        ),
        content = {
            // The boolean resource forces the on-primary text color regardless of the button style
            val textColor =
                colorResource(id = if (booleanResource(id = R.bool.button_text_always_on_primary) || primary) R.color.button_text_on_primary else R.color.button_primary)
            if (loading) {
                // Three dots share textColor so they match the label color; the Row's 9.sdp
                // vertical padding replaces the text's 5.sdp padding while loading.
                Row(modifier = Modifier.padding(vertical = 9.sdp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    ZoomInOutAnimatedDot(
                        modifier = Modifier.padding(end = 2.sdp),
                        startColor = textColor,
                        endColor = textColor
                    )
                    // Staggered start delays make the dots pulse in sequence: the first uses the
                    // dot's default delay, then 125 and 300 for the second and third.
                    ZoomInOutAnimatedDot(
                        startDelay = 125,
                        startColor = textColor,
                        endColor = textColor
                    )
                    ZoomInOutAnimatedDot(
                        modifier = Modifier.padding(start = 2.sdp),
                        startDelay = 300,
                        startColor = textColor,
                        endColor = textColor
                    )
                }
            } else {
                // With fixedText, the label uses textSize as given. Otherwise AutoSizeText fits
                // the title on one line, stepping within 6 to 12 textSdp by 1, and textSize is
                // ignored in that branch.
                if (fixedText)
                    Text(
                        buttonTitle,
                        modifier = Modifier.padding(vertical = 5.sdp),
                        color = textColor,
                        fontSize = textSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = defaultFontFamily,
                        textAlign = TextAlign.Center
                    )
                else
                    AutoSizeText(
                        buttonTitle,
                        fontSizeRange = FontSizeRange(6.textSdp, 12.textSdp, 1.textSdp),
                        maxLines = 1,
                        modifier = Modifier.padding(vertical = 5.sdp),
                        color = textColor,
                        fontWeight = FontWeight.Bold,
                        fontFamily = defaultFontFamily,
                        textAlign = TextAlign.Center
                    )
            }
        }
    )
}

/**
 * Renders a text-only button with the same color and click rules as CustomButton, but without the
 * icon slot and spacer.
 */
@Composable
fun StateButton(
    buttonTitle: String,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    primary: Boolean = true,
    onClick: () -> Unit
) {
    // As in the others, a disabled button still receives taps, but they go to an empty lambda, so
    // onClick is never called until enabled is true again.
    Button(
        onClick = if (enabled) onClick.wrapAsSingleClick() else ({ }),
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(6.sdp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(
                when {
                    !enabled -> R.color.button_disabled
                    primary -> R.color.button_primary
                    else -> R.color.button_secondary
                }
            )
        ),
        content = {
            Text(
                buttonTitle,
                modifier = Modifier.padding(vertical = 5.sdp),
                color = colorResource(id = if (primary) R.color.button_text_on_primary else R.color.button_primary),
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center
            )
        }
    )
}
