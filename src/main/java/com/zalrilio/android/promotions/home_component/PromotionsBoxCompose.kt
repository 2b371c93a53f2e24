/*
 * Draws the home screen's horizontal promotions strip with Jetpack Compose. HomePromotionsBox
 * passes the model's promotion list to PromotionsContentLayout, together with two click lambdas.
 * That layout fills a LazyRow with a "see all" circle first, then one PromotionLayout cell per
 * promotion. Taps travel back up through the lambdas to componentViewModel.navigate, along with
 * the captured Android context. PromotionsSkeletonLayout draws a fixed row of skeleton cells sized
 * like the real cells.
 */
package com.zalrilio.android.promotions.home_component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.coreui.view.util.fillPaddingWidth
import com.zalrilio.android.coreui.view.rippleSingleClickable
import com.zalrilio.android.home_component.core.compose.images.ImageResourceView
import com.zalrilio.android.home_component.core.model.ImageResourceModel
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.promotions.R.string
import com.zalrilio.android.promotions.domain.model.PromotionModel
import com.zalrilio.android.promotions.home_component.model.HomePromotionsModel

@Composable
fun HomePromotionsBox(model: HomePromotionsModel, componentViewModel: ComponentViewModel) {
    // LocalContext can only be read during composition, so it is read here and captured by both
    // click lambdas.
    val context = LocalContext.current

    PromotionsContentLayout(
        promotions = model.promotions,
        onSeeAll = { componentViewModel.navigate(context, model.goToAllPromotions) },
        onPromotion = { componentViewModel.navigate(context, model.goToPromotion, it) }
    )
}

/**
 * Builds one cell: a circular remote image that calls onPromotion with this cell's promotion when
 * tapped, above a one-line caption from boxBenefit.
 */
@Composable
fun PromotionLayout(
    promotion: PromotionModel,
    onPromotion: (promotion: PromotionModel) -> Unit = {}
) {
    Column(
        modifier = Modifier.padding(10.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The clip comes before rippleSingleClickable, so the tap ripple is drawn inside the
        // circle. The background, shadow and border follow the clip in the chain. If the image
        // fails to load, errorPainter fills the circle with the placeholder colour.
        ImageResourceView(
            modifier = Modifier
                .size(64.sdp)
                .clip(
                    CircleShape
                )
                .rippleSingleClickable(
                    onClick = {
                        onPromotion.invoke(promotion)
                    }
                )
                .background(color = colorResource(com.zalrilio.android.coreui.R.color.image_background))
                .shadow(
                    shape = CircleShape,
                    spotColor = colorResource(com.zalrilio.android.coreui.R.color.image_background),
                    elevation = 4.dp,
                )
                .border(
                    width = 1.sdp,
                    color = colorResource(com.zalrilio.android.coreui.R.color.image_border),
                    shape = CircleShape
                ),
            imageResourceModel = ImageResourceModel.RemoteImageModel(
                promotion.image
            ),
            errorPainter = ColorPainter(colorResource(com.zalrilio.android.coreui.R.color.image_placeholder)),
        )
        // This 4 sdp gap and the 64 sdp circle match SeeAllPromosLayout and
        // PromotionSkeletonLayout, so captions line up across all cells.
        Spacer(modifier = Modifier.height(4.sdp))
        // With one line and an ellipsis, every cell keeps the same height; a long benefit is cut
        // off with "…".
        Text(
            text = promotion.boxBenefit,
            color = colorResource(com.zalrilio.android.coreui.R.color.caption_text),
            fontSize = 11.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * With the default empty list, the row still shows the see-all cell, and both callbacks do
 * nothing.
 */
@Composable
fun PromotionsContentLayout(
    modifier: Modifier = Modifier,
    promotions: List<PromotionModel> = emptyList(),
    onSeeAll: () -> Unit = {},
    onPromotion: (promotion: PromotionModel) -> Unit = {},
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .fillPaddingWidth(12.sdp)
    ) {
        // The see-all item always comes first, so promotion index n sits at row position n + 1.
        item {
            SeeAllPromosLayout(onSeeAll)
        }
        // items(count) hands each slot its index, and that index picks the promotion. No key is
        // given, so slots are tracked by position.
        items(promotions.size) {
            PromotionLayout(promotions[it], onPromotion)
        }
    }
}

/**
 * Uses the same padding, circle size, gap and caption style as PromotionLayout, so it reads as the
 * first cell of the strip.
 */
@Composable
fun SeeAllPromosLayout(
    onSeeAll: () -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(10.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A plain Box stands in for the image. Its background is applied after the clip, so the
        // colour fills only the circle.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(64.sdp)
                .clip(
                    CircleShape
                )
                .rippleSingleClickable(
                    onClick = onSeeAll
                )
                .background(color = colorResource(com.zalrilio.android.coreui.R.color.see_all_background)),
        ) {
            // A single "%" glyph is centred in the circle as the see-all icon.
            Text(
                text = "%",
                color = colorResource(com.zalrilio.android.coreui.R.color.see_all_text),
                fontSize = 26.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(modifier = Modifier.height(4.sdp))
        Text(
            text = stringResource(id = string.see_all_promotions),
            color = colorResource(com.zalrilio.android.coreui.R.color.caption_text),
            fontSize = 11.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun PromotionsSkeletonLayout() {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .fillPaddingWidth(12.sdp)
    ) {
        // The row always shows five placeholder cells, however many promotions later arrive.
        items(5) {
            PromotionSkeletonLayout()
        }
    }
}

@Composable
private fun PromotionSkeletonLayout() {
    Column(
        modifier = Modifier.padding(10.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ViewSkeleton(
            modifier = Modifier
                .size(64.sdp)
                .clip(
                    CircleShape
                )
        )
        Spacer(modifier = Modifier.height(4.sdp))
        // A 36 by 13 sdp rounded bar takes the caption's place beneath the circle.
        ViewSkeleton(
            modifier = Modifier
                .width(36.sdp)
                .height(13.sdp)
                .clip(
                    RoundedCornerShape(8.sdp)
                )
        )
    }
}
