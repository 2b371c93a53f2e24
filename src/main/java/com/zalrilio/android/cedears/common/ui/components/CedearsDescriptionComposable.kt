/*
 * Renders a CedearsDescriptionModel as styled text by picking one of three private composables
 * from the model's subtype. CedearsDescription is the only public entry point. It passes the
 * modifier, font size and alignment to every variant, and passes onClick only to the clickable
 * one. The combined and clickable variants build an annotated string of a prefix, a separator and
 * a suffix, each part with its own color resource. They differ in the suffix weight and in whether
 * a tap does anything.
 */
package com.zalrilio.android.cedears.common.ui.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.appendSpace
import androidx.compose.ui.text.withStyle

/**
 * The default onClick does nothing, so a ClickableText model given without a handler still renders
 * but ignores taps.
 */
@Composable
fun CedearsDescription(
    modifier: Modifier = Modifier,
    description: CedearsDescriptionModel,
    fontSize: TextUnit = 12.textSdp,
    textAlign: TextAlign = TextAlign.Center,
    onClick: (String) -> Unit = {}
) {
    when (description) {
        is CedearsDescriptionModel.SimpleText -> {
            DescriptionWithSimpleText(
                modifier = modifier,
                text = description,
                fontSize = fontSize,
                textAlign = textAlign
            )
        }

        is CedearsDescriptionModel.CombinedText -> {
            DescriptionWithCombinedText(
                modifier = modifier,
                text = description,
                fontSize = fontSize,
                textAlign = textAlign
            )
        }

        is CedearsDescriptionModel.ClickableText -> {
            DescriptionWithClickableText(
                modifier = modifier,
                text = description,
                fontSize = fontSize,
                textAlign = textAlign,
                onClick = onClick
            )
        }
    }
}

/**
 * Both the prefix and the suffix are bold here, and only the suffix carries the LINK_TAG
 * annotation used for hit testing.
 */
@Composable
private fun DescriptionWithClickableText(
    modifier: Modifier,
    text: CedearsDescriptionModel.ClickableText,
    fontSize: TextUnit,
    textAlign: TextAlign,
    onClick: (String) -> Unit
) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = colorResource(id = text.textPrefixColor),
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
        ) {
            append(text.textPrefix)
        }
        // The separator is appended before the annotation is pushed, so it stays outside the
        // tappable range.
        appendSpace()
        // The annotation is never popped, so it stays open to the end of the built string and
        // covers the whole suffix.
        pushStringAnnotation(
            tag = "LINK_TAG",
            annotation = text.textSuffix
        )
        withStyle(
            style = SpanStyle(
                color = colorResource(id = text.textSuffixColor),
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
        ) {
            append(text.textSuffix)
        }
    }

    // A tap looks up LINK_TAG annotations at exactly the tapped offset. For example, with prefix
    // "Ver" the separator sits at offset 3, so a tap at offset 2 finds nothing while a tap at
    // offset 5 matches. On a match the handler receives text.extra rather than the annotation's
    // suffix value. If extra is null, the tap is dropped.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = TextStyle(textAlign = textAlign),
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "LINK_TAG",
                start = offset,
                end = offset
            ).firstOrNull()?.let { stringAnnotation ->
                if (text.extra != null) {
                    onClick(text.extra)
                }
            }
        }
    )
}

@Composable
private fun DescriptionWithCombinedText(
    modifier: Modifier,
    text: CedearsDescriptionModel.CombinedText,
    fontSize: TextUnit,
    textAlign: TextAlign
) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = colorResource(id = text.textPrefixColor),
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
        ) {
            append(text.textPrefix)
        }
        appendSpace()
        // The suffix uses normal weight here, while the clickable variant makes it bold.
        withStyle(
            style = SpanStyle(
                color = colorResource(id = text.textSuffixColor),
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily
            )
        ) {
            append(text.textSuffix)
        }
    }
    // Font size and family already sit in the span styles, so only the alignment is passed to
    // Text.
    Text(
        annotatedString,
        modifier = modifier,
        textAlign = textAlign
    )
}

@Composable
private fun DescriptionWithSimpleText(
    modifier: Modifier,
    text: CedearsDescriptionModel.SimpleText,
    fontSize: TextUnit,
    textAlign: TextAlign
) {
    // Unlike the other variants, the whole string is drawn as one bold run in the single color
    // given by colorText.
    Text(
        text = text.text,
        modifier = modifier,
        color = colorResource(id = text.colorText),
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = textAlign
    )
}
