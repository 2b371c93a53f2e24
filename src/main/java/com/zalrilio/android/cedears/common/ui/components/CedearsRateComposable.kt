/*
 * Renders a percentage-variation rate as a pill-shaped label whose text and background colors come
 * from the rate's color resources. The visible text is the raw rate value, optionally followed by
 * a space and the rate suffix. A separate spoken description is built from a prefix, the value
 * passed through translateVariationLabels, the rate symbol when the value lacks it, and the
 * expanded suffix. That description replaces the label's own semantics.
 */
package com.zalrilio.android.cedears.common.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsPercentageVariationModel
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.translateVariationLabels
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.appendSpace

@Composable
fun CedearsRate(
    modifier: Modifier,
    rate: CedearsPercentageVariationModel,
    fontSize: TextUnit = 8.textSdp,
    noBackground: Boolean = false,
    showPercent: Boolean = false,
) {
    // Turning the builder back into a plain String drops any styling, so only the concatenated
    // characters are shown.
    val rateComposed =
        if (showPercent) {
            buildAnnotatedString {
                append(rate.value)
                appendSpace()
                append(stringResource(R.string.rateSuffix))
            }.toString()
        } else {
            rate.value
        }

    // Spoken description of the rate, used for accessibility
    val finalRate =
        buildAnnotatedString {
            append(stringResource(R.string.rateContentDescriptionPrefix))
            appendSpace()
            append(rate.value.translateVariationLabels())
            // Appends the symbol only when the value does not already contain it, so a value that
            // carries the symbol is not announced with it twice.
            if (!rate.value.contains(stringResource(R.string.rateSymbol))) {
                append(stringResource(R.string.rateSymbol))
            }
            if (showPercent) {
                appendSpace()
                // Unlike the visible text, the spoken suffix goes through expandAbbreviations, so
                // what is read aloud can differ from what is shown.
                append(stringResource(R.string.rateSuffix).expandAbbreviations())
            }
        }

    Text(
        text = rateComposed,
        modifier =
            modifier
                .clip(RoundedCornerShape(30.sdp))
                .then(if (!noBackground) Modifier.background(colorResource(id = rate.colors.rateBackgroundColor)) else Modifier)
                .padding(
                    horizontal = 6.sdp,
                    vertical = 3.sdp,
                )
                .clearAndSetSemantics {
                    // clearAndSetSemantics removes the visible text from accessibility, so this
                    // description is the only thing announced for the label.
                    contentDescription = finalRate.toString()
                },
        color = colorResource(id = rate.colors.rateTextColor),
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily,
    )
}
