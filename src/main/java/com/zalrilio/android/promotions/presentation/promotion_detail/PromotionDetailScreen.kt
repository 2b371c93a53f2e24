/*
 * Builds a promotion's detail page from one PromotionModel: a header on a colored backdrop, then a
 * sheet with rounded top corners holding an optional banner, the title and a scrolling list of
 * detail rows. Close and legals clicks go up through callbacks, and every child reads the same
 * promotion.
 */
package com.zalrilio.android.promotions.presentation.promotion_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.PromotionModel
import com.zalrilio.android.promotions.presentation.components.BannerBruplus
import com.zalrilio.android.promotions.presentation.components.PromotionDetailTitle
import com.zalrilio.android.promotions.presentation.components.PromotionDetailHeader
import com.zalrilio.android.promotions.presentation.components.PromotionDetailItem
import unnamed.PromotionLegalsItem

@Composable
fun PromotionDetailScreen(
    promotion: PromotionModel,
    onCloseClick: () -> Unit = {},
    onLegalsClick: (String) -> Unit = {}
) {
    // Premium promotions use colorRes12, all others colorRes1; the one id colors both the status
    // bar and the outer column so they match.
    val background = if (promotion.isPremium) R.color.colorRes12 else R.color.colorRes1
    StatusBarColor(colorResource(id = background))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits on the outer backdrop, and its back click is passed on as onCloseClick.
        PromotionDetailHeader(promotion, onBackClick = { onCloseClick() })

        // Only the top corners are rounded (18.sdp), so the outer backdrop shows around them just
        // below the header.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = CoreUiR.color.colorRes1),
                    shape = RoundedCornerShape(
                        topStart = 18.sdp,
                        topEnd = 18.sdp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only premium promotions show the banner; otherwise the title is the first thing in
            // the sheet.
            if (promotion.isPremium) {
                BannerBruplus(
                    modifier = Modifier
                        .padding(horizontal = 16.sdp)
                        .padding(top = 16.sdp)
                )
            }

            PromotionDetailTitle(
                modifier = Modifier.padding(
                    start = 16.sdp,
                    end = 16.sdp,
                    top = 16.sdp,
                    bottom = 4.sdp
                ),
                promotion = promotion
            )

            PromotionDetailItems(onLegalsClick, promotion)
        }

    }
}

@Composable
fun PromotionDetailItems(
    onLegalsClick: (String) -> Unit,
    promotion: PromotionModel
) {
    LazyColumn() {
        // Emits one PromotionDetailItem per DetailType constant, in declaration order, so adding a
        // constant adds a row.
        items(DetailType.values()) {
            PromotionDetailItem(it, promotion)
        }

        // The legals row always comes after every detail row and hands onLegalsClick its String
        // unchanged.
        item {
            PromotionLegalsItem(promotion.legals, onLegalsClick = onLegalsClick)
        }
    }
}
