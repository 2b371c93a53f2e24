/*
 * Lays out promotions in a lazily built three-column grid. An optional banner fills the first row
 * and a spacer item closes the list. Each promotion cell gets the same placeholder painter and the
 * click callback, which receives the tapped promotion.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.premium_account.model.BannerModel
import com.zalrilio.android.promotions.domain.model.PromotionModel

@Composable
fun PromotionsListContent(
    promotions: List<PromotionModel>,
    onItemClick: (PromotionModel) -> Unit,
    banner: BannerModel? = null
) {
    // One placeholder painter is built here from the core UI colour and shared by every promotion
    // item.
    val painterPlaceholder = ColorPainter(colorResource(CoreUiR.color.image_placeholder))

    // The test tag lets UI tests find this grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(top = 5.sdp)
            .semantics { testTag = "promotionList" },
        contentPadding = PaddingValues(horizontal = 16.sdp, vertical = 1.sdp),
        verticalArrangement = Arrangement.spacedBy(8.sdp),
        horizontalArrangement = Arrangement.spacedBy(8.sdp)
    ) {
        // Spanning maxLineSpan gives the banner the full width of all three columns. The item is
        // always added, so with no banner it is an empty first cell.
        item(span = { GridItemSpan(maxLineSpan) }) {
            banner?.let { BannerComponent(bannerModel = it) }
        }
        // Promotion ids serve as the lazy grid keys, so they must be unique within the list.
        items(
            count = promotions.size,
            key = { promotions[it].id }
        ) { index ->
            PromotionItem(promotions[index], painterPlaceholder, onItemClick)
        }
        // Trailing item after the promotions
        item {
            // The spacer takes one cell. With seven promotions, the rows hold 3, 3 and 1, and the
            // spacer sits beside the seventh.
            Spacer(modifier = Modifier.height(16.sdp))
        }
    }
}
