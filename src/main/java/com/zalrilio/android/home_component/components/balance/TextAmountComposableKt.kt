/*
 * Renders a money amount as composable text: optional currency symbol, optional sign, whole part,
 * and a smaller shifted span for cents or decimals, plus skeleton placeholders for loading.
 * TextAmount forwards every argument to TextAmountLayout, which wraps Amount in a Box that carries
 * the spoken description, since the inner texts clear their own semantics. Amount builds the two
 * text styles and passes the hidden flag to HideAmountAnimation, whose content shows either
 * AmountHidden (mask strings and an eye icon) or AmountText. A click reports the amount to the
 * caller, and the end of a horizontal drag calls onDragEnd.
 */
package com.zalrilio.android.home_component.components.balance

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.TextUnit
import com.zalrilio.android.core.R
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.util.formatCents
import com.zalrilio.android.core.util.formatDecimals
import com.zalrilio.android.core.util.formatWholeAmount
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.coreui.view.compose.util.appendSpace
import com.zalrilio.android.home_component.core.compose.animations.HideAmountAnimation
import kotlin.math.abs

/**
 * Entry point whose color defaults differ from TextAmountLayout's: cents here are the main color
 * at 0.65 alpha rather than a separate color resource. With 12.textSdp the cents are drawn at half
 * size. hidden has no default and must always be given.
 */
@Composable
fun TextAmount(
    amount: Long = 0L,
    textColor: Color = colorResource(color.amount_text),
    textColorCents: Color = textColor.copy(alpha = 0.65f),
    textSize: TextUnit = 12.textSdp,
    textSizeCents: TextUnit = textSize * 0.5,
    centsBaselineShift: BaselineShift = BaselineShift.Superscript,
    currency: CoreCurrency = Currency.ARS,
    hidden: Boolean,
    onClick: (Long) -> Unit = {},
    onDragEnd: () -> Unit = {},
) {
    // Arguments are passed by position, so they must keep TextAmountLayout's parameter order;
    // textColor/textColorCents and textSize/textSizeCents share types and would swap silently if
    // reordered.
    TextAmountLayout(
        amount,
        textColor,
        textColorCents,
        textSize,
        textSizeCents,
        centsBaselineShift,
        currency,
        hidden,
        onClick,
        onDragEnd
    )
}

/**
 * Always renders with useCentsFormat false, so the fraction comes from formatDecimals. The symbol,
 * eye icon and cents stay on through Amount's defaults, and animation stays off.
 */
@Composable
fun TextAmountLayout(
    amount: Long = 0L,
    textColor: Color = colorResource(color.amount_layout_text),
    textColorCents: Color = colorResource(color.amount_layout_cents),
    textSize: TextUnit = 12.textSdp,
    textSizeCents: TextUnit = textSize * 0.5,
    centsBaselineShift: BaselineShift = BaselineShift.Superscript,
    currency: CoreCurrency = Currency.ARS,
    hidden: Boolean,
    onClick: (Long) -> Unit = {},
    onDragEnd: () -> Unit = {},
) {

    // Built from the raw amount and currency whatever the hidden flag, and recomputed on each
    // recomposition.
    val accessibilityText = getStringAccessibility(currency, amount)
    val modifier = Modifier
        .semantics {
            // This is the only description screen readers get, because AmountText and AmountHidden
            // replace their own semantics with empty ones.
            contentDescription = accessibilityText
        }
    Box(modifier) {
        // onClick is wrapped so that Amount's parameterless callback reports the displayed amount
        // upward.
        Amount(
            amount = amount,
            currency = currency,
            textSize = textSize,
            textSizeCents = textSizeCents,
            textColor = textColor,
            textColorCents = textColorCents,
            centsBaselineShift = centsBaselineShift,
            hidden = hidden,
            useCentsFormat = false,
            onClick = { onClick(amount) },
            onDragEnd = onDragEnd
        )
    }
}

@Composable
fun Amount(
    amount: Long,
    currency: CoreCurrency = Currency.ARS,
    textSize: TextUnit,
    textSizeCents: TextUnit = textSize * 0.5,
    textColor: Color,
    textColorCents: Color = textColor.copy(alpha = 0.5f),
    centsBaselineShift: BaselineShift = BaselineShift.Superscript,
    hidden: Boolean = false,
    useCentsFormat: Boolean = true,
    showCents: Boolean = true,
    showEyeIcon: Boolean = true,
    showSymbol: Boolean = true,
    animate: Boolean = false,
    onClick: () -> Unit = {},
    onDragEnd: () -> Unit = {},
) {
    // includeFontPadding false drops the platform's extra font padding, so the line height follows
    // the font size more closely.
    val amountTextStyle = TextStyle(
        color = textColor,
        fontSize = textSize,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    // The cents style copies weight, family and padding settings and only overrides color, size
    // and baseline shift, so both spans keep the same typeface.
    val amountTextStyleSmall = amountTextStyle.copy(
        color = textColorCents,
        fontSize = textSizeCents,
        baselineShift = centsBaselineShift,
    )
    // Remembered so the same source survives recomposition. It is paired with indication = null,
    // so a click shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Drag deltas are ignored; only the end of a horizontal drag is reported
    val horizontalDragState = rememberDraggableState { }

    // draggable is applied before clickable on the modifier passed to the animation wrapper. Its
    // content lambda gets the current hidden state and must provide a RowScope, because
    // AmountHidden is a RowScope extension.
    HideAmountAnimation(
        hidden,
        Modifier
            .draggable(
                state = horizontalDragState,
                orientation = Orientation.Horizontal,
                onDragStopped = { onDragEnd() }
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    ) { isHidden ->
        if (isHidden)
            // Only negative amounts get a sign here, because showSign is amount < 0. Positive
            // values never show a plus sign from this path.
            AmountHidden(textSize, amountTextStyle, amountTextStyleSmall, showEyeIcon, useCentsFormat, showCents)
        else
            AmountText(amount, amountTextStyle, amountTextStyleSmall, currency.symbol(), useCentsFormat, showCents, amount < 0, showSymbol, animate)
    }
}


/**
 * Draws the mask string in the main style. When showCents is true it adds a mask in the cents
 * style, and when showEyeIcon is true it adds a 2.sdp gap and an eye icon, all inside the caller's
 * row.
 */
@Composable
fun RowScope.AmountHidden(
    textSize: TextUnit,
    style: TextStyle,
    styleCents: TextStyle,
    showEyeIcon: Boolean = true,
    useCentsFormat: Boolean = true,
    showCents: Boolean = true,
) {

    Text(
        text = buildAnnotatedString {
            append(stringResource(R.string.hidden_amount))
            if (showCents) {
                withStyle(
                    style = SpanStyle(
                        color = styleCents.color,
                        fontSize = styleCents.fontSize,
                        baselineShift = styleCents.baselineShift,
                    )
                ) { append(stringResource(if (useCentsFormat) R.string.hidden_cents else R.string.hidden_decimals)) }
            }
        },
        modifier = Modifier.clearAndSetSemantics {},
        style = style
    )
    if (showEyeIcon) {
        Spacer(modifier = Modifier.width(2.sdp))
        IconEyeHidden(textSize, style.color)
    }
}

@Composable
private fun AmountSkeleton(
    textSize: TextUnit
) {

    val density = LocalDensity.current
    // The bar is as tall as the text size converted to dp with the current density, 140.sdp wide
    // and rounded at 20.sdp.
    val height = with(density) { textSize.toDp() }

    ViewSkeleton(
        modifier = Modifier
            .width(140.sdp)
            .height(height)
            .clip(RoundedCornerShape(20.sdp)),
    )
}

@Composable
fun AmountText(
    amount: Long,
    style: TextStyle,
    styleCents: TextStyle,
    symbol: String? = null,
    useCentsFormat: Boolean = true,
    showCents: Boolean = true,
    showSign: Boolean = false,
    showSymbol: Boolean = true,
    animate: Boolean = false,
) {
    // The float animation always tracks amount, but its value is only used when animate is true.
    val animatedAmount by animateFloatAsState(
        targetValue = amount.toFloat(),
        animationSpec = tween(durationMillis = 1000),
        label = "AnimationAmount"
    )
    // With animate set, intermediate values pass through Float and are truncated toward zero by
    // toLong. Without it, or once the tween has settled, the exact Long is shown.
    val amountToShow = if (animate && animatedAmount != amount.toFloat()) animatedAmount.toLong() else amount
    // With showSign, -1500 gives "-", 1500 gives "+" and 0 gives no sign at all.
    val sign = if (!showSign || amount == 0L) "" else if (amount > 0) "+" else "-"
    Text(
        text = buildAnnotatedString {
            if (showSymbol && symbol != null) {
                append(symbol)
                // A space at half the font size separates the symbol from what follows.
                withStyle(style = SpanStyle(fontSize = style.fontSize / 2)) {
                    appendSpace()
                }
            }

            if (sign.isNotEmpty()) {
                append(sign)
                withStyle(style = SpanStyle(fontSize = style.fontSize / 2)) {
                    appendSpace()
                }
            }
            // The whole part uses the absolute value, so a minus can only come from sign. With
            // showSign false, a negative amount is shown without any minus.
            append(abs(amountToShow).formatWholeAmount())
            if (showCents) {
                withStyle(
                    style = SpanStyle(
                        color = styleCents.color,
                        fontSize = styleCents.fontSize,
                        baselineShift = styleCents.baselineShift
                    )
                ) {
                    // Unlike the whole part, the fraction formatter receives the signed
                    // amountToShow.
                    if (useCentsFormat) append(amountToShow.formatCents()) else append(formatDecimals(amountToShow))
                }
            }
        },
        modifier = Modifier.clearAndSetSemantics {},
        style = style
    )
}

/**
 * Centers the amount bar horizontally in a Column and aligns it to the top.
 */
@Composable
fun TextAmountSkeleton(
    textSize: TextUnit = 12.textSdp
) {

    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        AmountSkeleton(textSize)
    }
}

/**
 * A narrower 50.sdp bar with 3.sdp top padding, sized in height from textSize the same way as
 * AmountSkeleton.
 */
@Composable
fun TitleAmountSkeleton(
    textSize: TextUnit
) {

    val density = LocalDensity.current
    val height = with(density) { textSize.toDp() }

    ViewSkeleton(
        modifier = Modifier
            .padding(top = 3.sdp)
            .width(50.sdp)
            .height(height)
            .clip(RoundedCornerShape(20.sdp)),
    )
}

/**
 * A decorative icon with no content description, centered vertically in the row and tinted with
 * the text color. Its side is 70% of the text height, so a text size that maps to 20dp gives a
 * 14dp icon.
 */
@Composable
private fun RowScope.IconEyeHidden(
    textSize: TextUnit,
    tint: Color,
) {
    val density = LocalDensity.current
    val height = with(density) { textSize.toDp() }
    Icon(
        painter = painterResource(R.drawable.ic_eye_hidden),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .size(height * 0.7f),
        tint = tint
    )
}

@Composable
private fun getStringAccessibility(currency: CoreCurrency, amount: Long): String {
    // Produces the resource text followed by a parenthesis holding the currency code, a space and
    // the amount formatted by formatCentsLong.
    return stringResource(R.string.accessibility_amount) + " (${currency.code} ${amount.formatCentsLong()})"
}
