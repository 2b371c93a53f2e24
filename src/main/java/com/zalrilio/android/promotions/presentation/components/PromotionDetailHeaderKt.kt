/*
 * Draws the top header of a promotion's detail screen: a 130.sdp-tall band whose color depends on
 * whether the promotion is premium, with a close button, a round remote image and a premium badge
 * layered in one Box. The public composable reads the promotion once and hands each private helper
 * only the value it needs, so the helpers never see the whole model.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import coil.compose.AsyncImage
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.PromotionModel

@Composable
@Suppress("TooManyFunctions")
fun PromotionDetailHeader(promotion: PromotionModel, onBackClick: () -> Unit) {
    // Premium promotions get their own header color. The same flag also drives the badge's alpha,
    // so the color and the badge switch together.
    val backgroundColor = colorResource(
        if (promotion.isPremium) R.color.premium_header_background else R.color.header_background,
    )
    // Box stacks children in the order they are emitted. The close button is drawn first and the
    // premium badge last, so the badge lies on top wherever it overlaps the image. Children
    // without an align modifier sit at the top-start corner.
    Box(
        modifier = Modifier
            .height(130.sdp)
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        // The lambda defers onBackClick until the button is tapped. The header itself does nothing
        // else with the click.
        renderCloseButton(onClick = { onBackClick() })

        // Only the image is centered horizontally. The align modifier is built here because
        // Modifier.align needs the BoxScope receiver, which the helper does not have.
        renderHeaderImage(
            modifier = Modifier.align(Alignment.TopCenter),
            image = promotion.image,
        )

        renderPremiumIcon(promotion.isPremium)
    }
}

// The icon keeps its space in the layout but is hidden for non-premium promotions.
@Suppress("FunctionFavoringParameterName")
private fun alphaOf(isPremium: Boolean) = if (isPremium) 1f else 0f

@Composable
private fun renderCloseButton(onClick: () -> Unit) {
    // The button sits at the Box's top-start corner, inset by 12.sdp. It shows only the standard
    // close vector, with no content description.
    IconButton(
        modifier = Modifier.padding(12.sdp),
        onClick = { onClick() },
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
        )
    }
}

@Composable
private fun renderHeaderImage(modifier: Modifier, image: String) {
    // The image is loaded from the promotion's string and cropped to fill an 80.sdp circle placed
    // 24.sdp below the header's top. A flat placeholder color shows until it loads.
    AsyncImage(
        modifier = modifier
            .padding(top = 24.sdp)
            .size(80.sdp)
            .clip(CircleShape)
            .clearAndSetSemantics { },
        model = image,
        contentDescription = stringResource(R.string.promotion_image_description),
        placeholder = ColorPainter(colorResource(CoreUiR.color.image_placeholder)),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun renderPremiumIcon(isPremium: Boolean) {
    // The badge spans the header's width minus a 75.sdp start inset and is 48.sdp tall. Image
    // centers the drawable in that area by default, so the inset shifts it 37.5.sdp right of the
    // header's center.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 75.sdp, top = 6.sdp)
            .height(48.sdp)
            .alpha(alphaOf(isPremium)),
        painter = painterResource(R.drawable.ic_premium),
        contentDescription = null,
    )
}
