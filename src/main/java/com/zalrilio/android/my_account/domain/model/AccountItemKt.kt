/*
 * Draws one tappable account row from an AccountItem: a remote icon, the description as a title
 * that takes the spare width, an optional pill, an optional count badge and a tinted trailing
 * image. A tap anywhere on the row opens the model's action destination through
 * IntentUtils.openDeepLink, using the context read during composition. The pill and the badge
 * appear only when their values are present, and the badge also needs non-empty text, so a row can
 * shrink to just the icon, the title and the trailing image.
 */
package com.zalrilio.android.my_account.domain.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.ListItemTitle
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.rippleSingleClickable
import com.zalrilio.android.coreui.view.util.toBruAsset
import com.zalrilio.android.coreui.view.util.toColor

/**
 * Holds no state of its own; every value shown comes from the model, so a new model recomposes the
 * row from its fields.
 */
@Composable
fun AccountItemComposable( model: AccountItem) {
    // Read here because the click lambda runs outside composition, where CompositionLocals cannot
    // be read.
    val context = LocalContext.current
    // Read on every composition, so a later model with a different action opens the new one.
    val action = model.action.destination

    // Inside this block, description, pill and count resolve to the model's properties.
    with(model) {
        // Modifier order matters here: the background and the click area span the full width, and
        // the 10.sdp padding comes after them, so taps on the padding still open the deep link.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier =
            Modifier
                .fillMaxWidth()
                .background(color = colorResource(com.zalrilio.android.coreui.R.color.a))
                .rippleSingleClickable {
                    IntentUtils.openDeepLink(context, action)
                }
                .padding(10.sdp)
        ) {
            // Padding is applied before size, so the loaded icon is 20.sdp and takes up 26.sdp
            // with its 3.sdp margin on each side.
            AsyncImage(
                model = model.icon.toBruAsset(),
                contentDescription = stringResource(com.zalrilio.android.my_account.R.string.C),
                modifier =
                Modifier
                    .padding(3.sdp)
                    .size(20.sdp),
            )
            // Weight 1f gives the title all the width left after the fixed-size items, which
            // pushes the pill, the badge and the trailing image to the end of the row.
            ListItemTitle(
                description,
                modifier =
                Modifier
                    .weight(1f)
                    .padding(start = 10.sdp)
            )

            pill?.let {
                // The outer end padding lies outside the rounded background and leaves a 10.sdp
                // gap before the badge, while the inner padding sits between the background edge
                // and the text.
                Box(
                    modifier = Modifier.padding(end = 10.sdp).background(it.background.toColor(), shape =
                        RoundedCornerShape(15.sdp))
                        .padding(horizontal = 8.sdp, vertical = 3.sdp) // Padding for text
                ) {
                    Text(
                        text = it.title,
                        fontSize = 10.textSdp,
                        fontFamily = defaultFontFamily,
                        fontWeight = FontWeight.Medium,
                        color = it.color.toColor(),
                        textAlign = TextAlign.Left
                    )
                }
            }
            // A null count and an empty count both skip the badge entirely.
            count?.takeIf { it.isNotEmpty() }?.let {
                Box(
                    modifier =
                    Modifier
                        .background(color = colorResource(R.color.E), shape = CircleShape) // Circle background
                        .size(14.sdp) // Fixed circle size
                ) {
                    Text(
                        text = count ?: "",
                        modifier =
                        Modifier
                            .align(Alignment.Center),
                        color = colorResource(R.color.y),
                        fontSize = 10.textSdp,
                        fontFamily = defaultFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center // Ensures text is centered properly
                    )
                }
            }
            // Size is applied before padding, so the tinted drawable is drawn at 10.sdp inside a
            // 20.sdp box.
            Image(
                painter = painterResource(R.drawable.m),
                contentDescription = null,
                modifier =
                Modifier
                    .size(20.sdp) // Image size
                    .padding(5.sdp),
                colorFilter =
                ColorFilter.tint(
                    colorResource(R.color.K0)
                )
            )
        }
    }
}
