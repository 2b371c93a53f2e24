/*
 * Provides Compose text building blocks: one text shrinks its font step by step until it fits, one
 * turns anchor tags into tappable styled spans, and the rest are fixed-style labels, titles and
 * subtitles. AutoSizeText keeps its font size, a fitted flag and a padded copy of the text in
 * remembered state, and changes them from each layout callback. Each change recomposes and lays
 * out again, and drawing stays hidden until fitting ends. HyperLinkText parses its input into
 * parts, builds an annotated string with "URL" tags on the links, and reports taps that land on a
 * link. The styled texts use defaultFontFamily, which registers one font each for weights W400 to
 * W700.
 */
package com.zalrilio.android.coreui.view.compose

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.conditional
import com.zalrilio.android.coreui.view.noRippleClickable

/**
 * Shrinks by repeated relayout: each overflowing layout lowers fontSize by one step, which
 * recomposes and lays out again. Example: max 20, step 2, min 15 gives 20, then 18, then 16; the
 * next value, 14, is at or below 15, so the size is clamped to 15 and marked fitted without
 * checking overflow again.
 */
@Composable
fun AutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    maxLines: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    style: TextStyle = LocalTextStyle.current,
    minLines: Int? = null,
) {
    // remember has no key here, so a new text keeps the size already shrunk to and the fitted
    // flag.
    var fontSize by remember {
        mutableStateOf(fontSizeRange.max.value)
    }

    var fitted by remember {
        mutableStateOf(false)
    }

    // Keyed on text, so a new text resets the padded copy to the plain text.
    var stateText by remember(text) {
        mutableStateOf(text)
    }

    // The padded copy is shown only when minLines is set.
    val finalText = if (minLines != null) stateText else text

    Text(
        modifier = modifier.drawWithContent {
            // Skipping drawContent until fitted keeps the oversized in-between layouts from ever
            // showing.
            if (fitted) {
                drawContent()
            }
        },
        text = finalText,
        color = color,
        fontSize = fontSize.sp,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && !fitted) {
                // Steps down only while still unfitted, so once fitted a later overflow no longer
                // changes the size.
                val nextFontSizeValue = fontSize - fontSizeRange.step.value
                if (nextFontSizeValue <= fontSizeRange.min.value) {
                    fontSize = fontSizeRange.min.value
                    fitted = true
                } else {
                    fontSize = nextFontSizeValue
                }
            } else {
                // No overflow, or already fitted: the current size is final and drawing starts.
                fitted = true
            }
            // Pads the text with blank lines so it spans at least minLines lines
            if (minLines != null && result.lineCount < minLines) {
                // Builds from text, not stateText, so the padding is not stacked. Example:
                // minLines 3 and lineCount 1 append "\n " twice, which gives three lines, and the
                // next layout no longer pads.
                stateText = text + "\n ".repeat(minLines - result.lineCount)
            }
        }
    )
}

/**
 * onClick receives the start offset of the tapped link's annotation in the rendered text. It does
 * not receive the tapped offset or the URL itself.
 */
@Composable
fun HyperLinkText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Integer.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (offset: Int) -> Unit
) {

    // Returns the parts in input order: plain text before, between and after links becomes
    // WithoutUrl, and each match becomes WithUrl. An empty input gives an empty list.
    fun parseLinks(htmlString: String): List<HtmlPart> {
        val parts = mutableListOf<HtmlPart>()

        // Matches only anchors whose single attribute is a double-quoted href, with link text that
        // has no '<'. Any other markup is left as plain text.
        val linkRegex = Regex("<a\\s+href=\"([^\"]+)\">([^<]+)</a>")
        var lastIndex = 0

        linkRegex.findAll(htmlString).forEach { matchResult ->
            val url =  matchResult.groupValues[1]
            val linkText =  matchResult.groupValues[2]

            // Example: "Read <a href=\"u\">terms</a> now" yields WithoutUrl("Read "),
            // WithUrl("terms", "u") and WithoutUrl(" now").
            if (matchResult.range.first > lastIndex) {
                val nonUrlText = htmlString.substring(lastIndex, matchResult.range.first)
                parts.add(HtmlPart.WithoutUrl(nonUrlText))
            }

            parts.add(
                HtmlPart.WithUrl(linkText, url)
            )

            // range.last is inclusive, so adding 1 moves past the closing tag.
            lastIndex = matchResult.range.last + 1
        }

        if (lastIndex < htmlString.length) {
            val remainingText = htmlString.substring(lastIndex)
            parts.add(HtmlPart.WithoutUrl(remainingText))
        }

        return parts
    }

    val parts = parseLinks(text)

    val annotated = buildAnnotatedString {
        parts.forEach {
            when(it){
                is HtmlPart.WithUrl -> {
                    // Pushed before the append and popped after it, so the annotation covers
                    // exactly the link text. Its tag must match the one looked up in onClick.
                    pushStringAnnotation(
                        tag = "URL",
                        annotation = it.url
                    )
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.y),
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(it.text)
                    }
                    pop()
                }

                is HtmlPart.WithoutUrl -> {
                    append(it.text)
                }
            }
        }
    }


    // With start and end both equal to offset, the lookup returns only annotations that cover the
    // tapped character. Taps outside a link find none and call nothing.
    ClickableText(
        text = annotated,
        onClick = { offset ->
            annotated.getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset
            )
                .firstOrNull()?.let { onClick(it.start) }
        },
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * Takes colour resource ids and resolves them with colorResource. The background comes before
 * padding, so the 8.sdp padding lies inside the rounded background.
 */
@Composable
fun Label(
    labelMessage: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.F1,
    @ColorRes backgroundColor: Int = R.color.G1,
    fontWeight: FontWeight = FontWeight.W400,
    fontSize: TextUnit = 13.ssp
) {
    Text(
        text = labelMessage,
        color = colorResource(id = color),
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
        modifier = modifier
            .background(
                colorResource(id = backgroundColor),
                RoundedCornerShape(6.sdp)
            )
            .padding(8.sdp),
    )
}

/**
 * Takes Color values instead of resource ids. The click modifier sits between background and
 * padding and is passed onClick != null as its flag.
 */
@Composable
fun LabelButton(
    labelMessage: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorResource(id = R.color.G1),
    textColor: Color = colorResource(id = R.color.F1),
    fontWeight: FontWeight = FontWeight.W400,
    fontSize: TextUnit = 13.ssp,
    onClick: (() -> Unit)? = null
) {
    Text(
        text = labelMessage,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
        modifier = modifier
            .background(
                backgroundColor,
                RoundedCornerShape(6.sdp)
            )
            .conditional(onClick != null, { noRippleClickable(onClick = onClick ?: {}) })
            .padding(8.sdp),
    )
}

/**
 * Row with an optional leading icon, centred on both axes inside a pill-shaped background.
 */
@Composable
fun LabelWithIcon(
    modifier: Modifier = Modifier,
    labelMessage: String,
    @DrawableRes icon: Int? = null,
    backgroundColor: Color = colorResource(id = R.color.G1),
    textColor: Color = colorResource(id = R.color.F1),
    fontWeight: FontWeight = FontWeight.W700,
    fontSize: TextUnit = 12.ssp
) {
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(20.sdp))
            .padding(horizontal = 10.sdp, vertical = 6.sdp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            // The icon is tinted with textColor, so it always matches the label text colour.
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.size(14.sdp),
                colorFilter = ColorFilter.tint(textColor)
            )
            // The spacer is added only together with an icon, so a text-only label has no leading
            // gap.
            Spacer(modifier = Modifier.width(4.sdp))
        }
        Text(
            text = labelMessage,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * color is a resource id. Size and weight are fixed; only colour, alignment and line count vary.
 */
@Composable
fun Subtitle(
    description: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.L0,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE
) {
    Text(
        text = description,
        color = colorResource(id = color),
        fontSize = 12.ssp,
        fontWeight = FontWeight.W500,
        fontFamily = defaultFontFamily,
        textAlign = textAlign,
        modifier = modifier,
        maxLines = maxLines
    )
}

/**
 * Fixed colour, size 18.ssp and weight W700; only alignment and line count vary.
 */
@Composable
fun Title(
    title: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE
) {
    Text(
        text = title,
        color = colorResource(id = R.color.N0),
        fontSize = 18.ssp,
        fontWeight = FontWeight.W700,
        fontFamily = defaultFontFamily,
        textAlign = textAlign,
        modifier = modifier,
        maxLines = maxLines
    )
}

/**
 * Always left-aligned with no line limit.
 */
@Composable
fun ListItemTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        color = colorResource(id = R.color.N0),
        fontSize = 12.ssp,
        fontWeight = FontWeight.W600,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Left,
        modifier = modifier
    )
}

/**
 * Text picks the font whose registered weight matches its fontWeight. The W400 to W700 weights
 * used above each have a font here.
 */
val defaultFontFamily = FontFamily(
    Font(R.font.c, FontWeight.W700),
    Font(R.font.f, FontWeight.W600),
    Font(R.font.d, FontWeight.W500),
    Font(R.font.e, FontWeight.W400)
)
