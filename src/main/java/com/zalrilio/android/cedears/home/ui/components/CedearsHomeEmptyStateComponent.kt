/*
 * Draws a rounded, bordered card that stacks an image, a two-part bold title and a full-width
 * button, and passes button taps to the caller. The public composable handles layout and the
 * click; the private one builds the title as one annotated string, so both parts wrap and center
 * as a single block of text.
 */
package com.zalrilio.android.cedears.home.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.foundation.BorderStroke

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.ui.components.RoundedCornersButton
import com.zalrilio.android.coreui.R as CoreUIR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.appendSpace

/**
 * The caller's modifier styles only the outer Card. The default onClick does nothing, so the
 * button has no effect unless a handler is passed.
 */
@Composable
fun CedearsHomeEmptyStateComponent(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The border uses the card_border color at half its opacity, so it looks lighter than the
    // color resource itself.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(30.sdp),
        border = BorderStroke(
            1.sdp,
            colorResource(id = CoreUIR.color.card_border).copy(alpha = 0.5f)
        ),
        elevation = 0.sdp // 0.dp
    ) {
        // The background goes on the Column, inside the Card's rounded shape. Content is centered
        // on both axes.
        Column(
            modifier = Modifier
                .background(colorResource(id = CoreUIR.color.card_background)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative. The clip uses the card's 30
            // corner radius, so the image's top corners follow the card's curve.
            Image(
                painter = painterResource(id = R.drawable.cedears_empty_state),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(30.sdp))
                    .height(105.sdp)
                    .fillMaxWidth()
            )
            EmptyStateTitle()
            // Padding comes after fillMaxWidth, so the button spans the width minus 48 on each
            // side.
            RoundedCornersButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 48.sdp,
                        top = 8.sdp,
                        end = 48.sdp,
                        bottom = 16.sdp
                    ),
                buttonTitle = stringResource(id = R.string.cedears_home_empty_state_button),
                onClick = onClick
            )
        }
    }
}

/**
 * Colors and strings come from resources here, so this can only be called from a composable.
 */
@Composable
private fun EmptyStateTitle() {
    Text(
        modifier = Modifier.padding(
            horizontal = 16.sdp,
            vertical = 8.sdp
        ),
        text = buildAnnotatedString {
            // The two spans match in size, weight and font. Only the color differs: text_primary
            // here and text_highlight below.
            withStyle(
                style = SpanStyle(
                    fontSize = 16.textSdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                    color = colorResource(id = CoreUIR.color.text_primary)
                )
            ) {
                append(stringResource(R.string.cedears_home_empty_state_title))
            }
            // This call sits outside both withStyle blocks, so anything it adds takes no span
            // style.
            appendSpace()
            withStyle(
                style = SpanStyle(
                    fontSize = 16.textSdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                    color = colorResource(id = CoreUIR.color.text_highlight)
                )
            ) {
                // Only this second string gets the highlight color.
                append(stringResource(R.string.cedears_home_empty_state_title_highlight))
            }
        },
        textAlign = TextAlign.Center
    )
}
