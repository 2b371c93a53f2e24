/*
 * Renders a promotion's detail screen in Jetpack Compose from one PromotionBannerModel, reading it
 * without changing or storing it. A fixed header shows a clickable icon, the promotion image
 * loaded by Coil, the full description and the place. A lazy list below shows one row per detail
 * string and then a single legals row. Clicks leave through two callbacks that default to no-ops,
 * so the screen can be previewed without handlers. The only held state is the remembered
 * interaction source for the legals row's ripple.
 */
package com.zalrilio.android.promotions.presentation.banner_promotion_detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import coil.compose.AsyncImage

import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.PromotionBannerModel

/**
 * Places the header above the lazy list in a plain Column, so the header does not scroll with the
 * details.
 */
@Composable
fun BannerPromotionDetailContentScreen(
    promotion: PromotionBannerModel,
    onHeaderClick: () -> Unit = {},
    onLegalsClick: (String) -> Unit = {}
) {
    Column {
        PromotionDetailHeader(
            onClick = onHeaderClick,
            model = promotion
        )
        PromotionDetailItems(onLegalsClick = onLegalsClick, promotion = promotion)
    }
}


@Composable
private fun PromotionDetailHeader(onClick: () -> Unit, model: PromotionBannerModel) {
    Column {
        // The second positional argument is the content description. The click handler is added
        // after padding and size, so only the 24.sdp icon reacts to taps, not the 16.sdp padding
        // around it.
        Image(
            painter = painterResource(id = R.drawable.ic_header_button),
            stringResource(id = com.zalrilio.android.core.R.string.header_button_description),
            modifier = Modifier
                .padding(start = 16.sdp, top = 16.sdp)
                .size(24.sdp)
                .clickable(onClick = onClick)
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The placeholder colour shows until the image loads. Crop fills the whole 80.sdp
            // square before it is clipped to a circle, so the image is not letterboxed.
            AsyncImage(
                model = model.image,
                contentDescription = stringResource(id = R.string.promotion_image_description),
                modifier = Modifier
                    .size(80.sdp)
                    .clip(CircleShape),
                placeholder = ColorPainter(colorResource(com.zalrilio.android.coreui.R.color.placeholder)),
                contentScale = ContentScale.Crop
            )
            // The column centres this Text block. TextAlign.Start only affects how wrapped lines
            // line up inside it.
            Text(
                text = model.fullDescription,
                modifier = Modifier.padding(
                    top = 16.sdp,
                    bottom = 4.sdp
                ),
                color = colorResource(com.zalrilio.android.coreui.R.color.title_text),
                fontFamily = defaultFontFamily,
                fontSize = 22.textSdp,
                textAlign = TextAlign.Start
            )
            Text(
                text = model.place,
                modifier = Modifier.padding(
                    bottom = 24.sdp
                ),
                color = colorResource(R.color.secondary_text),
                fontFamily = defaultFontFamily,
                fontSize = 18.textSdp,
                textAlign = TextAlign.Start
            )
        }
    }

}

@Composable
private fun PromotionDetailItem(text: String) {
    Row(
        modifier = Modifier.padding(16.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description marks the icon as decorative, so screen readers skip it.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.padding(end = 16.sdp),
            tint = colorResource(id = R.color.icon_tint)
        )

        Text(
            text = text,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // Screen readers get the text passed through expandAbbreviations, while the
                    // visible text stays as given.
                    contentDescription = text.expandAbbreviations()
                },
            color = colorResource(id = R.color.secondary_text)
        )
    }
}

@Composable
fun PromotionDetailItems(onLegalsClick: (String) -> Unit, promotion: PromotionBannerModel) {
    val details = promotion.detailItems
    LazyColumn {
        // Each detail string becomes one row plus a divider, including the last one, which
        // separates the final detail from the legals row. With an empty list, only the legals row
        // appears.
        items(details) { detail: String ->
            PromotionDetailItem(text = detail)
            Divider(
                color = colorResource(id = R.color.divider),
                startIndent = 50.sdp
            )
        }

        // Appended once after all the details, whatever promotion.legals contains.
        item {
            PromotionLegalsItem(promotion.legals, onLegalsClick)
        }
    }
}

@Composable
fun PromotionLegalsItem(legals: String, onLegalsClick: (String) -> Unit) {
    // remember keeps the same interaction source across recompositions, so press and ripple state
    // are not reset while the row is being touched.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleIndication = ripple(
        bounded = true,
        color = colorResource(com.zalrilio.android.coreui.R.color.placeholder),
    )
    // clickable comes before padding, so the tap area and the bounded ripple cover the whole
    // padded, full-width row.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rippleIndication
            ) {
                // Passes the model's legals string itself, not the displayed title.
                onLegalsClick(legals)
            }
            .padding(16.sdp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.padding(end = 16.sdp),
            tint = colorResource(id = R.color.icon_tint)
        )

        // Always shows the fixed legals title. The legals text reaches the user only through the
        // callback.
        Text(
            text = stringResource(id = R.string.legals_title),
            color = colorResource(id = R.color.secondary_text)
        )
    }
}
