/*
 * Renders a tappable category card, choosing one of two layouts by the runtime subtype of
 * CedearsCategoryModel. A Default card takes its tint from a hex string in the model, loads a
 * background image from a URL and stacks a company icon, title, subtitle and overlapped icons. A
 * Basic card takes its tint and icon from resource ids and shows only an icon and a title. Both
 * cards share the same rounded shape, half-transparent border and zero elevation. Click results
 * reach the caller through one callback whose argument tells the two layouts apart.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.zalrilio.android.cedears.common.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Entry point that dispatches on the model subtype; onSelect receives the model itself for a
 * Default card but null for a Basic card, so a null argument is how callers learn a Basic card was
 * tapped.
 */
@Composable
fun CedearsCategory(
    modifier: Modifier = Modifier,
    model: CedearsCategoryModel,
    onSelect: (CedearsCategoryModel?) -> Unit = {}
) {
    when(model) {
        is CedearsCategoryModel.Default -> CedearsDefaultCategory(
            modifier = modifier,
            model = model,
            onClick = { onSelect(model) }
        )
        is CedearsCategoryModel.Basic -> CedearsBasicCategory(
            modifier = modifier,
            basic = model,
            onClick = { onSelect(null) }
        )
    }
}

@Composable
private fun CedearsDefaultCategory(
    modifier: Modifier,
    model: CedearsCategoryModel.Default,
    onClick: (CedearsCategoryModel) -> Unit
) {
    val shape = RoundedCornerShape(12.sdp)
    val stroke = BorderStroke(
        width = 1.sdp,
        color = colorResource(R.color.p0).copy(alpha = 0.5F)
    )
    // colorHex must be in a form android.graphics.Color.parseColor accepts, such as "#RRGGBB", or
    // parsing throws; copy replaces rather than scales alpha, so both "#FF0000" and "#80FF0000"
    // end up as red at 10% opacity.
    val backgroundColor = Color(android.graphics.Color.parseColor(model.colorHex))
        .copy(alpha = 0.1F)
    Card(
        onClick= { onClick(model) },
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        border = stroke,
        elevation = 0.sdp
    ) {
        // Emitted before the Column so that the text and icons are drawn over the faded image
        // inside the card.
        CategoryBackgroundImage(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = model.imageUrl
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.sdp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            CedearsCompanyIcon(
                modifier = Modifier.size(40.sdp),
                iconData = model.icon
            )
            // The title uses the same parsed color at full opacity, giving it more contrast than
            // the 10% background.
            CategoryTitle(
                modifier = Modifier.padding(
                    top = 14.sdp
                ),
                title = model.title,
                color = Color(android.graphics.Color.parseColor(model.colorHex))
            )
            CategorySubtitle(
                modifier = Modifier.padding(
                    bottom = 8.sdp
                ),
                text = model.subtitle,
                color = colorResource(R.color.K0)
            )
            CedearsOverlappedIcons(modifier = Modifier, model = model.overlappedIcons)
        }
    }
}

@Composable
private fun CedearsBasicCategory(
    modifier: Modifier,
    basic: CedearsCategoryModel.Basic,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(12.sdp)
    val stroke = BorderStroke(
        width = 1.sdp,
        color = colorResource(R.color.p0).copy(alpha = 0.5F)
    )
    // The callback is passed through unchanged; it takes no argument, which is why the caller maps
    // it to onSelect(null).
    Card(
        onClick= onClick,
        modifier = modifier,
        shape = shape,
        backgroundColor = colorResource(basic.color).copy(alpha = 0.1F),
        border = stroke,
        elevation = 0.sdp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.sdp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The icon tint is the same resource color at 30% opacity, between the 10% background
            // and the full-opacity title.
            CategoryIcon(
                modifier = Modifier.size(40.sdp),
                painter = painterResource(basic.icon),
                color = colorResource(basic.color).copy(alpha = 0.3F)
            )
            CategoryTitle(
                modifier = Modifier.padding(
                    top = 14.sdp
                ),
                title = basic.title,
                color = colorResource(basic.color)
            )
        }
    }
}

/**
 * Subtitle text at 11 scaled sp, kept to one line and ellipsized when it is too long.
 */
@Composable
private fun CategorySubtitle(
    modifier: Modifier,
    text: String,
    color: Color
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Title text shared by both card layouts, at 14 scaled sp, one line with ellipsis.
 */
@Composable
private fun CategoryTitle(
    modifier: Modifier,
    title: String,
    color: Color
) {
    Text(
        text = title,
        modifier = modifier,
        color = color,
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun CategoryIcon(
    modifier: Modifier,
    painter: Painter,
    color: Color
) {
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = color
    )
}

/**
 * Requests the image for the given URL with a crossfade, crops it to fill the available width and
 * draws it at 20% opacity so it stays behind the card content.
 */
@Composable
private fun CategoryBackgroundImage(
    modifier: Modifier,
    imageUrl: String?
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier.alpha(0.2F),
        contentScale = ContentScale.Crop
    )
}
