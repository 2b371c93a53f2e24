/*
 * Draws one tappable row of the credit card options list from a CreditCardOptionsRow: a tinted
 * icon in a circle, the title, an optional label, and a trailing icon. A tap sends the row's
 * action to onOptionClick. A disabled row stays on screen but is dimmed and cannot be tapped or
 * focused. Strings and colours are passed around as resource ids and are only resolved while
 * composing.
 */
package com.zalrilio.android.cards.creditcard.home.options.ui.components

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsAction
import com.zalrilio.android.cards.creditcard.home.options.model.CreditCardOptionsRow
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun CreditCardOptionsItem(
    item: CreditCardOptionsRow,
    onOptionClick: (CreditCardOptionsAction) -> Unit,
) {
    // Remembered so the same interaction source is kept across recompositions. Clickable uses it
    // to track presses for the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple is bounded, so it is clipped to the row's bounds.
    val indication = ripple(bounded = true)
    // Keyed on item and onOptionClick so the lambda is rebuilt only when one of them changes;
    // without the keys a reused row would send an old action.
    val onClick = remember(item, onOptionClick) {
        { onOptionClick(item.action) }
    }

    // Clickable comes before padding, so the padded edge is part of the tap target. A disabled row
    // turns off both click and focus and is drawn at half alpha.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = item.enabled,
                onClick = onClick,
            )
            .focusable(item.enabled)
            .padding(10.sdp)
            .alpha(if (item.enabled) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The tint arrives as a colour resource id and is resolved here. IconInsideCircle receives
        // a ready Color.
        IconInsideCircle(
            iconId = item.icon,
            color = colorResource(item.iconTint),
            modifier = Modifier.padding(horizontal = 4.sdp),
        )

        OptionItemTitle(item.title, item.titleColor)

        // The weighted spacer takes all leftover width, which pushes the label and the trailing
        // icon to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        if (item.showNewLabel) NewLabel()

        // The null contentDescription marks this icon as decorative, so accessibility services
        // skip it.
        Icon(
            painter = painterResource(R.drawable.f),
            contentDescription = null,
            tint = colorResource(R.color.K0),
        )
    }
}

@Composable
fun NewLabel() {
    // Each colour resource id is resolved in order, and the two colours become the stops of a
    // linear gradient. The gradient is applied through the text style's brush.
    val gradient = Brush.linearGradient(
        intArrayOf(
            com.zalrilio.android.cards.R.color.q,
            com.zalrilio.android.cards.R.color.p,
        ).map { colorResource(id = it) },
    )
    Text(
        modifier = Modifier.padding(horizontal = 8.sdp),
        text = stringResource(id = com.zalrilio.android.cards.R.string.p3),
        style = TextStyle(
            brush = gradient,
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
        ),
    )
}

/**
 * Takes resource ids rather than values, so each caller passes R ids and this function resolves
 * both the string and the colour.
 */
@Composable
private fun OptionItemTitle(
    @StringRes titleRes: Int,
    @ColorRes colorId: Int,
) {
    Text(
        modifier = Modifier.padding(horizontal = 2.sdp),
        text = stringResource(id = titleRes),
        color = colorResource(id = colorId),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    )
}
