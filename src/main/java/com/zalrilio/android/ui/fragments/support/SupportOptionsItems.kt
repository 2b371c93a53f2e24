/*
 * Builds the support bottom sheet in Compose. `SupportOptionsBottomSheetScreen` stacks a row of
 * three square `SupportItem` cards (built by `SupportOptions`) above an optional
 * `RepentanceButton`. Each card reports its own `SupportOptions` value through the callback passed
 * in from the screen. The button appears only when a non-null value is supplied, and it hands that
 * same string back when tapped.
 */
package com.zalrilio.android.ui.fragments.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalrilio.android.R.drawable
import com.zalrilio.android.R.string
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.models.SupportOptions
import com.intuit.sdp.R.dimen

/**
 * Tapping the text returns the `value` it was given, not anything read from the screen. Because
 * `padding` comes before `clickable`, the 17sdp margin lies outside the touch area.
 */
@Composable
fun RepentanceButton(
    modifier: Modifier = Modifier,
    value: String = "",
    onClick: (String) -> Unit
) {

    Text(
        text = stringResource(id = string.m),

        modifier = modifier
            .padding(all = dimensionResource(id = dimen._17sdp))
            .clickable(
                onClick = { onClick(value) }
            )
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        color = colorResource(id = color.L0),
        fontSize = 12.textSdp,
        fontFamily = defaultFontFamily,
    )
}

/**
 * Draws one square, tappable card with an icon above a title. The icon has no content description,
 * so accessibility services read only the title text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SupportItem(
    iconRes: Int,
    titleRes: Int,
    onButtonClick: (SupportOptions) -> Unit,
    option: SupportOptions,
    modifier: Modifier = Modifier
) {
    // `aspectRatio(1f)` sets the height equal to the width the parent assigns, and `sizeIn` keeps
    // both at least 64sdp. Applying `padding` before `shadow` draws the shadow inside the 4sdp
    // gap, so neighbouring cards' shadows stay apart.
    Card(
        modifier = modifier
            .aspectRatio(1.0f)
            .sizeIn(
                minWidth = dimensionResource(dimen._64sdp),
                minHeight = dimensionResource(dimen._64sdp),
            )
            .padding(dimensionResource(dimen._4sdp))

            .shadow(
                elevation = 2.sdp,
                shape = RoundedCornerShape(8.sdp)
            ),
        border = BorderStroke(1.dp, colorResource(color.E1)),
        shape = RoundedCornerShape(dimensionResource(dimen._8sdp)),
        backgroundColor = colorResource(color.t1),
        elevation = 1.sdp,
        onClick = {
            when (option) {
                // Each branch forwards the matching `SupportOptions` value. Any other value falls
                // through to the empty `else`, so the tap is consumed and no callback runs.
                SupportOptions.FAQ -> {
                    onButtonClick(SupportOptions.FAQ)

                }
                SupportOptions.CHAT -> {
                    onButtonClick(SupportOptions.CHAT)
                }

                SupportOptions.TICKETS -> {
                    onButtonClick(SupportOptions.TICKETS)
                }
                else -> {}
            }

        }
    ) {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(dimensionResource(dimen._9sdp))
        ) {
            // The 40sdp box includes 6sdp of padding on each side, leaving about 28sdp for the
            // drawn icon.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(dimen._40sdp))
                    .padding(dimensionResource(dimen._6sdp)),
                tint = colorResource(color.s1)

            )
            Text(
                text = stringResource(id = titleRes),
                textAlign = TextAlign.Center,
                color = colorResource(id = color.N0),
                fontSize = 12.textSdp,
                fontFamily = defaultFontFamily,
                modifier = Modifier
                    .padding(dimensionResource(dimen._4sdp))
                    .align(Alignment.CenterHorizontally)


            )


        }
    }

}

/**
 * Shares the name of the `SupportOptions` type it reports. Inside this file, `SupportOptions.X`
 * still resolves to the type's values.
 */
@Composable
fun SupportOptions(
    onButtonClick: (SupportOptions) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every item gets `weight(1f)`, so the padded row width is split into three equal parts. For
    // example, a 300dp row gives each card 100dp, and with the aspect ratio each card is also
    // 100dp tall.
    Row(
        modifier = modifier
            .padding(horizontal = dimensionResource(dimen._2sdp))
            .fillMaxWidth()

    ) {
        SupportItem(
            iconRes = drawable.c,
            titleRes = string.l,
            onButtonClick = onButtonClick,
            option = SupportOptions.FAQ,
            modifier = Modifier.weight(1f),
        )

        SupportItem(
            iconRes = drawable.b,
            titleRes = string.i,
            onButtonClick = onButtonClick,
            option = SupportOptions.CHAT,
            modifier = Modifier.weight(1f),
        )

        SupportItem(
            iconRes = drawable.d,
            titleRes = string.o,
            onButtonClick = onButtonClick,
            option = SupportOptions.TICKETS,
            modifier = Modifier.weight(1f),
        )

    }
}

@Composable
fun SupportOptionsBottomSheetScreen(
    onOptionsClick: (SupportOptions) -> Unit,
    onRepentanceButtonClick: (String) -> Unit,
    value: String?,
    modifier: Modifier = Modifier
) {


    // Centres the row and the optional button vertically within whatever height the caller's
    // modifier provides. The caller's modifier is applied only to this column, not to the inner
    // row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
    ) {
        SupportOptions(
            onButtonClick = onOptionsClick,
        )

        // A null `value` hides the button entirely. An empty string is not null, so it still shows
        // the button and is passed back on click.
        value?.let {
            RepentanceButton(value = it, onClick = onRepentanceButtonClick)
        }


    }


}
