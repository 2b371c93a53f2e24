/*
 * Appends a list of string-resource pieces to an AnnotatedString builder, writing each piece's
 * optional prefix, resolved resource text and optional suffix in that order. Each part picks
 * accentuatedStyle or normalStyle from its own isStyled flag, and @Composable is needed because
 * stringResource reads resources during composition.
 */
package com.zalrilio.loan.commons.ui.utils.annotatedstring

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle

@Composable
fun AnnotatedString.Builder.appendPossibleStyledStringRes(
    texts: List<PossibleStyledStringRes>,
    normalStyle: SpanStyle,
    accentuatedStyle: SpanStyle
) {
    texts.forEach { data ->
        data.prefix?.apply {
            withStyle(if (isStyled) accentuatedStyle else normalStyle) {
                append(text)
            }
        }
        withStyle(if (data.isStyled) accentuatedStyle else normalStyle) {
            append(stringResource(data.textId))
        }
        data.suffix?.apply {
            withStyle(if (isStyled) accentuatedStyle else normalStyle) {
                append(text)
            }
        }
    }
}
