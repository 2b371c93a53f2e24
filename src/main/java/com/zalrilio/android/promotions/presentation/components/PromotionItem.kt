/*
 * Draws one promotion as a fixed-size, rounded, clickable card. The card shows an image that Coil
 * loads from the promotion's image string, the place name under it, and the box benefit in a
 * pill-shaped chip at the bottom. PromotionItem lays the three private pieces out in a
 * ConstraintLayout and passes each one a constrained modifier. It also replaces the card's child
 * semantics with a single description built from boxBenefit and place. A tap hands the same
 * promotion back to onPromotionClick.
 */
package com.zalrilio.android.promotions.presentation.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.PromotionModel

@Composable
private fun ChipPromotion(modifier: Modifier, text: String) {
    // The chip is fixed at 45 by 20 sdp. Its 20 sdp corner radius is more than half the height, so
    // both ends come out fully round. The bottom padding is applied before the size, so it adds
    // space outside the pill rather than shrinking it.
    Box(
        modifier = modifier
            .padding(bottom = 4.sdp)
            .width(45.sdp)
            .height(20.sdp)
            .clip(shape = RoundedCornerShape(20.sdp))
            .background(colorResource(CoreR.color.chip_background))
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(id = CoreR.color.chip_text),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }
}

@Composable
private fun PromotionDescription(
    modifier: Modifier = Modifier,
    text: String
) {
    // The padding is chained after the caller's constraint modifier, so it insets the text inside
    // its constrained slot. Two lines with an ellipsis keep a long place name from growing taller
    // than two lines.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 8.sdp),
        color = colorResource(R.color.promotion_description_text),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun PromotionHeader(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter?
) {
    // The string is used as Coil's image model. The painter is shown only while the image loads,
    // and a null painter means no placeholder. This image's own description is dropped by the
    // card's clearAndSetSemantics.
    AsyncImage(
        model = text,
        contentDescription = stringResource(id = R.string.promotion_image_description),
        modifier = modifier
            .size(45.sdp)
            .clip(RoundedCornerShape(10.sdp))
            .fillMaxWidth(),
        placeholder = painter,
        contentScale = ContentScale.Crop
    )
}

/**
 * Composable for displaying a promotion item with a header, description, and chip.
 *
 * @param promotion The promotion model containing details about the promotion.
 * @param painter An optional painter for the promotion image.
 * @param onPromotionClick Callback for handling clicks on the promotion.
 */
@Composable
fun PromotionItem(
    promotion: PromotionModel,
    painter: Painter? = null,
    onPromotionClick: (PromotionModel) -> Unit = {}
) {
    val boxBenefit = promotion.boxBenefit
    val place = promotion.place

    // The context is read during composition, so the description is rebuilt from the current
    // benefit and place on every recomposition.
    val contentDescription =
        formatPromotionText(
            LocalContext.current,
            boxBenefit,
            place
        )

    // The clip comes before the background and the clickable, so both the fill and the press
    // ripple follow the 12 sdp corners. clearAndSetSemantics removes the children's semantics, so
    // accessibility services see only the combined description.
    ConstraintLayout(
        modifier = Modifier
            .width(115.sdp)
            .height(125.sdp)
            .clip(shape = RoundedCornerShape(12.sdp))
            .background(colorResource(id = R.color.promotion_background))
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
            }
            .clickable { onPromotionClick.invoke(promotion) }
    ) {
        val (header, description, chip) = createRefs()
        PromotionHeader(
            modifier = Modifier
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The header and description link to each other, which forms a vertical chain
                    // from the parent's top down to the chip's top.
                    bottom.linkTo(description.top)
                }
                .padding(top = 8.sdp),
            text = promotion.image,
            painter = painter
        )

        PromotionDescription(
            modifier = Modifier.constrainAs(description) {
                top.linkTo(header.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(chip.top)
            },
            text = promotion.place
        )

        ChipPromotion(
            modifier = Modifier
                .constrainAs(chip) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The chip has no top link, so it is pinned to the bottom edge. The 8 sdp
                    // padding here adds to the 4 sdp bottom padding inside ChipPromotion.
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = 8.sdp),
            text = promotion.boxBenefit
        )
    }
}

/**
 * Formats the promotion text using string resource with placeholders.
 *
 * @param context The context used to access string resources.
 * @param boxBenefit The benefit to be displayed in the promotion.
 * @param place The place or location of the promotion.
 * @return A formatted string with placeholders replaced by actual values.
 */
private fun formatPromotionText(
    context: Context,
    boxBenefit: String,
    place: String
): String = context.getString(R.string.promotion_content_description, boxBenefit, place)
