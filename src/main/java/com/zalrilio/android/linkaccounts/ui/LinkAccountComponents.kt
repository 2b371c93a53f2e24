/*
 * Composable pieces for link-account screens: a header that stacks a centered circular icon, a
 * title and a subtitle, and bottom areas holding one or two full-width buttons. Callers pass
 * string and drawable resource IDs, which are resolved here, and click lambdas, which go unchanged
 * to StateButton. The header's isError flag is used only to pick the icon tint color. All spacing
 * uses the coreui sdp unit.
 */
package com.zalrilio.android.linkaccounts.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title

/**
 * The caller's modifier is applied only to the outer Column. The title gets its own full-width
 * Modifier, and the subtitle gets no modifier. Items are separated by 15.sdp spacers.
 */
@Composable
fun LinkAccountHeader(
    modifier: Modifier,
    @StringRes titleTextRes: Int,
    @StringRes subtitleTextRes: Int,
    @DrawableRes iconRes: Int,
    isError: Boolean
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        LinkAccountHomeIcon(iconRes, isError)
        Spacer(modifier = Modifier.size(15.sdp))
        Title(
            title = stringResource(id = titleTextRes),
            modifier = Modifier
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.size(15.sdp))
        Subtitle(
            description = stringResource(id = subtitleTextRes),
        )
    }
}

@Composable
fun LinkAccountHomeIcon(
    @DrawableRes iconRes: Int,
    isError: Boolean
) {
    // The full-width Row with Arrangement.Center centers the icon horizontally. Because background
    // comes before padding in the chain, the circle extends 15.sdp beyond the glyph on every side.
    Row(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.icon_background),
                    shape = CircleShape
                )
                .padding(15.sdp),
            tint = colorResource(id = if (isError) R.color.icon_tint_error else R.color.icon_tint),
        )
    }
}

@Composable
fun LinkAccountBottomDoubleButton(
    modifier: Modifier,
    @StringRes acceptTextRes: Int,
    onContinueClick: () -> Unit,
    @StringRes cancelTextRes: Int,
    onCancelClick: () -> Unit
) {
    Column(
        modifier.fillMaxWidth(),
    ) {
        // The inner buttons get a fresh Modifier, so the caller's modifier affects only the
        // Column. The accept button sits above the cancel button, with an 8.sdp gap between them.
        LinkAccountAcceptButton(modifier = Modifier, textRes = acceptTextRes, onContinueClick = onContinueClick)
        Spacer(
            modifier = Modifier
                .size(8.sdp)
        )
        LinkAccountCancelButton(Modifier, cancelTextRes, onCancelClick)
    }
}

@Composable
fun LinkAccountBottomSingleButton(
    modifier: Modifier,
    @StringRes buttonTextRes: Int,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier.fillMaxWidth(),
    ) {
        // As in the double-button layout, the caller's modifier stays on the Column and does not
        // reach the button.
        LinkAccountAcceptButton(modifier = Modifier, textRes = buttonTextRes, onContinueClick = onContinueClick)
    }
}

@Composable
fun LinkAccountAcceptButton(
    modifier: Modifier,
    @StringRes textRes: Int,
    onContinueClick: () -> Unit
) {
    StateButton(
        modifier = modifier.fillMaxWidth(),
        buttonTitle = stringResource(id = textRes),
        onClick = onContinueClick,
    )
}

@Composable
fun LinkAccountCancelButton(
    modifier: Modifier,
    @StringRes textRes: Int,
    onCancelClick: () -> Unit
) {
    // Only the cancel button sets primary = true. The accept button leaves primary at
    // StateButton's default.
    StateButton(
        modifier = modifier.fillMaxWidth(),
        buttonTitle = stringResource(textRes),
        onClick = onCancelClick,
        primary = true,
    )
}
